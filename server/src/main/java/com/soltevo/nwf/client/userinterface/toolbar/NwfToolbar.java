package com.soltevo.nwf.client.userinterface.toolbar;

import com.extjs.gxt.ui.client.widget.toolbar.ToolBar;

/**
 * A tool bar in the application's look.
 */
public class NwfToolbar extends ToolBar {

    public NwfToolbar() {
        addStyleName("nwf-toolbar");
    }
}
