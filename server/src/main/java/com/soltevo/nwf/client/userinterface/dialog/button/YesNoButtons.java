package com.soltevo.nwf.client.userinterface.dialog.button;

/**
 * Yes and No buttons. Both hide the dialog unless {@link #onYes()} or {@link #onNo()} is overridden
 * without calling its super method.
 */
public class YesNoButtons extends DialogButtonsModel {

    private final DialogButton yesButton;

    private final DialogButton noButton;

    public YesNoButtons() {
        yesButton = new YesButton() {
            @Override
            public void onClick() {
                onYes();
            }
        };
        noButton = new NoButton() {
            @Override
            public void onClick() {
                onNo();
            }
        };
        addButton(yesButton);
        addButton(noButton);
    }

    /**
     * Called on Yes; hides the dialog.
     */
    public void onYes() {
        hideDialog();
    }

    /**
     * Called on No; hides the dialog.
     */
    public void onNo() {
        hideDialog();
    }

    public DialogButton getYesButton() {
        return yesButton;
    }

    public DialogButton getNoButton() {
        return noButton;
    }
}
