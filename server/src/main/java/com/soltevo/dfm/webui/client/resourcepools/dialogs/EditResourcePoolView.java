package com.soltevo.dfm.webui.client.resourcepools.dialogs;

import com.soltevo.nwf.client.callback.ActionCallback;

// Interface for Edit Dialog of Resource Pools. It holds a reference to
// ResourcePoolInfoView
public interface EditResourcePoolView {

    /**
     * Must be called before setOnChangeActionCallback, which an implementation may pass on to this
     * view.
     */
    void initializeView(ResourcePoolInfoView resourcPoolInfoView);

    void setOnSaveActionCallback(ActionCallback actionCallback);

    void setOnChangeActionCallback(ActionCallback actionCallback);

    void setSaveButtonEnabled(boolean enable);

    void show();

    void hide();
}
