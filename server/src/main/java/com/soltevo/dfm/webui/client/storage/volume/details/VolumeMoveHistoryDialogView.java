/*
 * Contract for the move history dialog: it is given its list view and labels first, then refreshed
 * by volume id.
 */
package com.soltevo.dfm.webui.client.storage.volume.details;

public interface VolumeMoveHistoryDialogView {

    void setVolumeMoveHistoryInfo(VolumeMoveHistoryListView volMoveHistoryListView,
            VolumeDetailsLabels volumeDetailsLabels);

    void refreshVolumeMoveHistoryGrid(long volumeId);
}
