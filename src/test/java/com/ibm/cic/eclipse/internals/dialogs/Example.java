/*
 * Boots an OSGi framework and an Eclipse workbench once, runs jobs on its display thread, and
 * builds fake products, link text widgets and timed progress runs. inWorkbench must run before any
 * helper that reads display, since it sets that field. main drives the same helpers for a manual
 * run with a visible shell.
 */
package com.ibm.cic.eclipse.internals.dialogs;

import java.lang.reflect.Proxy;
import java.util.*;

import org.eclipse.core.runtime.IProduct;
import org.eclipse.core.runtime.adaptor.EclipseStarter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.*;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.application.WorkbenchAdvisor;
import org.junit.function.ThrowingRunnable;

/**
 * Arguments: the about text, the about image URL if any.
 */
public class Example {

	/**
	 * Assigned by the workbench thread on first startup and reused by every later call.
	 */
	static Display display;

	static void inWorkbench(ThrowingRunnable job) throws Exception {
		if (display == null) {
			// Each class path entry becomes a bundle to start: "a.jar:b.jar" turns into
			// "a.jar@start,b.jar@start".
			EclipseStarter.setInitialProperties(Map.of("osgi.bundles", System.getProperty("java.class.path").replace(":", "@start,") + "@start",
					"osgi.parentClassloader", "fwk", "org.osgi.framework.bootdelegation", "*", "osgi.configuration.area", "target",
					"osgi.instance.area", "target", "org.osgi.framework.system.capabilities.extra", "osgi.ee;osgi.ee=JavaSE;version:List<Version>=\"1.7,17\""));
			EclipseStarter.startup(new String[0], null);
			// The workbench runs on its own thread, which becomes the display thread, and this
			// thread polls every 100 ms until it is up; openWindows returns true without opening
			// any window.
			new Thread(() -> PlatformUI.createAndRunWorkbench(display = new Display(), new WorkbenchAdvisor() {
				public String getInitialWindowPerspectiveId() {
					return null;
				}

				public boolean openWindows() {
					return true;
				}
			})).start();
			while (!PlatformUI.isWorkbenchRunning())
				Thread.sleep(100);
		}
		display.syncExec(() -> {
			try {
				job.run();
			} catch (Throwable e) {
				// Runnable cannot throw checked exceptions, so any failure is rethrown as an
				// Error.
				throw new Error(e);
			}
		});
	}

	static IProduct product(Map<String, String> properties) {
		return (IProduct) Proxy.newProxyInstance(IProduct.class.getClassLoader(), new Class<?>[] { IProduct.class },
				(proxy, method, arguments) -> arguments == null ? null : properties.get(arguments[0]));
	}

	static StyledText linkText(Shell shell, String about) {
		var text = new StyledText(shell, SWT.READ_ONLY);
		var links = new ProductInfoDialogWrapper(shell);
		links.setItem(links.scan(about));
		text.setText(links.getItemText());
		// The ranges are offsets into the text set just above, so the text must be set first.
		links.setLinkRanges(text, links.getItemLinkages());
		links.setHandCursor(display.getSystemCursor(SWT.CURSOR_HAND));
		links.setBusyCursor(display.getSystemCursor(SWT.CURSOR_WAIT));
		links.addListeners(text);
		return text;
	}

	static void operate(boolean fork, int millis) throws Exception {
		// Delay is 500 ms, and the work is two steps of millis / 2 each, so 1000 gives two 500 ms
		// sleeps.
		new TimeTriggeredProgressMonitorDialog(null, 500).run(fork, false, monitor -> {
			monitor.beginTask("Working", 2);
			for (int half = 0; half < 2; half++) {
				Thread.sleep(millis / 2);
				monitor.worked(1);
			}
		});
	}

	public static void main(String[] arguments) throws Exception {
		var product = product(Map.of("aboutText", arguments[0], "aboutImage", arguments.length > 1 ? arguments[1] : ""));
		inWorkbench(() -> {
			var about = AboutUtils.getAboutText(product);
			System.out.println(about);
			var shell = new Shell();
			shell.setLayout(new RowLayout());
			var image = AboutUtils.getAboutImage(product);
			if (image != null) {
				var label = new Label(shell, SWT.NONE);
				label.setImage(image.createImage());
				System.out.println(label.getImage().getBounds());
			}
			linkText(shell, about);
			shell.open();
			operate(true, 3000);
			System.out.println("Operation ran");
			AboutUtils.invokeAboutSystemDialog(shell);
			// Dispatches events until the user closes the shell, then closes the workbench and
			// shuts down the framework.
			while (!shell.isDisposed())
				if (!display.readAndDispatch())
					display.sleep();
			PlatformUI.getWorkbench().close();
		});
		EclipseStarter.shutdown();
	}

}
