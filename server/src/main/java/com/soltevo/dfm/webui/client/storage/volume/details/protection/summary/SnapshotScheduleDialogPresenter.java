/*
 * Opens the snapshot schedule dialog for one volume and fills it from the volume protection
 * service. setVolumeIdAndSnapshotPolicyName must be called first: showDialog reads the volume ID
 * when it sends the request, and reads the policy name when the reply arrives. Unlike the
 * SnapMirror rule presenter, this one shows the dialog before loading, and it gives the dialog's
 * own busy presenter to the callback.
 */
package com.soltevo.dfm.webui.client.storage.volume.details.protection.summary;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.storage.volume.details.VolumeDetailsLabels;
import com.soltevo.dfm.webui.shared.dto.protection.VolumeSnapshotSchedulesInfoDto;
import com.soltevo.dfm.webui.shared.service.storage.volume.VolumeProtectionDataAccessServiceAsync;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;

/**
 * Presenter for {@link SnapshotScheduleDialog}.
 */
public class SnapshotScheduleDialogPresenter {

    private VolumeProtectionDataAccessServiceAsync volumeProtectionService;
    private SnapshotScheduleDialogView snapshotScheduleDialog;
    private VolumeDetailsLabels detailsLabels;
    private Long volumeId;
    private String snapshotPolicyName;

    /**
     * Creates the presenter with the given snapshot schedule dialog view.
     */
    @Inject
    public SnapshotScheduleDialogPresenter(SnapshotScheduleDialogView volumesnapshotScheduleDialog,
            VolumeDetailsLabels detailsLabels, VolumeProtectionDataAccessServiceAsync volumeProtectionService) {
        this.snapshotScheduleDialog = volumesnapshotScheduleDialog;
        this.detailsLabels = detailsLabels;
        this.volumeProtectionService = volumeProtectionService;
    }

    public void setVolumeIdAndSnapshotPolicyName(Long volumeId, String snapshotPolicyName) {
        this.volumeId = volumeId;
        this.snapshotPolicyName = snapshotPolicyName;
    }

    /**
     *Shows the Volume Snapshot Schedule Dialog with the Info on it.
     */
    public void showDialog() {
        // The dialog is shown before the request is sent. With a null volume ID it still opens,
        // but its title, items and footer keep whatever they held before.
        snapshotScheduleDialog.show();
        if (volumeId != null) {
            volumeProtectionService.loadVolumeSnapshotScheduleInfo(volumeId,
                    new NwfAsyncCallback<VolumeSnapshotSchedulesInfoDto>(snapshotScheduleDialog.getBusyPresenter()) {
                        @Override
                        public void onSuccess(VolumeSnapshotSchedulesInfoDto result) {
                            // The policy name field is read here, when the reply arrives, so a
                            // name changed in between appears instead.
                            snapshotScheduleDialog.setTitle(snapshotPolicyName);
                            snapshotScheduleDialog.setItems(result.getVolumeSnapshotSchedules());
                            snapshotScheduleDialog.setFooterMessage(detailsLabels.otherSnapshotCountMessage(result
                                    .getNoRetentionSettingSnapshotCount()));
                        }
                    });
        }
    }
}
