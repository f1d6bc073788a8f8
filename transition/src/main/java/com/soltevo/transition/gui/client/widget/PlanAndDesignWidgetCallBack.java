package com.soltevo.transition.gui.client.widget;

/**
 * Outcome callback for the plan and design widget.
 */
public interface PlanAndDesignWidgetCallBack {

	/*
	 * This function will be called on success of Plan and Design widget
	 */
	public void onSuccess();
	
	/*
	 * This function will be called on failure of Plan and Design Widget
	 */
	public void onFailure();
}
