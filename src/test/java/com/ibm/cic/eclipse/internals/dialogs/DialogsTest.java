/*
 * Tests the about helpers and the progress dialog, using the shared setup from Example. The widget
 * tests run their bodies through inWorkbench so they execute on the display thread. The text and
 * link scanning checks need no workbench, and products are proxies that read their properties from
 * a map.
 */
package com.ibm.cic.eclipse.internals.dialogs;

import static org.junit.Assert.*;

import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import org.eclipse.jface.resource.JFaceColors;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.*;
import org.eclipse.swt.widgets.*;
import org.junit.Test;

public class DialogsTest extends Example {

	private static final String TEXT = "http://a.org or https://b.org/c";

	@Test
	public void aboutText() {
		assertEquals(TEXT, AboutUtils.getAboutText(product(Map.of("aboutText", TEXT))));
		assertEquals("", AboutUtils.getAboutText(product(Map.of())));
	}

	@Test
	public void aboutImage() throws Exception {
		inWorkbench(() -> assertEquals(new Rectangle(0, 0, 48, 32), AboutUtils.getAboutImage(product(Map.of("aboutImage", getClass().getResource("/about.png").toString()))).createImage().getBounds()));
		assertNull(AboutUtils.getAboutImage(product(Map.of())));
	}

	@Test
	public void linksInText() {
		var links = new ProductInfoDialogWrapper(null);
		links.setItem(links.scan(TEXT));
		assertEquals(TEXT, links.getItemText());
		assertArrayEquals(new int[][] { { 0, 12 }, { 16, 15 } }, links.getItemLinkages());
		assertEquals(0, links.scan("no link").getLinkRanges().length);
	}

	@Test
	public void clickableLinks() throws Exception {
		inWorkbench(() -> {
			var text = linkText(new Shell(), TEXT);
			for (int link : new int[] { 0, 16 })
				assertEquals(JFaceColors.getHyperlinkText(display), text.getStyleRangeAtOffset(link).foreground);
			var move = new Event();
			move.x = 50;
			move.y = 5;
			text.notifyListeners(SWT.MouseMove, move);
			assertSame(display.getSystemCursor(SWT.CURSOR_HAND), text.getCursor());
		});
	}

	@Test
	public void configurationDetails() throws Exception {
		inWorkbench(() -> {
			String[] details = new String[1];
			// Fires after two seconds on the UI thread while the dialog is open, copies the
			// focused text and closes the dialog so the call below can return; the one-element
			// array lets the lambda store the result.
			display.timerExec(2000, () -> {
				details[0] = ((Text) display.getFocusControl()).getText();
				display.getActiveShell().close();
			});
			AboutUtils.invokeAboutSystemDialog(new Shell());
			assertTrue(details[0].contains("*** System properties:"));
		});
	}

	@Test
	public void progressDialog() throws Exception {
		inWorkbench(() -> {
			boolean[] shown = new boolean[1];
			display.addFilter(SWT.Show, event -> shown[0] |= event.widget instanceof Shell);
			// The dialog waits 500 ms before showing, so 200 ms of work ends with no shell shown,
			// while 1000 ms shows one.
			operate(true, 200);
			assertFalse(shown[0]);
			operate(true, 1000);
			assertTrue(shown[0]);
			// With -2 each half sleeps -1 ms, so Thread.sleep throws IllegalArgumentException,
			// which the test expects run to wrap.
			assertTrue(assertThrows(InvocationTargetException.class, () -> operate(false, -2)).getCause() instanceof IllegalArgumentException);
		});
	}

}
