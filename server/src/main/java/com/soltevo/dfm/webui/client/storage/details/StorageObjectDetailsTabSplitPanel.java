/*
 * Vertical split panel for a details tab that remembers the splitter position it was built with.
 * It hides the details pane by moving the splitter to 1.0 and shows it again by restoring that
 * position.
 */
package com.soltevo.dfm.webui.client.storage.details;

import com.extjs.gxt.ui.client.widget.layout.BorderLayoutData;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.nwf.client.userinterface.splitpanel.NwfSplitPanel;

/**
 * NwfSplitPanel extension for the details tab
 */
public class StorageObjectDetailsTabSplitPanel extends NwfSplitPanel<Widget, Widget> {

    /**
     * Position given at construction, restored whenever the details pane is shown again.
     */
    private float splitterPosition;

    public StorageObjectDetailsTabSplitPanel(float splitterPosition) {
        this.splitterPosition = splitterPosition;
        setOrientation(NwfSplitPanel.Orientation.VERTICAL);
        setSplitterPosition(splitterPosition);
    }

    /**
     * Show or hide the details tab details panel
     * 
     * @param show the details panel
     */
    public void showDetailsPanel(boolean show) {
        if (show) {
            setSplitterPosition(splitterPosition);
        } else {
            // Moving the splitter to 1.0 hides the details pane; showDetailsPanel(true) restores
            // the stored position.
            setSplitterPosition(1.0f);
        }
    }

    @Override
    protected BorderLayoutData createPrimaryPaneLayoutData() {
        BorderLayoutData primaryPaneLayoutData = super.createPrimaryPaneLayoutData();
        // Turning off split on the primary region's layout data removes its draggable split bar,
        // so users cannot resize it.
        primaryPaneLayoutData.setSplit(false);
        return primaryPaneLayoutData;
    }

}
