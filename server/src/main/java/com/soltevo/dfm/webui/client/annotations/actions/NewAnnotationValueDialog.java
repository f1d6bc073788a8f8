/*
 * Modal dialog that collects one annotation value, checks it when Save is pressed, and passes it
 * to its presenter, which either adds it to a grid or stores it on the server. The presenter
 * drives the dialog through the View methods: setPresenters and setViewModel supply the input
 * source and content, while enableSave and disableSave switch the Save button and the stateChanged
 * flag together. Cancel and beforeHide read stateChanged to decide whether to ask about unsaved
 * changes. A Yes answer runs the same onSave path, and a No answer drops the changes and closes.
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
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.client.userinterface.dialog.button.SaveAndCloseButton;
import com.soltevo.nwf.client.userinterface.dialog.button.YesNoButtons;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

public class NewAnnotationValueDialog extends Dialog<NewAnnotationValueDialog.NewAnnotationDialogButtons> implements
        NewAnnotationValueDialogPresenter.View {
    private static final int NEW_ANNOTATION_VALUE_DIALOG_WIDTH = 515;
    private static final int NEW_ANNOTATION_VALUE_DIALOG_HEIGHT = 150;
    /**
     * Package-private upper bound checked in onSave: a value of exactly 128 characters passes this
     * check, while one of 129 characters gets the length error.
     */
    final static int ANNOTATION_VALUE_LENGTH_LIMIT = 128;
    private AnnotationActionMessages message = (AnnotationActionMessages)GWT
            .create(AnnotationActionMessages.class);
    private NewAnnotationValueDialogPresenter.ViewModel viewModel;
    private NewAnnotationValueContentPresenter valueContentPresenter;
    private NewAnnotationValueDialogPresenter newAnnotationValueDialogPresenter;
    /**
     * Set only by enableSave; cleared by disableSave, resetStateChanged and the No answer of the
     * warning. When true, onCancel may prompt and beforeHide refuses to close.
     */
    private boolean stateChanged;
    /**
     * Chooses onSave's outcome: true adds the value to the grid, false saves it through the
     * service.
     */
    private boolean isLaunchedFromAnnotationCreateDialog;

    class NewAnnotationDialogButtons extends DialogButtonsModel {
        protected SaveAndCloseButton saveButton;
        protected CancelButton cancelButton;

        NewAnnotationDialogButtons() {
            // Must run before the adds; otherwise both fields are still null and null entries
            // would go into buttonList.
            createButtons();
            buttonList.add(saveButton);
            buttonList.add(cancelButton);
        }

        public SaveAndCloseButton getSaveButton() {
            return saveButton;
        }

        private void createButtons() {
            saveButton = new SaveAndCloseButton() {
                @Override
                public void onClick() {
                    onSave();
                }
            };
            // Replaces the button's default caption with the "add" message text.
            saveButton.setText(NwfSafeHtmlUtils.fromTrustedString(
                    message.add()).asString());
            saveButton.asWidget().ensureDebugId(AnnotationsDebugIds.NEW_ANNOTATION_VALUE_DIALOG_SAVE_BUTTON.toString());

            cancelButton = new CancelButton() {
                @Override
                public void onClick() {
                    onCancel();
                }
            };
            cancelButton.asWidget().ensureDebugId(AnnotationsDebugIds.NEW_ANNOTATION_VALUE_DIALOG_CANCEL_BUTTON.toString());
        }
    }

    @Inject
    public NewAnnotationValueDialog() {
        setSize(NEW_ANNOTATION_VALUE_DIALOG_WIDTH,
                NEW_ANNOTATION_VALUE_DIALOG_HEIGHT);
        setModal(true);
        setResizable(false);
        setButtonsModel(new NewAnnotationDialogButtons());
        ensureDebugId(AnnotationsDebugIds.NEW_ANNOTATION_VALUE_DIALOG.toString());
        // Save starts disabled; only enableSave turns it on.
        getButtonsModel().getSaveButton().setEnabled(false);
    }

    protected void onCancel() {
        // Prompts only when the state changed and the view model holds a non-empty value. A null
        // or empty value, or an unchanged state, closes the dialog directly.
        if (stateChanged && viewModel.getAnnotationValue()!=null
                && viewModel.getAnnotationValue().length()>0) {
            Dialog<DialogButtonsModel> warningDialog = DialogFactory.createWarningDialog(NwfSafeHtmlUtils
                    .fromSafeConstant(message.unsavedChangesWarning()), new YesNoButtons()  {
                        @Override
                        public void onYes() {
                            // Yes reuses onSave, so a value that fails validation shows the error
                            // dialog and this dialog stays open.
                            onSave();
                            super.onYes();
                        }

                        @Override
                        public void onNo() {
                            // The flag is cleared before hide so that beforeHide returns true
                            // rather than routing back into onCancel.
                            stateChanged = false;
                            super.onNo();
                            hide();
                        }
            });
            warningDialog.ensureDebugId(AnnotationsDebugIds.NEW_ANNOTATION_VALUE_UNSAVED_WARNING.toString());
            warningDialog.show();
        }
        else{
            hide();
        }
    }

    @Override
    public void resetStateChanged() {
        stateChanged = false;
    }

    // Keeps the dialog open while there are unsaved changes and asks the user instead.
    protected boolean beforeHide() {
        if (stateChanged) {
            onCancel();
            return false;
        }
        return true;
    }

    protected void onSave() {
        // msg stays null only if all three checks pass. The checks run in order (empty, length,
        // format), so the first failure wins: a 200-character value reports the length error and
        // never reaches the format check.
        SafeHtml msg = null;
        if (valueContentPresenter.getAnnotationValue() == null
                || valueContentPresenter.getAnnotationValue().length() == 0) {
            msg = NwfSafeHtmlUtils.fromSafeConstant(message.annotationValueCannotBeBlank());
        }
        else if (valueContentPresenter.getAnnotationValue().length() > ANNOTATION_VALUE_LENGTH_LIMIT) {
            msg = NwfSafeHtmlUtils.fromSafeConstant(message.annotationValueLengthExceedsLimit());
        } else if(!AnnotationActionUIUtil.isValidAnnotationInput(valueContentPresenter.getAnnotationValue())) {
            msg = NwfSafeHtmlUtils.fromSafeConstant(message.invalidAnnotationValue());
        }
        if (msg == null) {
            // Disabling Save before dispatch stops another click from sending the same value while
            // the request is pending. The stateChanged flag is left as it is here.
            getButtonsModel().getSaveButton().setEnabled(false);
            if (isLaunchedFromAnnotationCreateDialog) {
                newAnnotationValueDialogPresenter.addAnnotationValueToValuesGrid(
                        valueContentPresenter.getAnnotationValue());
            }
            else {
                newAnnotationValueDialogPresenter.saveNewAnnotationValue(
                        valueContentPresenter.getAnnotationValue());
            }
        } else {
            // The error dialog has only a Close button, and this dialog keeps the entered text for
            // correction.
            Dialog<DialogButtonsModel> errorDialog = DialogFactory.createErrorDialog(msg,
                    new CloseButton());
            errorDialog.ensureDebugId(AnnotationsDebugIds.INVALID_ANNOTATION_VALUE_DIALOG.toString());
            errorDialog.show();
        }
    }

    @Override
    public void enableSave() {
        stateChanged = true;
        getButtonsModel().getSaveButton().setEnabled(true);
    }

    @Override
    public void setViewModel(NewAnnotationValueDialogPresenter.ViewModel viewModel) {
        this.viewModel = viewModel;
        // The title is reset on every call. The contents come from the view model's widget, so
        // that widget must already be built when this runs.
        setTitle(NwfSafeHtmlUtils.fromSafeConstant(message.newAnnotationValue()));
        setContents(viewModel.getContent());
    }

    @Override
    public void setPresenters(
            NewAnnotationValueDialogPresenter newAnnotationValueDialogPresenter,
            NewAnnotationValueContentPresenter newAnnotationValueContentPresenter) {
        this.newAnnotationValueDialogPresenter = newAnnotationValueDialogPresenter;
        this.valueContentPresenter = newAnnotationValueContentPresenter;
    }

    @Override
    public void disableSave() {
        stateChanged = false;
        getButtonsModel().getSaveButton().setEnabled(false);
    }

    @Override
    public void setIsLaunchedFromAnnotationCreateDialog(boolean isLaunchedFromAnnotationCreateDialog) {
        this.isLaunchedFromAnnotationCreateDialog = isLaunchedFromAnnotationCreateDialog;
    }
}
