/*
 * Opens the snapshots dialog for the volume named by the place, rather than rendering a page in
 * the panel.
 */
package com.soltevo.dfm.webui.client.navigation.activities;

import com.google.gwt.activity.shared.AbstractActivity;
import com.google.gwt.activity.shared.Activity;
import com.google.gwt.event.shared.EventBus;
import com.google.gwt.user.client.ui.AcceptsOneWidget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.navigation.places.VolumeSnapshotsPlace;
import com.soltevo.dfm.webui.client.storage.volume.details.snapshots.VolumeSnapshotsDialogPresenter;

public class VolumeSnapshotsActivity extends AbstractActivity {

    @Inject
    private VolumeSnapshotsDialogPresenter volumeSnapshotsDialogPresenter;

    private VolumeSnapshotsPlace volumeSnapshotsPlace;

    @Override
    public void start(AcceptsOneWidget panel, EventBus eventBus) {
        // Both id and name are required; if either is missing, start does nothing and the panel
        // keeps its current widget.
        if (volumeSnapshotsPlace.getVolumeId() != null && volumeSnapshotsPlace.getVolumeName() != null) {
            // Empties the panel because the snapshots are shown in a dialog, not as a page widget.
            panel.setWidget(null);
            volumeSnapshotsDialogPresenter.showSnapshots(Long.valueOf(volumeSnapshotsPlace.getVolumeId()),
                    volumeSnapshotsPlace.getVolumeName());
        }
    }

    /**
     * Must be called before start, which reads the place without a null check.
     */
    public Activity withPlace(VolumeSnapshotsPlace place) {
        this.volumeSnapshotsPlace = place;
        return this;
    }

}
