package com.soltevo.transition.gui.client.service;

import com.google.gwt.user.client.rpc.AsyncCallback;

/**
 * Async interface used for making asynchronous requests to the GWT RPC class <code>LogBundleService</code>.
 */
public interface LogBundleServiceAsync {

	/**
	 * Collects the system logs
	 * 
	 * @param callback
	 */
	public void collectLogs (
			AsyncCallback<String> callback);

	/**
	 * Collects the system logs
	 * 
	 * @param projectName
	 * @param callback
	 */
	public void collectLogs (
			String projectName,
			AsyncCallback<String> callback);

}
