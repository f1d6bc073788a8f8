package com.soltevo.nwf.client.userinterface.dialog.button;

/**
 * OK and Cancel buttons; both hide the dialog unless {@link #onOk()} or {@link #onCancel()} is overridden
 * without calling its super method.
 */
public class OkCancelButtons extends DialogButtonsModel {

    private final DialogButton okButton;

    private final DialogButton cancelButton;

    public OkCancelButtons() {
        okButton = new DefaultButton(getMessages().okButtonText()) {
            @Override
            public void onClick() {
                onOk();
            }
        };
        cancelButton = new CancelButton() {
            @Override
            public void onClick() {
                onCancel();
            }
        };
        addButton(okButton);
        addButton(cancelButton);
    }

    private static DialogButtonMessages getMessages() {
        return DialogButton.getMessages();
    }

    /**
     * Called on OK; hides the dialog.
     */
    public void onOk() {
        hideDialog();
    }

    /**
     * Called on Cancel; hides the dialog.
     */
    public void onCancel() {
        hideDialog();
    }

    public DialogButton getOkButton() {
        return okButton;
    }

    public DialogButton getCancelButton() {
        return cancelButton;
    }
}
