/*
 * Callbacks for credential validation: success or cancel with a message, or a failure.
 */
package com.soltevo.transition.gui.client.views;

public interface ValidateCredentialsCallback {

	public void onSuccess(String message);
	
	public void onCancel(String message);
	
	public void onFailure(Throwable th);
}
