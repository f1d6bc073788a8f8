package com.soltevo.nwf.client.userinterface.dialog.button;

import com.extjs.gxt.ui.client.event.ButtonEvent;
import com.extjs.gxt.ui.client.event.SelectionListener;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.google.gwt.core.client.GWT;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.user.client.ui.IsWidget;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;

/**
 * A button of a {@link Dialog}. A click calls {@link #onClick()}; {@link #dialog} is the dialog the button
 * stands in once its buttons model is set on one.
 */
public class DialogButton implements IsWidget {

    private static DialogButtonMessages messages;

    private final Button button;

    private String text;

    /** The dialog that shows this button, or null before it is shown in one. */
    protected Dialog<?> dialog;

    /**
     * @param text the button's text
     */
    public DialogButton(String text) {
        this.text = text;
        button = new Button(text, new SelectionListener<ButtonEvent>() {
            @Override
            public void componentSelected(ButtonEvent event) {
                onClick();
            }
        });
    }

    /**
     * @param html the button's text as safe HTML
     */
    public DialogButton(SafeHtml html) {
        this(html.asString());
    }

    /**
     * Called when the button is clicked. Does nothing here; buttons override it.
     */
    public void onClick() {
    }

    public void setEnabled(boolean enabled) {
        button.setEnabled(enabled);
    }

    public boolean isEnabled() {
        return button.isEnabled();
    }

    public void setVisible(boolean visible) {
        button.setVisible(visible);
    }

    public String getText() {
        return text;
    }

    /**
     * @param text the button's new text
     */
    public void setText(String text) {
        this.text = text;
        button.setText(text);
    }

    /**
     * @return the GXT button
     */
    public Button getButton() {
        return button;
    }

    @Override
    public Widget asWidget() {
        return button;
    }

    /**
     * Called by the dialog that shows this button.
     *
     * @param dialog the dialog
     */
    public void setDialog(Dialog<?> dialog) {
        this.dialog = dialog;
    }

    /**
     * Hides the dialog of this button, if it is in one.
     */
    protected void hideDialog() {
        if (dialog != null) {
            dialog.hide();
        }
    }

    /**
     * @return the texts of the standard buttons
     */
    protected static DialogButtonMessages getMessages() {
        if (messages == null) {
            messages = GWT.create(DialogButtonMessages.class);
        }
        return messages;
    }
}
