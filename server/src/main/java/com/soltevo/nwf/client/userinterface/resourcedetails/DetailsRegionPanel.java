package com.soltevo.nwf.client.userinterface.resourcedetails;

import com.extjs.gxt.ui.client.Style.Scroll;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.nwf.client.userinterface.contentpanel.NwfContentPanel;

/**
 * A region of a details page: a titled panel showing one content.
 */
public class DetailsRegionPanel extends NwfContentPanel {

    /**
     * @param title the title of the region
     * @param content the content (null: set later)
     * @param scrollable whether the content scrolls when it does not fit
     */
    public DetailsRegionPanel(String title, Widget content, boolean scrollable) {
        super(title, content);
        addStyleName("nwf-details-region");
        setTitleStyleName("nwf-details-region-title");
        setToolAndContentBorderVisible(true);
        if (scrollable) {
            setScrollMode(Scroll.AUTO);
        }
    }
}
