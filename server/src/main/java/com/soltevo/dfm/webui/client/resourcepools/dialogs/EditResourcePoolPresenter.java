/*
 * Builds the edit-pool dialog around a single info presenter; unlike create, it has no aggregates
 * panel. The constructor hands the info view to the dialog and then installs a change callback.
 * That order is required, because the dialog forwards the callback to the info view it already
 * holds. Setters let a caller prefill the current name, description and snap lock type before
 * show, and getters read the edited values back.
 */
package com.soltevo.dfm.webui.client.resourcepools.dialogs;

import com.google.inject.Inject;
import com.soltevo.nwf.client.callback.ActionCallback;

/**
 * The Presenter for Edit Resource Pool Dialog, configures the
 * children {@link ResourcePoolInfoPresenter} and then populates {@link EditResourcePoolView}.
 */
public class EditResourcePoolPresenter {

    private EditResourcePoolView editResourcePoolView;
    private ResourcePoolInfoPresenter resourcePoolInfoPresenter;

    @Inject
    public EditResourcePoolPresenter(EditResourcePoolView editResourcePoolView,
            ResourcePoolInfoPresenter resourcePoolInfoPresenter) {
        this.editResourcePoolView = editResourcePoolView;
        this.resourcePoolInfoPresenter = resourcePoolInfoPresenter;

        // Must come before the next call, because the dialog drops a change callback registered
        // while it has no info view.
        editResourcePoolView.initializeView(resourcePoolInfoPresenter.getView());
        // Each change passes the info view's current validity to the save button, which the dialog
        // creates disabled.
        editResourcePoolView.setOnChangeActionCallback(new ActionCallback() {
            @Override
            public void onAction() {
                // enables/disables the save button accordingly
                EditResourcePoolPresenter.this.editResourcePoolView.setSaveButtonEnabled(EditResourcePoolPresenter.this.resourcePoolInfoPresenter
                        .isValid());
            }
        });
    }

    /**
     * Replaces any earlier callback, since the dialog keeps only one.
     */
    public void setOnSaveActionCallback(ActionCallback actionCallback) {
        editResourcePoolView.setOnSaveActionCallback(actionCallback);
    }

    public String getResourcePoolName() {
        return resourcePoolInfoPresenter.getName();
    }

    public void setResourcePoolName(String resourcePoolName) {
        resourcePoolInfoPresenter.setName(resourcePoolName);
    }

    public String getResourcePoolDescription() {
        return resourcePoolInfoPresenter.getDescription();
    }

    public void setResourcePoolDescription(String resourcePoolDescription) {
        resourcePoolInfoPresenter.setDescription(resourcePoolDescription);
    }

    public String getResourcePoolSnapLockType() {
        return resourcePoolInfoPresenter.getSnapLockType();
    }

    public void setResourcePoolSnapLockType(String resourcePoolSnapLockType) {
        resourcePoolInfoPresenter.setSnapLockType(resourcePoolSnapLockType);
    }

    public void show() {
        editResourcePoolView.show();
    }

    public void hide() {
        editResourcePoolView.hide();
    }
}
