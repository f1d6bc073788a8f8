package com.soltevo.dfm.webui.client.events;

import com.google.gwt.user.client.ui.Widget;

/**
 * This Interface represents view of EventFacetedGridPanel .which will get
 * implemented by EventsPage GridPanel
 * 
 */

public interface EventFacetedGridView {

    /**
     * Returns the root widget that EventsPresenter hands out as the events page view.
     */
    public Widget asWidget();

    void setFilterIndicationPanelVisible(boolean visible);

}
