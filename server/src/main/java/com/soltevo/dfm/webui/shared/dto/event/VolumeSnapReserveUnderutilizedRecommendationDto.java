/*
 * Carries the numbers behind a snapshot-reserve-underutilized recommendation: the current reserve
 * percentage, an example percentage and an example gain in GB, all primitives that default to
 * zero. The constructor fixes the type to VOLUME_SNAP_RESERVE_UNDERUTILIZED_RECOMMENDATION.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

/**
 * DTO to hold the properties of a volume snapshot reserve underutilized
 * recommendation.
 */
@Dto
public class VolumeSnapReserveUnderutilizedRecommendationDto extends EventRecommendationDto {

  private int reservePct;
  private int exampleReservePct;
  /**
   * A long rather than an int like the percentages, so the gain in GB is not bounded by int's
   * range.
   */
  private long exampleGainSizeGB;

  public VolumeSnapReserveUnderutilizedRecommendationDto() {
    super();
    this.setRecommendationType(EventRecommendationEnum.VOLUME_SNAP_RESERVE_UNDERUTILIZED_RECOMMENDATION);
  }

  public int getReservePct() {
    return reservePct;
  }

  public void setReservePct(int reservePct) {
    this.reservePct = reservePct;
  }

  public int getExampleReservePct() {
    return exampleReservePct;
  }

  public void setExampleReservePct(int exampleReservePct) {
    this.exampleReservePct = exampleReservePct;
  }

  public long getExampleGainSizeGB() {
    return exampleGainSizeGB;
  }

  public void setExampleGainSizeGB(long exampleGainSizeGB) {
    this.exampleGainSizeGB = exampleGainSizeGB;
  }
}
