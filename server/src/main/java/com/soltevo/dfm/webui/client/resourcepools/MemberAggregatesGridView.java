package com.soltevo.dfm.webui.client.resourcepools;

import com.soltevo.nwf.client.callback.ActionCallback;

/**
 * View for Member Aggregates Live Grid
 * 
 */
public interface MemberAggregatesGridView
    extends
        BaseAggregatesGridView
{
    /**
     * Sets the callback for Add action click event
     * 
     * @param actionCallBack
     */
    public void setOnAddActionCallback(ActionCallback actionCallBack);

    /**
     * Sets the callback for Remove action click event
     * 
     * @param actionCallBack
     */
    public void setOnDeleteActionCallback(ActionCallback actionCallBack);

    /**
     * Show a delete confirmation dialog if the user confirms the presenter performs the deletion.
     */
    public void askForDeleteConfirmation();

    /**
     * Sets the callback for Remove action that is called after the user has confirmed the removal.
     * 
     * @param actionCallBack
     */
    public void setOnDeleteConfirmedActionCallback(ActionCallback actionCallBack);

    /**Initializes grid actions*/
    public void initializeActions();
}
