package com.soltevo.transition.gui.client.widget;

/**
 * Tells the page that opened a dialog how the dialog's action ended.
 */
public interface TransitionGenericCallBack {

	void onSuccess();

	void onFailure();
}
