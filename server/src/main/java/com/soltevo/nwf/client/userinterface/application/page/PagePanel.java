package com.soltevo.nwf.client.userinterface.application.page;

import com.google.gwt.user.client.ui.Widget;

/**
 * The panel of a page of the application: a content panel with a title row holding the title, a message panel and an
 * extra widget. The application's version of the page panel
 * ({@link com.soltevo.dfm.webui.client.umnwf.userinterface.application.page.PagePanel}) does the work.
 */
public class PagePanel extends com.soltevo.dfm.webui.client.umnwf.userinterface.application.page.PagePanel {

    /**
     * Creates a page panel with no title.
     */
    public PagePanel() {
        super();
    }

    /**
     * Creates a content panel with a title.
     *
     * @param title the title
     * @param content the content
     */
    public PagePanel(String title, Widget content) {
        super(title, content);
    }
}
