/*
 * GXT modal dialog that shows the volume move history grid, supplied by an injected list view,
 * with a close button. setVolumeMoveHistoryInfo must run first: it stores the list view and labels
 * and builds the layout. refreshVolumeMoveHistoryGrid then reloads the grid for a volume id and
 * shows the dialog.
 */
package com.soltevo.dfm.webui.client.storage.volume.details;

import com.extjs.gxt.ui.client.widget.Dialog;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.FitLayout;
import com.google.gwt.user.client.ui.Widget;

public class VolumeMoveHistoryDialog extends Dialog implements VolumeMoveHistoryDialogView {

    private VolumeMoveHistoryListView volMoveHistoryListView;
    private VolumeDetailsLabels volumeDetailsLabels;

    private static final int DIALOG_WIDTH = 870;
    private static final int DIALOG_HEIGHT = 350;
    /**
     * The 855 by 280 grid area inside the 870 by 350 dialog leaves 15 pixels of width and 70 of
     * height for the frame, heading and button bar.
     */
    private static final String GRID_CONTAINER_WIDTH = "855";
    private static final String GRID_CONTAINER_HEIGHT = "280";

    /**
     * Initialize the volumeMoveHistoryGridPanel instance
     */
    @Override
    public void setVolumeMoveHistoryInfo(VolumeMoveHistoryListView volMoveHistoryListView,
            VolumeDetailsLabels volumeDetailsLabels) {
        // Both fields are read by initialize and by refreshVolumeMoveHistoryGrid, so this method
        // must be called before either is used.
        this.volMoveHistoryListView = volMoveHistoryListView;
        this.volumeDetailsLabels = volumeDetailsLabels;
        ensureDebugId(VolumeDetailsDebugIds.OC_VOLUME_OVERVIEW_DETAILS_VOLUME_MOVE_HISTORY_DIALOG.toString());
        initialize();
    }

    private void initialize() {
        // Uses GXT Dialog's close button id, which gives a single button that closes the dialog.
        this.setButtons("close");
        this.setModal(true);

        // create the grid container

        final Widget volumeMoveHistoryGrid = volMoveHistoryListView.asWidget();
        volumeMoveHistoryGrid.setVisible(true);

        LayoutContainer container = new LayoutContainer();
        // FitLayout makes the grid fill the container, so the container size set below controls
        // the grid size.
        container.setLayout(new FitLayout());
        container.add(volumeMoveHistoryGrid);

        this.setTopComponent(container);
        // The size is applied through getTopComponent after the container is set as the top
        // component.
        this.getTopComponent().setSize(GRID_CONTAINER_WIDTH, GRID_CONTAINER_HEIGHT);
        this.setSize(DIALOG_WIDTH, DIALOG_HEIGHT);
        this.setHeadingHtml(volumeDetailsLabels.volumeMoveHistory());
        this.setResizable(false);
    }

    /**
     * Refreshes the grid for the given volume and shows the dialog.
     */
    @Override
    public void refreshVolumeMoveHistoryGrid(long volumeId) {
        // The grid is reloaded before the dialog is shown, so it opens with the requested volume's
        // history.
        volMoveHistoryListView.refreshVolumeMoveHistoryGrid(volumeId);
        this.show();
    }
}
