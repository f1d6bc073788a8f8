package com.soltevo.dfm.webui.client.storage.volume.details.snapshots;

import com.extjs.gxt.ui.client.event.ButtonEvent;
import com.extjs.gxt.ui.client.event.SelectionListener;
import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

/**
 * View contract for the reclaimable-space panel. It adds busy-state control so the view can be
 * marked busy while the space is being computed.
 */
public interface VolumeSnapshotsReclaimableView extends IsWidget, BusyPresenter {
    /**
     * Called when the dialog is opened.
     */
    void processViewOnDialogLaunch();

    /**
     * Called whenever the snapshot selection changes. An empty selection disables the action and
     * restores the default text.
     */
    void processViewAfterSnapshotsSelection(boolean emptyList);

    /**
     * Adjusts the view to show the computed reclaimable space.
     * @param reclaimableSize reclaimable space in bytes
     * @param reclaimablePercentage reclaimable space as a percentage
     */
    void processViewAfterComputeAction(Long reclaimableSize, double reclaimablePercentage);

    /**
     * Replaces any earlier listener on the compute action rather than adding another.
     */
    void setReclaimableActionListener(SelectionListener<ButtonEvent> selectionListener);
}
