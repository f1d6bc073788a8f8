package com.soltevo.nwf.client.userinterface.list.live.view.grid;

import com.google.gwt.core.client.GWT;
import com.google.gwt.i18n.client.Messages;

/**
 * Texts of the live grids that are used without an injector.
 */
public interface LiveGridMessages extends Messages {

    LiveGridMessages INSTANCE = GWT.create(LiveGridMessages.class);

    @DefaultMessage("Filters")
    String externalFilterPanelTitle();
}
