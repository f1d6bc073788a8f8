/*
 * Holds the values behind a lacks-local-protection recommendation: a 25th-percentile IOPS figure
 * and a snapshot count. The constructor fixes the type to
 * VOLUME_LACKS_LOCAL_PROTECTION_RECOMMENDATION.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

/**
 * DTO to hold the properties of a volume lacks local protection recommendation.
 */
@Dto
public class VolumeLacksLocalProtectionRecommendationDto extends EventRecommendationDto {

  /**
   * Float and Integer rather than primitives, so an unset value reads back as null, not zero.
   */
  private Float iops25thPercentile;
  private Integer snapshotCount;

  public VolumeLacksLocalProtectionRecommendationDto() {
    super();
    this.setRecommendationType(EventRecommendationEnum.VOLUME_LACKS_LOCAL_PROTECTION_RECOMMENDATION);
  }

  public Float getIops25thPercentile() {
    return iops25thPercentile;
  }

  public void setIops25thPercentile(Float iops25thPercentile) {
    this.iops25thPercentile = iops25thPercentile;
  }

  public Integer getSnapshotCount() {
    return snapshotCount;
  }

  public void setSnapshotCount(Integer snapshotCount) {
    this.snapshotCount = snapshotCount;
  }
}
