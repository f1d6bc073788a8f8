package com.soltevo.nwf.client.userinterface.messagepanel;

import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

/**
 * A row that shows one message at a time (an outcome of the user's last action); the message type sets its style.
 * Callers may add widgets of their own to the row.
 */
public class MessagePanel extends HorizontalPanel {

    /**
     * The kind of a message; it gives the style (icon and background) of the panel.
     */
    public enum MessageType {
        SUCCESS("nwf-message-success");

        private final String styleName;

        MessageType(String styleName) {
            this.styleName = styleName;
        }

        public String getStyleName() {
            return styleName;
        }
    }

    private final Html messageHtml = new Html();

    private MessageType shownType;

    /**
     * Creates a hidden message panel.
     */
    public MessagePanel() {
        addStyleName("nwf-message-panel");
        add(messageHtml);
        // hidden until a message is shown (set directly: subclasses may override setVisible)
        hidden = true;
    }

    /**
     * Shows a message and makes the panel visible.
     *
     * @param messageType the type of the message (its style)
     * @param message the message, as safe html
     */
    public void showMessage(MessageType messageType, SafeHtml message) {
        if (shownType != null) {
            removeStyleName(shownType.getStyleName());
        }
        shownType = messageType;
        if (messageType != null) {
            addStyleName(messageType.getStyleName());
        }
        messageHtml.setHtml(message == null ? "" : message.asString());
        setVisible(true);
        if (isRendered()) {
            layout(true);
        }
    }

    /**
     * Shows a message given as plain text (escaped) and makes the panel visible.
     *
     * @param messageType the type of the message (its style)
     * @param message the message, as plain text
     */
    public void showMessage(MessageType messageType, String message) {
        showMessage(messageType, NwfSafeHtmlUtils.fromString(message));
    }

    @Override
    protected void onEnsureDebugId(String baseID) {
        super.onEnsureDebugId(baseID);
        messageHtml.ensureDebugId(baseID + "-message");
    }
}
