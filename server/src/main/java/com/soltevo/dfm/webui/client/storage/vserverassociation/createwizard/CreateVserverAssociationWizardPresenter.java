/*
 * Wraps the injected wizard for callers, forwarding the finish callback, show and hide calls, and
 * access to the wizard's shared model, which after submit holds the source, connection types and
 * destination ids.
 */
package com.soltevo.dfm.webui.client.storage.vserverassociation.createwizard;

import com.google.inject.Inject;

public class CreateVserverAssociationWizardPresenter {

    private CreateVserverAssociationWizard wizardView;

    @Inject
    public CreateVserverAssociationWizardPresenter(CreateVserverAssociationWizard view) {
        this.wizardView = view;
    }

    public void setFinishActionCallback(FinishActionCallback callback) {
        wizardView.setFinishActionCallback(callback);
    }

    public void show() {
        wizardView.show();
    }

    public void hide() {
        wizardView.hide();
    }

    public CreateVserverAssociationModel getDataModel() {
        return wizardView.getDataModel();
    }
}
