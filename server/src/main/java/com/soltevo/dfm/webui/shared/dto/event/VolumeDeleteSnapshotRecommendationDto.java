/*
 * Holds three flags for a manual snapshot-deletion recommendation, with the type set to
 * VOLUME_MANUAL_DELETE_SNAPSHOTS in the constructor. The flags start false, as boolean fields do,
 * until a with-method sets them; only the flex group flag also has a plain setter.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

@Dto
public class VolumeDeleteSnapshotRecommendationDto extends EventRecommendationDto {

  private boolean isSnapshotAutoDeleteEnabled;

  private boolean isSnapshotReserveAllocated;

  private boolean isFlexGroup;

  public VolumeDeleteSnapshotRecommendationDto() {
    super();
    this.setRecommendationType(EventRecommendationEnum.VOLUME_MANUAL_DELETE_SNAPSHOTS);
  }

  public boolean isSnapshotAutoDeleteEnabled() {
    return isSnapshotAutoDeleteEnabled;
  }

  public boolean isSnapshotReserveAllocated() {
    return isSnapshotReserveAllocated;
  }

  /**
   * Returns this so the flags can be set in one chained expression, e.g. new
   * VolumeDeleteSnapshotRecommendationDto().withSnapshotAutoDeleteEnabled(true).withIsFlexGroup(false).
   */
  public VolumeDeleteSnapshotRecommendationDto withSnapshotAutoDeleteEnabled(
      boolean isSnapshotAutoDeleteEnabled) {
    this.isSnapshotAutoDeleteEnabled = isSnapshotAutoDeleteEnabled;
    return this;
  }

  public VolumeDeleteSnapshotRecommendationDto withSnapshotReserveAllocated(
      boolean isSnapshotReserveAllocated) {
    this.isSnapshotReserveAllocated = isSnapshotReserveAllocated;
    return this;
  }

  public boolean isFlexGroup() {
    return isFlexGroup;
  }

  public void setIsFlexGroup(boolean isFlexGroup) {
    this.isFlexGroup = isFlexGroup;
  }

  public VolumeDeleteSnapshotRecommendationDto withIsFlexGroup(boolean isFlexGroup) {
    this.isFlexGroup = isFlexGroup;
    return this;
  }
}
