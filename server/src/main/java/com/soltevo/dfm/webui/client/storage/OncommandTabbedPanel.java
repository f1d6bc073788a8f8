package com.soltevo.dfm.webui.client.storage;

import com.extjs.gxt.ui.client.event.ComponentEvent;
import com.soltevo.nwf.client.userinterface.tabbedpanel.TabbedPanel;
import com.soltevo.nwf.client.userinterface.view.View;

/**
 * TabbedPanel implementatin for OC UI. Implements to disable the left right functionality of tabs
 * panel.
 *
 */
public class OncommandTabbedPanel  extends TabbedPanel<View>{

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onRight(ComponentEvent ce) {
       //Disable default right handler
    }
    /**
     * {@inheritDoc}
     */
    @Override
    protected void onLeft(ComponentEvent ce) {
       //Disable default left handler

    }
}
