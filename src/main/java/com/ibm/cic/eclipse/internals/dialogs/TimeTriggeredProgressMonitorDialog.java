/*
 * Exposes the Eclipse internal TimeTriggeredProgressMonitorDialog under the same simple name in
 * this package; each override only calls super, so the behavior is unchanged but callers can reach
 * these methods through this class.
 */
package com.ibm.cic.eclipse.internals.dialogs;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.widgets.Shell;

public class TimeTriggeredProgressMonitorDialog extends org.eclipse.ui.internal.operations.TimeTriggeredProgressMonitorDialog {

	public TimeTriggeredProgressMonitorDialog(Shell parent, int longOperationTime) {
		super(parent, longOperationTime);
	}
	
	/**
	 * Declared public here, so any caller can invoke it directly.
	 */
	@Override
	public void createWrapperedMonitor() {
		super.createWrapperedMonitor();
	}
	
	@Override
	public IProgressMonitor getProgressMonitor() {
		return super.getProgressMonitor();
	}
	
	@Override
	public void run(boolean fork, boolean cancelable, IRunnableWithProgress runnable) throws InvocationTargetException, InterruptedException {
		super.run(fork, cancelable, runnable);
	}

}
