package com.soltevo.transition.gui.client.service;

import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.RemoteServiceRelativePath;
import com.soltevo.transition.gui.shared.UserLoginStatus;

/**
 * GWT RPC service which logs the user in to and out of the tool
 */
@RemoteServiceRelativePath ( "AntonovLoginService" )
public interface TransitionToolLoginService extends RemoteService {

	/**
	 * Checks the credentials of the user
	 * 
	 * @param username
	 * @param password
	 * @return the status of the login attempt
	 */
	public UserLoginStatus login (
			String username,
			String password);

	/**
	 * Ends the session of the user
	 */
	public void logout ();

}
