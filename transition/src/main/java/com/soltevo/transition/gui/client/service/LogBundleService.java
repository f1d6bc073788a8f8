package com.soltevo.transition.gui.client.service;

import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.RemoteServiceRelativePath;
import com.soltevo.transition.gui.shared.TransitionGUIException;

/**
 * GWT RPC service which collects controller logs and all operations logs into a ZIP file
 */
@RemoteServiceRelativePath ( "logBundleService" )
public interface LogBundleService extends RemoteService {

	/**
	 * Collects the system logs
	 * 
	 * @throws TransitionGUIException
	 */
	public String collectLogs ()
			throws TransitionGUIException;

	/**
	 * Collects the system logs
	 * 
	 * @param projectName
	 * @throws TransitionGUIException
	 */
	public String collectLogs (
			String projectName)
			throws TransitionGUIException;

}
