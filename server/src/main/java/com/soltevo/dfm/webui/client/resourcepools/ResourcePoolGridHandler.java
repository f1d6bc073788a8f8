/*
 * Gives the resource pool grid its async live-list service and its selection-based action
 * disabling, and passes each selection change on to a presenter callback registered through
 * setChangeListener.
 */
package com.soltevo.dfm.webui.client.resourcepools;

import com.soltevo.dfm.webui.shared.dto.storage.ResourcePoolLiveListDto;
import com.soltevo.dfm.webui.shared.service.resourcepool.ResourcePoolLiveListServiceAsync;
import com.soltevo.nwf.client.userinterface.list.live.handler.ServiceLiveListHandler;

import javax.inject.Inject;

/**
 * Implementation of {@link ServiceLiveListHandler}
 * 
 */
public class ResourcePoolGridHandler extends ServiceLiveListHandler<ResourcePoolLiveListDto, ResourcePoolGridView, ResourcePoolLiveListServiceAsync> {

    /**
     * Stays null until setChangeListener is called, so selection changes that happen before then
     * are dropped.
     */
    private ResourcePoolPresenterCallbacks callbacks;

    @Inject
    public ResourcePoolGridHandler(ResourcePoolLiveListServiceAsync service,
            ResourcePoolDisabledActionIdsProvider disabledActionIdsProvider) {
        setService(service);
        setDisabledActionIdsProvider(disabledActionIdsProvider);
    }

    @Override
    public void onSelectionChanged() {
        if (callbacks != null) {
            // The pool name is passed only when exactly one row is selected. For example, two
            // selected rows give the ids plus null, and no selection gives an empty id set plus
            // null.
            callbacks.onResourcePoolSelectionChange(getSelectionIds(),
                    getSelectionIds().size() == 1 ? getFirstSelectedItem().getName() : null);
        }
    }

    /**
     * Register the callback for detection of change in the Selected resource pool
     */
    public void setChangeListener(final ResourcePoolPresenterCallbacks callbacks) {
        this.callbacks = callbacks;
    }

}
