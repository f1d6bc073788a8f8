package com.soltevo.dfm.webui.client.resourcepools.dialogs;

import com.soltevo.dfm.webui.client.resourcepools.AbstractAggregatesGridHandler;
import com.soltevo.dfm.webui.shared.service.storage.aggregate.inventory.AggregateLiveListServiceAsync;

import javax.inject.Inject;

/**
 * Class intended to be the handler that takes care of grid interaction between the actual data from the live list and the widget itself.
 */
public class AvailableAggregatesGridHandler extends
    AbstractAggregatesGridHandler
{
    private AddResourcePoolMembersPresenterCallbacks callbacks;

    /**
     * Constructor for AvailableAggregatesGridHandler.
     *
     * @param aggregateLiveListService service providing the aggregates
     */
    @Inject
    public AvailableAggregatesGridHandler(
        AggregateLiveListServiceAsync aggregateLiveListService
    )
    {
        super();
        setService(aggregateLiveListService);
        // No row is selected on load, so Add starts disabled until the user picks an aggregate.
        setAutoSelectFirstRow(false);
    }

    @Override
    public void onSelectionChanged()
    {
        // Selection changes before a listener is registered are not reported.
        if(callbacks != null)
        {
            // Reports the size of the whole current selection, not the change.
            this.callbacks.onAggregateSelectionChange(getSelectionIds().size());
        }
    }

    public void setChangeListener(AddResourcePoolMembersPresenterCallbacks callback)
    {
        this.callbacks = callback;
    }
}
