package com.soltevo.dfm.webui.client.storage.restore.fullvolumerestore;

import com.soltevo.nwf.client.callback.ActionCallback;

/**
 * Full volume restore view interface.
 * 
 */
public interface FullVolumeRestoreView
{
	/**
	 * Show the dialog window on the screen
	 */
	public void show();
	
	/**
	 * Hide the dialog window on the screen
	 */
	public void hide();

	/**
	 * Sets the callback to set when the view receives notification of the submit button having been pressed.
	 * 
	 * @param callback the callback to execute when the submit button has been pressed.
	 */
	public void setOnSubmitActionCallback(ActionCallback callback);
	
	/**
	 * Gets whether or not to perform full volume restore.
	 * 
	 * @return whether or not to perform full volume restore
	 */
	public boolean getUseFullVolumeRestore();
}
