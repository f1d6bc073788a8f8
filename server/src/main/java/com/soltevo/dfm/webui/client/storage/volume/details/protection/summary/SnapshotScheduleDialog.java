/*
 * Sizes a RetentionDetailsDialog around the injected SnapshotScheduleGrid and gives it a busy
 * presenter that wraps this dialog. The presenter fetches that busy presenter through
 * getBusyPresenter and hands it to its load callback.
 */
package com.soltevo.dfm.webui.client.storage.volume.details.protection.summary;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.storage.volume.details.VolumeDetailsDebugIds;
import com.soltevo.dfm.webui.shared.dto.fas.VolumeSnapShotScheduleInfo;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenterHasUniqueId;

/**
 * Encapsulates volume SnapshotScheduleDialog .
 */
public class SnapshotScheduleDialog extends RetentionDetailsDialog<VolumeSnapShotScheduleInfo> implements
        SnapshotScheduleDialogView {

    private static final int DIALOG_HEIGHT = 220;
    private static final int DIALOG_WIDTH = 600;

    private BusyPresenterHasUniqueId busyState;

    /** Constructor */
    @Inject
    public SnapshotScheduleDialog(SnapshotScheduleGrid scheduleGrid) {
        super(scheduleGrid);

        ensureDebugId(VolumeDetailsDebugIds.VOLUME_DETAILS_PROTECTION_SUMMARY_SNAPSHOT_RETENTION_DIALOG.toString());

        setSize(DIALOG_WIDTH, DIALOG_HEIGHT);

        // The decorator is created once per dialog, so every caller of getBusyPresenter gets the
        // same instance.
        busyState = new BusyMessageDecorator(this);
    }

    @Override
    public BusyPresenterHasUniqueId getBusyPresenter() {
        return busyState;
    }

}
