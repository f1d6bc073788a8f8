package com.soltevo.dfm.webui.client.resourcepools;

import com.soltevo.dfm.webui.shared.dto.storage.ResourcePoolLiveListDto;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.list.live.view.LiveListView;

/**
 * View interface for Resource Pool Grid View
 */
public interface ResourcePoolGridView extends LiveListView<ResourcePoolLiveListDto, ResourcePoolGridHandler> {

    /**
     * Initialize all actions.
     */
    public void initializeActions();

    /**
     * Register On Create Action callback.
     */
    public void setOnCreateActionCallback(final ActionCallback callback);

    /**
     * Register On Edit Action callback.
     */
    public void setOnEditActionCallback(final ActionCallback callback);

    /**
     * Register On Delete Action callback.
     */
    public void setOnDeleteActionCallback(final ActionCallback callback);

    /**
     * Register On Delete Confirmed Action callback.
     */
    public void setOnDeleteConfirmedActionCallback(final ActionCallback callback);

    /**
     * Ask for Delete Confirmation.
     */
    public void askForDeleteConfirmation();

}
