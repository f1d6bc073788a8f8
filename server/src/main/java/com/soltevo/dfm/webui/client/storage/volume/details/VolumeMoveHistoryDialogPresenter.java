/*
 * Connects the move history dialog to its list view and labels through Guice method injection,
 * then forwards refresh requests for a volume id to the dialog.
 */
package com.soltevo.dfm.webui.client.storage.volume.details;

import com.google.inject.Inject;

public class VolumeMoveHistoryDialogPresenter {

    private VolumeMoveHistoryDialogView volMoveDialog;

    /**
     * Guice calls this method after construction, so volMoveDialog is set before any refresh call
     * reaches it.
     */
    @Inject
    public void setVolumeMoveHistoryGridPanel(VolumeMoveHistoryDialogView volMoveDialog,
            VolumeMoveHistoryListView volumeMoveHistoryListView, VolumeDetailsLabels volLabels) {
        this.volMoveDialog = volMoveDialog;
        this.volMoveDialog.setVolumeMoveHistoryInfo(volumeMoveHistoryListView, volLabels);
    }

    public void refreshVolumeMoveHistoryGridPanel(long volumeId) {
        volMoveDialog.refreshVolumeMoveHistoryGrid(volumeId);
    }
}
