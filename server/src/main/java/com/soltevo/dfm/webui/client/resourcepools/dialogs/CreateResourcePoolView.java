package com.soltevo.dfm.webui.client.resourcepools.dialogs;

import com.soltevo.nwf.client.callback.ActionCallback;

// Interface for Create Dialog of Resource Pools. It holds references to
// ResourcePoolInfoView and ResourcePoolAggregatesView
public interface CreateResourcePoolView {

    /**
     * Both child views are given before any callback is set, so an implementation can lay them out
     * and pass callbacks to them.
     */
    void initializeView( ResourcePoolInfoView resourcePoolInfoView, ResourcePoolAggregatesView resourcePoolAggregatesPresenter);

    void setOnCreateActionCallback(ActionCallback actionCallback);

    void setOnChangeActionCallback(ActionCallback actionCallback);

    void setCreateButtonEnabled(boolean enab);

    void show();

    void hide();
}
