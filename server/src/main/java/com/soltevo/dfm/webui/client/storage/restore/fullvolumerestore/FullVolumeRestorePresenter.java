package com.soltevo.dfm.webui.client.storage.restore.fullvolumerestore;

import com.google.inject.Inject;
import com.soltevo.nwf.client.callback.ActionCallback;

/**
 * Full volume restore API.
 * 
 */
public class FullVolumeRestorePresenter
{	
	/**
	 * Every call goes to this view; the presenter keeps no state of its own.
	 */
	private FullVolumeRestoreView fullVolumeRestoreView;
	
	/**
	 * Initializes the full volume restore API object.
	 * 
	 * @param fullVolumeRestoreView the full volume restore view implementation
	 */
	@Inject
	public FullVolumeRestorePresenter(FullVolumeRestoreView fullVolumeRestoreView)
	{
		this.fullVolumeRestoreView = fullVolumeRestoreView;
	}
	
	/**
	 * Show the dialog window.
	 */
	public void showView()
	{
		fullVolumeRestoreView.show();
	}
	
	/**
	 * Hide the dialog window.
	 */
	public void hideView()
	{
		fullVolumeRestoreView.hide();
	}
	
	/**
	 * Gets whether or not to perform full volume restore.
	 * 
	 * @return whether or not to perform full volume restore
	 */
	public boolean getUseFullVolumeRestore()
	{
		return fullVolumeRestoreView.getUseFullVolumeRestore();
	}
	
	/**
	 * Sets the on execute callback for the restore action.
	 * 
	 * @param callback the callback to execute after calling the submit button in the dialog
	 */
	public void setOnRestoreActionCallback(ActionCallback callback)
	{
		// The callback is handed to the view, which invokes it on submit just before hiding
		// itself, so the selection can still be read with getUseFullVolumeRestore.
		fullVolumeRestoreView.setOnSubmitActionCallback(callback);
	}

}
