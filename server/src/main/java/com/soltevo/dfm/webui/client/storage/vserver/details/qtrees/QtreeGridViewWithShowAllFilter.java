package com.soltevo.dfm.webui.client.storage.vserver.details.qtrees;

import com.soltevo.nwf.client.callback.ActionCallback;

/**
 * The view interface for a grid which can display Show All filter indication panel.
 */
public interface QtreeGridViewWithShowAllFilter {

    /**
     * Shows the filter indication panel.
     * 
     * @param showAllCallback
     *            The ActionCallback to call when user clicks on show all link.
     */
    @SuppressWarnings("rawtypes")
    void showFilterIndicationPanel(ActionCallback showAllCallback);

    /**
     * Hides the filter indication panel.
     * 
     */
    void hideFilterIndicationPanel();
}
