/*
 * A modal dialog for entering a new annotation: it checks the name and description held in a
 * presenter-supplied view model and hands a valid save to the presenter. setPresenter and
 * setViewModel must be called before Save or Cancel is used, because onSave and onCancel read both
 * fields. The presenter turns the Save button on and off through enableSave and disableSave, and
 * these also set stateChanged. While that flag is set, beforeHide refuses to close and routes to
 * onCancel, so unsaved edits bring up a Yes/No warning whose Yes re-runs onSave.
 */
package com.soltevo.dfm.webui.client.annotations.actions;

import com.google.gwt.core.client.GWT;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.annotations.AnnotationsDebugIds;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.DialogFactory;
import com.soltevo.nwf.client.userinterface.dialog.button.CancelButton;
import com.soltevo.nwf.client.userinterface.dialog.button.CloseButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.client.userinterface.dialog.button.SaveAndCloseButton;
import com.soltevo.nwf.client.userinterface.dialog.button.YesNoButtons;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

/**
 * stateChanged follows the Save button: enableSave sets it and disableSave clears it. It decides
 * whether closing the dialog asks for confirmation first.
 */
public class NewAnnotationDialog extends Dialog<NewAnnotationDialog.NewAnnotationButtons> implements
        NewAnnotationDialogPresenter.View {
    /**
     * Both sizes go to setSize in the constructor, and setResizable(false) keeps the dialog at
     * that size.
     */
    private static final int NEW_ANNOTATION_DIALOG_WIDTH = 535;
    private static final int NEW_ANNOTATION_DIALOG_HEIGHT = 460;
    /**
     * The description limit is enforced here at save time. The name limit is checked before the
     * description.
     */
    protected static final int ANNOTATION_DESCRIPTION_MAX_CHAR_LENGTH = 1024;
    /**
     * A name of exactly 64 characters passes this check, while 65 characters reports
     * annotationLengthExceedsLimit.
     */
    static final int ANNOTATION_NAME_LENGTH_LIMIT = 64;
    private AnnotationActionMessages message = GWT.create(AnnotationActionMessages.class);
    private NewAnnotationDialogPresenter.ViewModel viewModel;
    private NewAnnotationDialogPresenter newAnnotationDialogPresenter;
    /**
     * Starts false, so closing a fresh dialog never prompts until enableSave has run.
     */
    private boolean stateChanged;

    /**
     * createButtons must run before the two adds, or null entries would go into buttonList; Save
     * is added before Cancel.
     */
    class NewAnnotationButtons extends DialogButtonsModel {

        protected SaveAndCloseButton saveButton;
        protected DialogButton cancelButton;

        NewAnnotationButtons() {

            createButtons();

            buttonList.add(saveButton);
            buttonList.add(cancelButton);
        }

        public DialogButton getSaveButton() {
            return saveButton;
        }

        private void createButtons() {

            saveButton = new SaveAndCloseButton() {

                // The button does no checking itself; all validation lives in the outer onSave.
                public void onClick() {
                    NewAnnotationDialog.this.onSave();
                }
            };
            // Debug ids give tests fixed handles for the buttons.
            saveButton.asWidget().ensureDebugId(AnnotationsDebugIds.NEW_ANNOTATION_DIALOG_SAVE_BUTTON.toString());

            cancelButton = new CancelButton() {
                @Override
                public void onClick() {
                    NewAnnotationDialog.this.onCancel();
                }
            };
            cancelButton.asWidget().ensureDebugId(AnnotationsDebugIds.NEW_ANNOTATION_DIALOG_CANCEL_BUTTON.toString());
        }
    }

    @Inject
    public NewAnnotationDialog() {
        setSize(NEW_ANNOTATION_DIALOG_WIDTH, NEW_ANNOTATION_DIALOG_HEIGHT);
        setModal(true);
        setResizable(false);
        setButtonsModel(new NewAnnotationButtons());
        // This dialog is registered under the edit dialog's debug id.
        ensureDebugId(AnnotationsDebugIds.EDIT_ANNOTATION_DIALOG.toString());
        // Save starts disabled, and only the presenter's call to enableSave turns it on.
        getButtonsModel().getSaveButton().setEnabled(false);
    }

    protected void onCancel() {
        // The warning appears only when something changed and a name has been entered; otherwise
        // the dialog closes without asking.
        if (stateChanged && viewModel.getName() != null && viewModel.getName().length() > 0) {
            Dialog<DialogButtonsModel> warningDialog = DialogFactory.createWarningDialog(
                    NwfSafeHtmlUtils.fromSafeConstant(message.unsavedChangesWarning()), new YesNoButtons() {

                        @Override
                        public void onYes() {
                            // Yes tries to save. If validation fails, the error dialog is shown
                            // and stateChanged stays true.
                            NewAnnotationDialog.this.onSave();
                            // This runs after the save attempt whatever its outcome.
                            super.onYes();
                        }

                        @Override
                        public void onNo() {
                            super.onNo();
                            // stateChanged is cleared before hide(), so beforeHide lets the dialog
                            // close instead of calling onCancel again.
                            NewAnnotationDialog.this.stateChanged = false;
                            NewAnnotationDialog.this.hide();
                        }
                    });
            warningDialog.ensureDebugId(AnnotationsDebugIds.NEW_ANNOTATION_UNSAVED_WARNING.toString());
            warningDialog.show();
        } else {
            // Clearing the flag before hide() makes beforeHide return true, so the close does not
            // loop back into onCancel.
            stateChanged = false;
            hide();
        }
    }

    @Override
    protected boolean beforeHide() {
        // Returning false stops this close while onCancel decides. For example, after enableSave
        // with the name "x", a close request shows the warning instead of closing.
        if (stateChanged) {
            onCancel();
            return false;
        } else {
            return true;
        }
    }

    protected void onSave() {
        SafeHtml msg = null;

        // Checks run in order and only the first failure is reported. A null description would
        // throw at the last check.
        if (viewModel.getName() == null || viewModel.getName().length() == 0) {
            msg = NwfSafeHtmlUtils.fromSafeConstant(message.annotationNameCannotBeBlank());
        } else if (viewModel.getName().length() > ANNOTATION_NAME_LENGTH_LIMIT) {
            msg = NwfSafeHtmlUtils.fromSafeConstant(message.annotationLengthExceedsLimit());
        } else if (!AnnotationActionUIUtil.isValidAnnotationInput(viewModel.getName())) {
            msg = NwfSafeHtmlUtils.fromSafeConstant(message.invalidAnnotationName());
        } else if (viewModel.getDescription().length() > ANNOTATION_DESCRIPTION_MAX_CHAR_LENGTH) {
            msg = NwfSafeHtmlUtils.fromSafeConstant(message.descriptionBeyondCharacterLimit());
        }

        if (msg == null) {
            // Save is disabled before handing off to the presenter, so a repeated click does not
            // start a second save. stateChanged stays true until the presenter calls
            // clearChangeState or disableSave.
            this.getButtonsModel().getSaveButton().setEnabled(false);
            newAnnotationDialogPresenter.saveNewAnnotation();
        } else {
            // Every failure, including an over-long description, uses the INVALID_ANNOTATION_NAME
            // debug id.
            Dialog<DialogButtonsModel> errorDialog = DialogFactory.createErrorDialog(msg, new CloseButton());
            errorDialog.ensureDebugId(AnnotationsDebugIds.INVALID_ANNOTATION_NAME.toString());
            errorDialog.show();
        }
    }

    @Override
    public void clearChangeState() {
        // Only the flag is cleared and the Save button keeps its state, unlike disableSave.
        stateChanged = false;
    }

    @Override
    public void enableSave() {
        this.getButtonsModel().getSaveButton().setEnabled(true);
        stateChanged = true;
    }

    @Override
    public void setViewModel(NewAnnotationDialogPresenter.ViewModel viewModel) {
        // Kept for onSave and onCancel, which read the name and description from this object each
        // time they run.
        this.viewModel = viewModel;
        setTitle(NwfSafeHtmlUtils.fromSafeConstant(message.newAnnotation()));
        setContents(viewModel.getContent());
    }

    @Override
    public void setPresenter(NewAnnotationDialogPresenter newAnnotationDialogPresenter) {
        this.newAnnotationDialogPresenter = newAnnotationDialogPresenter;
    }

    @Override
    public void disableSave() {
        // Clearing stateChanged as well means that closing after this call no longer brings up the
        // unsaved-changes warning.
        this.getButtonsModel().getSaveButton().setEnabled(false);
        stateChanged = false;
    }
}
