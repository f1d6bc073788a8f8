/*
 * Builds the create-pool dialog from two child presenters. Their views are handed to the dialog
 * view. Name, description, snap lock type and aggregate ids are read back from the children on
 * demand. The dialog's change callback checks only the info presenter's validity, so the create
 * button state does not depend on which aggregates are selected. Callers register the create
 * callback and call show, and the values are read when that callback fires.
 */
package com.soltevo.dfm.webui.client.resourcepools.dialogs;

import com.google.inject.Inject;
import com.soltevo.nwf.client.callback.ActionCallback;

import java.util.Set;

/**
 * The Presenter for Create Resource Pool Dialog, configures the
 * children {@link ResourcePoolInfoPresenter} and {@link ResourcePoolAggregatesPresenter}
 * and then populates {@link CreateResourcePoolView}.
 */
public class CreateResourcePoolPresenter {

    private CreateResourcePoolView createResourcePoolView;
    private ResourcePoolInfoPresenter resourcePoolInfoPresenter;
    private ResourcePoolAggregatesPresenter resourcePoolAggregatesPresenter;

    @Inject
    public CreateResourcePoolPresenter(CreateResourcePoolView createResourcePoolView, ResourcePoolInfoPresenter resourcePoolInfoPresenter,
            ResourcePoolAggregatesPresenter resourcePoolAggregatesPresenter) {
        this.createResourcePoolView = createResourcePoolView;
        this.resourcePoolInfoPresenter = resourcePoolInfoPresenter;
        this.resourcePoolAggregatesPresenter = resourcePoolAggregatesPresenter;

        createResourcePoolView.initializeView(resourcePoolInfoPresenter.getView(), resourcePoolAggregatesPresenter.getView());
        // Each change reads isValid from the info presenter again and passes it straight to the
        // create button. No state is cached here, so the button follows the latest validation
        // result.
        createResourcePoolView.setOnChangeActionCallback(new ActionCallback() {
            /**
             * Handles the on change action(enabling/disabling create button)
             */
            @Override
            public void onAction() {
                // enables/disables the create button accordingly
                CreateResourcePoolPresenter.this.createResourcePoolView.setCreateButtonEnabled(CreateResourcePoolPresenter.this.resourcePoolInfoPresenter
                        .isValid());
            }
        });
    }

    public String getResourcePoolName() {
        return resourcePoolInfoPresenter.getName();
    }

    public String getResourcePoolDescription() {
        return resourcePoolInfoPresenter.getDescription();
    }

    public String getResourcePoolSnapLockType() {
        return resourcePoolInfoPresenter.getSnapLockType();
    }

    /**
     * Delegates to the aggregates presenter, which builds a new id set from its current members on
     * every call.
     */
    public Set<Long> getAggregateIds() {
        return resourcePoolAggregatesPresenter.getAggregateIds();
    }

    public void setOnCreateActionCallback(ActionCallback actionCallback) {
        createResourcePoolView.setOnCreateActionCallback(actionCallback);
    }

    public void show() {
        createResourcePoolView.show();
    }

    public void hide() {
        createResourcePoolView.hide();
    }
}
