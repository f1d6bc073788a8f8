package com.soltevo.transition.gui.client.service;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.transition.gui.shared.UserLoginStatus;

/**
 * Async interface used for making asynchronous requests to the GWT RPC class <code>TransitionToolLoginService</code>.
 */
public interface TransitionToolLoginServiceAsync {

	/**
	 * Checks the credentials of the user
	 * 
	 * @param username
	 * @param password
	 * @param callback
	 */
	public void login (
			String username,
			String password,
			AsyncCallback<UserLoginStatus> callback);

	/**
	 * Ends the session of the user
	 * 
	 * @param callback
	 */
	public void logout (
			AsyncCallback<Void> callback);

}
