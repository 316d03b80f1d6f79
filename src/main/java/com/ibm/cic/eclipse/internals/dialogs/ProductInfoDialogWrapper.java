/*
 * Re-declares ProductInfoDialog's protected cursor, item, scanning, link and listener methods with
 * bodies that only call super, so classes in this package can call them, because Java's protected
 * access includes the package of the overriding class. Two added getters read the text and link
 * ranges of the current AboutItem.
 */
package com.ibm.cic.eclipse.internals.dialogs;

import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.internal.about.AboutItem;
import org.eclipse.ui.internal.dialogs.ProductInfoDialog;

public class ProductInfoDialogWrapper extends ProductInfoDialog {

	public ProductInfoDialogWrapper(Shell shell) {
		super(shell);
	}

	@Override
	protected void setHandCursor(Cursor aHandCursor) {
		super.setHandCursor(aHandCursor);
	}

	@Override
	protected void setBusyCursor(Cursor aBusyCursor) {
		super.setBusyCursor(aBusyCursor);
	}

	@Override
	protected void setItem(AboutItem anItem) {
		super.setItem(anItem);
	}

	@Override
	protected AboutItem scan(String text) {
		return super.scan(text);
	}

	@Override
	protected AboutItem getItem() {
		return super.getItem();
	}

	/**
	 * Returns the text of the AboutItem that getItem currently reports.
	 */
	protected String getItemText() {
		return getItem().getText();
	}

	@Override
	protected void setLinkRanges(StyledText text, int[][] linkRanges) {
		super.setLinkRanges(text, linkRanges);
	}

	@Override
	protected void addListeners(StyledText text) {
		super.addListeners(text);
	}

	/**
	 * Returns the current item's link ranges in the same int[][] form that setLinkRanges accepts.
	 */
	protected int[][] getItemLinkages() {
		return getItem().getLinkRanges();
	}

}
