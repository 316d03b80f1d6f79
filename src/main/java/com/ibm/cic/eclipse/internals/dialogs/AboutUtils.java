package com.ibm.cic.eclipse.internals.dialogs;

import org.eclipse.core.runtime.IProduct;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.internal.ProductProperties;
import org.eclipse.ui.internal.dialogs.AboutSystemDialog;

/**
 * Static pass-throughs to workbench internals; every result, including a null, comes straight from
 * ProductProperties.
 */
public class AboutUtils {

	/**
	 * Returns the about image for the given product
	 * 
	 * @param product
	 *            the product whose about image is wanted
	 * @return the about image
	 */
	public static ImageDescriptor getAboutImage(IProduct product) {
		return ProductProperties.getAboutImage(product);
	}

	/**
	 * Return the about text for the given product
	 * 
	 * @param product
	 *            the product whose about text is wanted
	 * @return the text displayed to the user
	 */
	public static String getAboutText(IProduct product) {
		return ProductProperties.getAboutText(product);
	}

	/**
	 * Invoke the AboutSystemDialog
	 */
	public static void invokeAboutSystemDialog(Shell shell) {
		// Builds a fresh dialog on every call, parented to the given shell.
		new AboutSystemDialog(shell).open();
	}

}
