/*
 * Runs a modal, fixed-size wizard of two pages, source then destination, which share one model
 * object. The back button is turned off and the forward button starts disabled. After that, each
 * page's selection callback sets the forward button from that page's validate. On submit, the
 * destination selection is copied into the model before control passes to the finish callback,
 * together with the wizard's submit callback.
 */
package com.soltevo.dfm.webui.client.storage.vserverassociation.createwizard;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.storage.vserverassociation.VserverAssociationDebugIds;
import com.soltevo.dfm.webui.client.storage.vserverassociation.VserverAssociationMessages;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButton;
import com.soltevo.nwf.client.userinterface.wizard.DefaultWizard;
import com.soltevo.nwf.client.userinterface.wizard.SubmitCallback;
import com.soltevo.nwf.client.userinterface.wizard.WizardPage;

public class CreateVserverAssociationWizard extends DefaultWizard {

    private static final int WIZARD_WIDTH = 620;
    private static final int WIZARD_HEIGHT = 510;

    private CreateVserverAssociationModel vsaModel;
    private CreateVserverAssociationSourcePage sourcePage;
    private CreateVserverAssociationDestinationPage destinationPage;

    private FinishActionCallback onFinishCallback;

    @Inject
    public CreateVserverAssociationWizard(VserverAssociationMessages messages,
            CreateVserverAssociationSourcePage sourcePage, CreateVserverAssociationDestinationPage destinationPage) {
        super();

        this.sourcePage = sourcePage;
        this.destinationPage = destinationPage;

        ensureDebugId(VserverAssociationDebugIds.VSERVER_ASSOCIATION_CREATE_WIZARD.toString());
        setTitle(messages.vaWizardTitle());
        setModal(true);
        // set size and resizable
        setSize(WIZARD_WIDTH, WIZARD_HEIGHT);
        setResizable(false);

        // A single model instance is given to both pages before they are registered, so what the
        // source page writes is what the destination page reads.
        vsaModel = new CreateVserverAssociationModel();

        sourcePage.setDataModel(vsaModel);
        // Pages are registered in flow order: source first, then destination.
        registerPage(sourcePage);

        destinationPage.setDataModel(vsaModel);
        registerPage(destinationPage);

        // Disable back button in all pages of the wizard
        disableBackButton();

        // The button starts disabled because the default state ("any" vserver with no type
        // checked) fails the source page's validate.
        getForwardButton().setEnabled(false);
        setupChangeActionCallback();
    }

    private void setupChangeActionCallback() {
        sourcePage.setSelectionChangedActionCallback(new ActionCallback() {

            @Override
            public void onAction() {
                // Each change on the source page re-checks that page, for example enabling Next
                // once mirror is checked while "any" is chosen.
                getForwardButton().setEnabled(sourcePage.validate());
            }
        });
        destinationPage.setSelectionChangedActionCallback(new ActionCallback() {

            @Override
            public void onAction() {
                getForwardButton().setEnabled(destinationPage.validate());
            }
        });
    }

    @Override
    protected void showError(Throwable throwable) {
    }

    @Override
    public void submitChanges(final SubmitCallback callback) {
        // The destinations are copied into the model before the finish callback runs, so the
        // callback sees the full selection.
        vsaModel.addDestinationVserverList(destinationPage.getSelectedIds());
        // If no finish callback is set, submit only updates the model.
        if (onFinishCallback != null) {
            onFinishCallback.onAction(callback);
        }
    }

    private void disableBackButton() {
        this.getButtonsModel().getBackButton().setEnabled(false);
    }

    @Override
    protected void onNext() {
        // super.onNext moves to the next page first, so the page type checked below belongs to the
        // page just reached.
        super.onNext();
        // we just moved to finish page
        if (this.model.getCurrentPage().getType() == WizardPage.Type.FINISH) {
            // On arriving at the destination page the button would otherwise keep its state from
            // the source page, so it is set from the destination selection; with no rows selected
            // it becomes disabled.
            getForwardButton().setEnabled(destinationPage.validate());
        }
    }

    private DialogButton getForwardButton() {
        return getButtonsModel().getForwardButton();
    }

    /**
     * Returns the data model associated with this Wizard.
     * 
     * @return
     */
    @Override
    public CreateVserverAssociationModel getDataModel() {
        // Returns the same model instance that was given to both pages.
        return vsaModel;
    }

    public void setFinishActionCallback(FinishActionCallback callback) {
        this.onFinishCallback = callback;
    }
}
