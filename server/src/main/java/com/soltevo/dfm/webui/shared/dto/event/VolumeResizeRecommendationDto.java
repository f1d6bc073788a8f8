/*
 * Holds a volume-resize recommendation. The constructor fixes the type to VOLUME_RESIZE, and two
 * values can be set by setters or by chaining with-methods: a nullable committed-bytes Long and
 * the isSpannedAcrossMultipleAggrs flag.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

@Dto
public class VolumeResizeRecommendationDto extends EventRecommendationDto {

  /**
   * Boxed, so it stays null until set, unlike the flag below, which starts false.
   */
  private Long aggrDfBytesTotalCommitted;

  private boolean isSpannedAcrossMultipleAggrs;

  public VolumeResizeRecommendationDto() {
    super();
    this.setRecommendationType(EventRecommendationEnum.VOLUME_RESIZE);
  }

  public Long getAggrDfBytesTotalCommitted() {
    return aggrDfBytesTotalCommitted;
  }

  public void setAggrDfBytesTotalCommitted(Long aggrDfBytesTotalCommitted) {
    this.aggrDfBytesTotalCommitted = aggrDfBytesTotalCommitted;
  }

  public VolumeResizeRecommendationDto withAggrDfBytesTotalCommitted(Long aggrDfBytesTotalCommitted) {
    this.aggrDfBytesTotalCommitted = aggrDfBytesTotalCommitted;
    return this;
  }

  public boolean isSpannedAcrossMultipleAggrs() {
    return isSpannedAcrossMultipleAggrs;
  }

  public void setSpannedAcrossMultipleAggrs(boolean isSpannedAcrossMultipleAggrs) {
    this.isSpannedAcrossMultipleAggrs = isSpannedAcrossMultipleAggrs;
  }

  /**
   * Returns this, so new
   * VolumeResizeRecommendationDto().withAggrDfBytesTotalCommitted(1024L).withIsSpannedAcrossMultipleAggrs(true)
   * builds and fills one instance.
   */
  public VolumeResizeRecommendationDto withIsSpannedAcrossMultipleAggrs(boolean isSpannedAcrossMultipleAggrs) {
    this.isSpannedAcrossMultipleAggrs = isSpannedAcrossMultipleAggrs;
    return this;
  }
}
