package com.soltevo.transition.gui.client.widget;

/**
 * Callback notified when vserver data has been received or could not be received.
 * 
 * 
 */

public interface VserverDataCallBackService {

	/**
	 * Called once vserver data has arrived.
	 */
	public void onDataReceiverSuccess();

	/**
	 * Called with the cause when the data could not be received.
	 */
	public void onDataReceiverFailure(Throwable caught);
}
