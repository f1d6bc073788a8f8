package com.soltevo.nwf.client.userinterface.application.page;

/**
 * A page whose content is split into panes (a filter pane beside a list, a list over its details); the
 * panes are the widgets added to it.
 */
public class MultiPanePagePanel extends PagePanel {

    public MultiPanePagePanel() {
        super();
        addStyleName("nwf-multi-pane-page");
    }
}
