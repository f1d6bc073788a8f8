/*
 * Adds to the summary dialog view the calls that fill the snapshot schedule grid rows and set the
 * footer text.
 */
package com.soltevo.dfm.webui.client.storage.volume.details.protection.summary;

import com.soltevo.dfm.webui.shared.dto.fas.VolumeSnapShotScheduleInfo;

import java.util.List;

/**
 * View interface for snapshot schedule dialog.
 */
public interface SnapshotScheduleDialogView extends SummaryDialogView {

    void setItems(List<VolumeSnapShotScheduleInfo> items);

    void setFooterMessage(String footerMessage);
}
