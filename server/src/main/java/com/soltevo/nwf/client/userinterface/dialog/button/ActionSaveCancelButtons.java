package com.soltevo.nwf.client.userinterface.dialog.button;

/**
 * An action button (the default button), a Save button when a save text is given, and a Cancel
 * button that hides the dialog.
 */
public class ActionSaveCancelButtons extends DialogButtonsModel {

    private final DialogButton actionButton;

    private final DialogButton saveButton;

    private final DialogButton cancelButton;

    /**
     * @param actionText the text of the action button
     * @param saveText the text of the Save button, or null for none
     */
    public ActionSaveCancelButtons(String actionText, String saveText) {
        actionButton = new DefaultButton(actionText) {
            @Override
            public void onClick() {
                onAction();
            }
        };
        addButton(actionButton);
        if (saveText != null) {
            saveButton = new DialogButton(saveText) {
                @Override
                public void onClick() {
                    onSave();
                }
            };
            addButton(saveButton);
        } else {
            saveButton = null;
        }
        cancelButton = new CancelButton() {
            @Override
            public void onClick() {
                onCancel();
            }
        };
        addButton(cancelButton);
    }

    /**
     * Called on the action button. Does nothing here; users override it.
     */
    public void onAction() {
    }

    /**
     * Called on the Save button. Does nothing here; users override it.
     */
    public void onSave() {
    }

    /**
     * Called on Cancel; hides the dialog.
     */
    public void onCancel() {
        hideDialog();
    }

    public DialogButton getActionButton() {
        return actionButton;
    }

    /**
     * @return the Save button, or null when none was asked for
     */
    public DialogButton getSaveButton() {
        return saveButton;
    }

    public DialogButton getCancelButton() {
        return cancelButton;
    }
}
