package com.soltevo.nwf.client.userinterface.previewbubble;

import com.google.gwt.core.client.GWT;
import com.google.gwt.i18n.client.Messages;

/**
 * The texts of the preview bubbles.
 */
public interface PreviewBubbleMessages extends Messages {

    /** The instance. */
    PreviewBubbleMessages PREVIEWBUBBLE_MESSAGES_INSTANCE = GWT.create(PreviewBubbleMessages.class);

    /**
     * @return the text of the button that opens the details of the item
     */
    @DefaultMessage("View Details")
    String viewDetailsButtonText();

    /**
     * @return the text of the button that lists the items related to the item
     */
    @DefaultMessage("View Related")
    String viewRelatedButtonText();
}
