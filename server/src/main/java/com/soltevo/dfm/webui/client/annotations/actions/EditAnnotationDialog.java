/*
 * Shows a modal dialog for editing an annotation's description. The presenter supplies the content
 * through a view model and toggles the save button with enableSave and disableSave, which also set
 * the stateChanged flag. Cancel compares the view model description with the current annotation
 * DTO. It closes at once when nothing differs; otherwise it asks whether to save. beforeHide
 * blocks a close while stateChanged is true and sends it through onCancel. Saving enforces a
 * character limit before delegating to the presenter. setViewModel and setCurrentAnnotationValues
 * must be called before cancel or save, since both dereference what they set.
 */
package com.soltevo.dfm.webui.client.annotations.actions;

import com.google.gwt.core.client.GWT;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.annotations.AnnotationsDebugIds;
import com.soltevo.dfm.webui.shared.dto.annotation.AnnotationTypeDto;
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
 * 
 * Dialog box to edit annotation description.
 * 
 */
public class EditAnnotationDialog extends Dialog<EditAnnotationDialog.EditAnnotationButtons>
        implements EditAnnotationDialogPresenter.View {

    // start - static data
    private static final int EDIT_ANNOTATION_DIALOG_WIDTH = 535;
    private static final int EDIT_ANNOTATION_DIALOG_HEIGHT = 265;
    /**
     * The limit is inclusive and counts Java chars, so 1024 characters save and 1025 show the
     * error dialog.
     */
    protected static final int ANNOTATION_DESCRIPTION_MAX_CHAR_LENGTH = 1024;
    // end - static data

    private AnnotationActionMessages message = GWT.create(AnnotationActionMessages.class);
    private EditAnnotationDialogPresenter.ViewModel viewModel;
    private EditAnnotationDialogPresenter editAnnotationDescriptionDialogPresenter;
    private AnnotationTypeDto currentAnnotationDto;
    /**
     * Set by enableSave. Cleared by disableSave, by a successful save and at the start of
     * onCancel. While true, beforeHide refuses to close the dialog.
     */
    private boolean stateChanged;

    @Inject
    public EditAnnotationDialog() {
        setSize(EDIT_ANNOTATION_DIALOG_WIDTH, EDIT_ANNOTATION_DIALOG_HEIGHT);
        setModal(true);
        setResizable(false);

        setButtonsModel(new EditAnnotationButtons());
        ensureDebugId(AnnotationsDebugIds.EDIT_ANNOTATION_DIALOG.toString());
        // Save starts disabled and is enabled only when the presenter calls enableSave.
        getButtonsModel().getSaveButton().setEnabled(false);
    }

    /**
     * On close display confirmation dialog in case the user had unsaved changes. If yes is clicked
     * then changes are saved else changes are not saved and the dialog is closed.
     */
    protected void onCancel() {
        // beforeHide lets a close through only while stateChanged is false. Clearing it first
        // keeps the hide calls below from being routed back into onCancel.
        stateChanged = false;
        // A null description closes the dialog without comparing or prompting.
        if (viewModel.getDescription() == null) {
            EditAnnotationDialog.this.hide();
        } else if (currentAnnotationDto.getDescription().equals(viewModel.getDescription())) {
            EditAnnotationDialog.this.hide();
        } else {
            Dialog<DialogButtonsModel> warningDialog =
                    DialogFactory.createWarningDialog(NwfSafeHtmlUtils.fromSafeConstant(message.unsavedChangesWarning()),
                            new YesNoButtons() {

                                @Override
                                public void onYes() {
                                    // Yes closes the dialog only when the save passed the length
                                    // check. Over the limit, the error dialog appears and this
                                    // dialog stays open, with stateChanged already cleared above.
                                    boolean saveStatus = EditAnnotationDialog.this.onSave();
                                    if (saveStatus) {
                                        EditAnnotationDialog.this.hide();
                                    }
                                    super.onYes();
                                }

                                @Override
                                public void onNo() {
                                    // No discards the edit: the warning is dismissed and this
                                    // dialog closes without saving.
                                    super.onNo();
                                    EditAnnotationDialog.this.hide();
                                }
                            });
            warningDialog.ensureDebugId(AnnotationsDebugIds.EDIT_ANNOTATION_DESCRIPTION_UNSAVED_WARNING.toString());
            warningDialog.show();
        }
    }

    /**
     * Returning false cancels the close and shows the unsaved-changes flow instead.
     */
    protected boolean beforeHide() {
        if (stateChanged) {
            onCancel();
            return false;
        }
        return true;
    }

    /**
     * Saves the description through the presenter if it is within the character limit, otherwise
     * shows an error dialog.
     * 
     * @return true if the description was saved
     */
    protected boolean onSave() {
        if (viewModel.getDescription().length() <= ANNOTATION_DESCRIPTION_MAX_CHAR_LENGTH) {
            // Delegates the actual save to the presenter. This method does not hide the dialog;
            // only the onCancel yes path hides it after a save.
            editAnnotationDescriptionDialogPresenter.saveDescription();
            stateChanged = false;
            return true;
        } else {
            Dialog<DialogButtonsModel> errorDialog =
                    DialogFactory.createErrorDialog(NwfSafeHtmlUtils.fromSafeConstant(message.descriptionBeyondCharacterLimit()),
                            new CloseButton());
            errorDialog.ensureDebugId(AnnotationsDebugIds.EDIT_ANNOTATION_DESCRIPTION_OVER_LIMIT.toString());
            errorDialog.show();
            return false;
        }
    }

    @Override
    public void enableSave() {
        stateChanged = true;
        getButtonsModel().getSaveButton().setEnabled(true);
    }

    @Override
    public void setViewModel(EditAnnotationDialogPresenter.ViewModel viewModel) {
        this.viewModel = viewModel;
        // Each new view model resets the title and replaces the dialog contents.
        setTitle(NwfSafeHtmlUtils.fromSafeConstant(message.editAnnotation()));
        setContents(viewModel.getContent());
    }

    @Override
    public void setPresenter(EditAnnotationDialogPresenter editAnnotationDescriptionDialogPresenter) {
        this.editAnnotationDescriptionDialogPresenter = editAnnotationDescriptionDialogPresenter;
    }

    /**
     * class containing the buttons displayed in the dialog.
     */
    class EditAnnotationButtons extends DialogButtonsModel {

        protected DialogButton saveAndCloseButton;
        protected DialogButton cancelButton;

        /**
         * Buttons must exist before they are added. The list order places save before cancel.
         */
        EditAnnotationButtons() {
            createButtons();
            buttonList.add(saveAndCloseButton);
            buttonList.add(cancelButton);
        }

        public DialogButton getSaveButton() {
            return saveAndCloseButton;
        }

        private void createButtons() {
            saveAndCloseButton = new SaveAndCloseButton() {
                // The return value of onSave is ignored here, so this button saves or shows the
                // over-limit error without closing the dialog.
                public void onClick() {
                    EditAnnotationDialog.this.onSave();
                }
            };
            saveAndCloseButton.asWidget().ensureDebugId(AnnotationsDebugIds.EDIT_ANNOTATION_DESCRIPTION_DIALOG_SAVE_BUTTON.toString());
            cancelButton = new CancelButton() {
                @Override
                public void onClick() {
                    // Cancel goes through the same unsaved-changes check as a blocked close.
                    EditAnnotationDialog.this.onCancel();
                }
            };
            cancelButton.asWidget().ensureDebugId(AnnotationsDebugIds.EDIT_ANNOTATION_DESCRIPTION_DIALOG_CANCEL_BUTTON.toString());
        }
    }

    @Override
    public void disableSave() {
        stateChanged = false;
        getButtonsModel().getSaveButton().setEnabled(false);
    }

    @Override
    public void setCurrentAnnotationValues(AnnotationTypeDto currentAnnotationDto) {
        // Provides the baseline description that onCancel compares against the view model to
        // detect edits.
        this.currentAnnotationDto = currentAnnotationDto;
    }
}
