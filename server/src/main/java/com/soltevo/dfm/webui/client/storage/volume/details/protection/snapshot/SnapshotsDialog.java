package com.soltevo.dfm.webui.client.storage.volume.details.protection.snapshot;

import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.FitLayout;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.storage.volume.details.VolumeDetailsDebugIds;
import com.soltevo.dfm.webui.shared.dto.protection.SnapshotInfoDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.sencha.gxt.core.client.util.Point;

import java.util.List;

/**
 * Popup dialog that displays the list of the snapshots corresponding to a given volume
 * 
 */
public class SnapshotsDialog extends Dialog<DialogButtonsModel> implements SnapshotsDialogView {

	/** Width of the dialog */
	private static final int DIALOG_WIDTH = 245;
	
	/** Height of the dialog */
	private static final int DIALOG_HEIGHT = 200;
	
    /** Offset to be used to move right of the origin */
    private static final int DIALOG_X_OFFSET = 53;

    /** Offset to be used to move the dialog up from the origin */
    private static final int DIALOG_Y_OFFSET = -180;
    
	/** Grid view handles the visualization of the the snapshots within panel*/
	private SnapshotGridPanel snapShotGrid;	

	/** Busy Message decorator */
    private BusyMessageDecorator busyState;

    /**
     * Receives the shared singleton grid panel, so every dialog instance shows the same grid.
     */
    @Inject
    public SnapshotsDialog(final SnapshotGridPanel snapshotGrid) {
        super();
        this.snapShotGrid = snapshotGrid;
        
        // size the window
        setSize(DIALOG_WIDTH, DIALOG_HEIGHT);
        // Debug id used to find the dialog in tests.
        ensureDebugId(VolumeDetailsDebugIds.OC_VOLUME_PROTECTION_TOPOLOGY_SNAPSHOT_DIALOG.toString());

        LayoutContainer gridContainer = new LayoutContainer(new FitLayout());
        gridContainer.setBorders(true);
        gridContainer.add(snapshotGrid);
        // The busy message covers the grid container, so setBusy overlays the grid and not the
        // whole dialog.
        busyState = new BusyMessageDecorator(gridContainer);

        setContents(gridContainer);

        // Make the dialog non resizeable
        setResizable(false);
    }

    /**
     * Set busy state of the snapshot dialog
     * 
     * @param busy
     *            boolean to indicate if it busy or not
     */
    public void setBusy(boolean busy) {
        this.busyState.setBusy(busy); 
    }
    
	/**
     * {@inheritDoc}
     */
    public void setItems(final List<SnapshotInfoDto> newSnapshots) {
        // Replaces the grid contents with the new list.
        snapShotGrid.setRules(newSnapshots);
    }
   
	/**
     * {@inheritDoc}
     */
    public void showAt(Point pointToShowAt) {
        // Shown first and placed afterwards.
        show();
        // Example: a point at (100, 150) puts the dialog at (153, 0), because 150 - 180 is below
        // zero and is clamped to 0. A point at (100, 400) gives (153, 220).
        int calculatedPoint = pointToShowAt.getY() + DIALOG_Y_OFFSET;
        setPosition(pointToShowAt.getX() + DIALOG_X_OFFSET,
                calculatedPoint < 0 ? 0 : calculatedPoint);
    }
}
