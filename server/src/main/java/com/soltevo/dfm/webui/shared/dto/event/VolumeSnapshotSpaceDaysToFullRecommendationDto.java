/*
 * Holds a read-only snapshot-space days-to-full recommendation: volume name, svmName, percent of
 * reserve used and days until full. All four are fixed in the constructor and exposed only through
 * getters.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.soltevo.dfm.webui.shared.dto.Dto;

@Dto
public class VolumeSnapshotSpaceDaysToFullRecommendationDto extends EventRecommendationDto {

  private final String volumeName;
  private final String svmName;
  private final int reserveSpacePercentUsed;
  private final int daysToFull;

  /**
   * Takes all four values at once because the fields are final and have no setters. The names are
   * stored as given, null included.
   */
  public VolumeSnapshotSpaceDaysToFullRecommendationDto(String volumeName,
                                                        String svmName,
                                                        int reserveSpacePercentUsed,
                                                        int daysToFull) {
    this.volumeName = volumeName;
    this.svmName = svmName;
    this.reserveSpacePercentUsed = reserveSpacePercentUsed;
    this.daysToFull = daysToFull;
  }

  public String getVolumeName() {
    return volumeName;
  }

  public String getSvmName() {
    return svmName;
  }

  public int getReserveSpacePercentUsed() {
    return reserveSpacePercentUsed;
  }

  public int getDaysToFull() {
    return daysToFull;
  }
}
