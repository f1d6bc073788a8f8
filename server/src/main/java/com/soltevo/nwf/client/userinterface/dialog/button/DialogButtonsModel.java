package com.soltevo.nwf.client.userinterface.dialog.button;

import java.util.ArrayList;
import java.util.List;

import com.soltevo.nwf.client.userinterface.dialog.Dialog;

/**
 * The buttons of a {@link Dialog}, in the order they are shown. {@link #dialog} is the dialog the model is
 * set on.
 */
public class DialogButtonsModel {

    protected final List<DialogButton> buttonList = new ArrayList<DialogButton>();

    /** The dialog this model is set on, or null before. */
    protected Dialog<?> dialog;

    /**
     * Adds a button after the others.
     *
     * @param button the button
     */
    public void addButton(DialogButton button) {
        buttonList.add(button);
        button.setDialog(dialog);
    }

    /**
     * @return the buttons, in order
     */
    public List<DialogButton> getButtons() {
        return buttonList;
    }

    /**
     * Called by the dialog this model is set on.
     *
     * @param dialog the dialog
     */
    public void setDialog(Dialog<?> dialog) {
        this.dialog = dialog;
        for (DialogButton button : buttonList) {
            button.setDialog(dialog);
        }
    }

    /**
     * @return the dialog this model is set on, or null
     */
    public Dialog<?> getDialog() {
        return dialog;
    }

    /**
     * Hides the dialog this model is set on, if any.
     */
    protected void hideDialog() {
        if (dialog != null) {
            dialog.hide();
        }
    }
}
