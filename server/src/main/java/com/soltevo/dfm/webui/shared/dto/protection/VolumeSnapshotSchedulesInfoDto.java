/*
 * Pairs a list of volume snapshot schedule entries with a count of snapshots that have no
 * retention setting. Both values are set through the public constructor and are only read
 * afterwards.
 */
package com.soltevo.dfm.webui.shared.dto.protection;

import com.soltevo.dfm.webui.shared.dto.fas.VolumeSnapShotScheduleInfo;

import java.io.Serializable;
import java.util.List;

public class VolumeSnapshotSchedulesInfoDto implements Serializable {

  private List<VolumeSnapShotScheduleInfo> volumeSnapshotSchedules;
  private int noRetentionSettingSnapshotCount;

  /**
   * The package-private no-argument constructor leaves the list null and the count 0.
   */
  VolumeSnapshotSchedulesInfoDto() {}

  public VolumeSnapshotSchedulesInfoDto(List<VolumeSnapShotScheduleInfo> volumeSnapshotSchedules,
      int noRetentionSettingSnapshotCount) {
    super();
    this.volumeSnapshotSchedules = volumeSnapshotSchedules;
    this.noRetentionSettingSnapshotCount = noRetentionSettingSnapshotCount;
  }

  public List<VolumeSnapShotScheduleInfo> getVolumeSnapshotSchedules() {
    return volumeSnapshotSchedules;
  }

  public int getNoRetentionSettingSnapshotCount() {
    return noRetentionSettingSnapshotCount;
  }

}
