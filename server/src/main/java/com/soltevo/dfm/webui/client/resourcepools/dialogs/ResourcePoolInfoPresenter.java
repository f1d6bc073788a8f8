/*
 * Thin wrapper over the info view. Every getter, setter and isValid call goes straight to the
 * view, and no copy of the values is held here, so reads return what the view currently shows. The
 * create and edit presenters each use one and place its view into their dialog through getView.
 */
package com.soltevo.dfm.webui.client.resourcepools.dialogs;

import com.google.inject.Inject;

/**
 * The Presenter for Resource Pools Information Dialog(Create/Edit), it populates
 * {@link ResourcePoolInfoView}.
 */
public class ResourcePoolInfoPresenter {

    private ResourcePoolInfoView resourcePoolInfoView;

    @Inject
    public ResourcePoolInfoPresenter(ResourcePoolInfoView resourcePoolInfoView) {
        this.resourcePoolInfoView = resourcePoolInfoView;

    }

    public String getName() {
        return resourcePoolInfoView.getName();
    }

    public void setName(String name) {
        resourcePoolInfoView.setName(name);
    }

    public String getDescription() {
        return resourcePoolInfoView.getDescription();
    }

    public void setDescription(String desc) {
        resourcePoolInfoView.setDescription(desc);
    }

    public String getSnapLockType() {
        return resourcePoolInfoView.getSnapLockType();
    }

    public void setSnapLockType(String snapLockType) {
        resourcePoolInfoView.setSnapLockType(snapLockType);
    }

    public ResourcePoolInfoView getView() {
        return resourcePoolInfoView;
    }

    public boolean isValid() {
        return resourcePoolInfoView.isValid();
    }
}
