package com.soltevo.nwf.client.userinterface.resourcedetails;

import com.google.gwt.core.client.GWT;
import com.google.gwt.i18n.client.Messages;

/**
 * The texts of the resource details pages.
 */
public interface ResourceDetailsMessages extends Messages {

    /** The instance. */
    ResourceDetailsMessages INSTANCE = GWT.create(ResourceDetailsMessages.class);

    /**
     * @return the text of the button back to the page the details were opened from
     */
    @DefaultMessage("Back")
    String backButtonText();

    /**
     * @param time when the page's data was read
     * @return the stamp of the page
     */
    @DefaultMessage("Last updated: {0}")
    String pageStampText(String time);

    /**
     * @return the format of the dates of the summary panel
     */
    @DefaultMessage("MMM d, yyyy, h:mm a")
    String resourceDetailsSummaryPanelDateFormat();
}
