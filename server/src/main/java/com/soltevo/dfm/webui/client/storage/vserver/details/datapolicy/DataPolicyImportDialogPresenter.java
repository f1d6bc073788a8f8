/*
 * Drives the data policy import dialog. addHandlers, which is injected after construction, builds
 * the Import/Cancel model, installs it and registers a submit-complete handler. Import submits
 * only when a file is chosen and then disables itself; otherwise it shows an error box. When the
 * server replies, the dialog hides and the reply text is fired on the data policy event bus as
 * DATA_POLICY_IMPORTED. show re-enables Import before displaying the dialog, which undoes the
 * disable from the last submit.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy;

import com.google.gwt.user.client.ui.FormPanel;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.nwf.client.userinterface.dialog.DialogFactory;
import com.soltevo.nwf.client.userinterface.dialog.button.ActionCancelButtons;
import com.soltevo.nwf.client.userinterface.dialog.button.CloseButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButton;

@Singleton
public class DataPolicyImportDialogPresenter {

    private DataPolicyImportView importView;
    private ActionCancelButtons importButtonModel;
    private DataPolicyEventBus dataPolicyEventBus;
    private DataPolicyMessages messages;

    @Inject
    public DataPolicyImportDialogPresenter(DataPolicyImportView importDialogView, DataPolicyEventBus dataPolicyEventBus,
            DataPolicyMessages messages) {
        this.importView = importDialogView;
        this.dataPolicyEventBus = dataPolicyEventBus;
        this.messages = messages;
    }

    /**
     * This must run before show or any button click, because setImportEnabled needs the button
     * model.
     */
    @Inject
    public void addHandlers(final DataPolicyImportView importDialogView) {

        createImportButtonModel();

        // import dialog ok button does not close model on clicking it
        importDialogView.setDialogButtonModel(this.importButtonModel);

        // dialog closed only when server has completed submit
        importDialogView.addSubmitCompleteHandler(new FormPanel.SubmitCompleteHandler() {

            @Override
            public void onSubmitComplete(FormPanel.SubmitCompleteEvent event) {
                // The dialog is hidden only here and on Cancel, so it stays open while the upload
                // is running.
                importDialogView.hide();
                // trigger an event on event bus informing presenter for fixing actions
                DataPolicyImportDialogPresenter.this.dataPolicyEventBus.fireEvent(new OnCommandEvent<String>(
                        OnCommandEvent.DATA_POLICY_IMPORTED, event.getResults()));
            }
        });
    }

    public void show() {

        // enable import
        this.importView.setImportEnabled(true);
        // show dialog
        this.importView.show();
    }

    private void createImportButtonModel() {

        // create button model for data policy import dialog Ok and Cancel buttons
        this.importButtonModel = new ActionCancelButtons(this.messages.createImportButton()) {

            @Override
            public void onAction() {

                if (DataPolicyImportDialogPresenter.this.importView.isFileSelected()) {
                    DataPolicyImportDialogPresenter.this.importView.importDataPolicy();
                    // Disabling Import after the submit blocks a second submission while the first
                    // is pending, and show turns it back on.
                    DataPolicyImportDialogPresenter.this.importView.setImportEnabled(false);
                } else {
                    // show dialog to advise user to select a data policy file
                    DialogFactory
                    .createMessageDialog(
                            DialogFactory.ERROR_ICON_STYLE,
                            DataPolicyImportDialogPresenter.this.messages.importDataPolicyFileSelect(),
                            DataPolicyImportDialogPresenter.this.messages.importDataPolicyFileSelectMessage(),
                            new DialogButton[] { new CloseButton() }).show();
                }
            }

            @Override
            public void onCancel() {
                DataPolicyImportDialogPresenter.this.importView.hide();
            }
        };

    }
}
