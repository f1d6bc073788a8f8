package com.soltevo.dfm.webui.client.resourcepools.dialogs;

/**
 * Callbacks notified when the aggregate selection in the add resource pool member dialog changes.
 */
public interface AddResourcePoolMembersPresenterCallbacks 
{
    /**
     * Receives the current selection size, zero when nothing is selected.
     */
    void onAggregateSelectionChange(int numberOfSelectedAggregates);
}
