package com.soltevo.nwf.client.userinterface.dialog.button;

import com.google.gwt.safehtml.shared.SafeHtml;

/**
 * An action button (the default button, with the given text) and a Cancel button that hides the dialog.
 */
public class ActionCancelButtons extends DialogButtonsModel {

    private final DialogButton actionButton;

    private final DialogButton cancelButton;

    /**
     * @param actionText the text of the action button
     */
    public ActionCancelButtons(String actionText) {
        actionButton = new DefaultButton(actionText) {
            @Override
            public void onClick() {
                onAction();
            }
        };
        cancelButton = new CancelButton() {
            @Override
            public void onClick() {
                onCancel();
            }
        };
        addButton(actionButton);
        addButton(cancelButton);
    }

    /**
     * @param actionText the text of the action button as safe HTML
     */
    public ActionCancelButtons(SafeHtml actionText) {
        this(actionText.asString());
    }

    /**
     * Called on the action button. Does nothing here; users override it.
     */
    public void onAction() {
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

    public DialogButton getCancelButton() {
        return cancelButton;
    }
}
