/*
 * Carries the data of an auto-grow max-size increase recommendation. The constructor fixes the
 * type to VOLUME_AUTOGROW_INCREASE_MAXSIZE, and one nullable committed-bytes value is set through
 * either the plain setter or the chaining with-method.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

@Dto
public class VolumeAutoGrowIncreaseMaxSizeRecommendationDto extends EventRecommendationDto {

  private Long aggrDfBytesTotalCommitted;

  public VolumeAutoGrowIncreaseMaxSizeRecommendationDto() {
    super();
    this.setRecommendationType(EventRecommendationEnum.VOLUME_AUTOGROW_INCREASE_MAXSIZE);
  }

  public Long getAggrDfBytesTotalCommitted() {
    return aggrDfBytesTotalCommitted;
  }

  public void setAggrDfBytesTotalCommitted(Long aggrDfBytesTotalCommitted) {
    this.aggrDfBytesTotalCommitted = aggrDfBytesTotalCommitted;
  }

  /**
   * Same effect as the setter, but returns this so calls can be chained.
   */
  public VolumeAutoGrowIncreaseMaxSizeRecommendationDto withAggrDfBytesTotalCommitted(
      Long aggrDfBytesTotalCommitted) {
    this.aggrDfBytesTotalCommitted = aggrDfBytesTotalCommitted;
    return this;
  }
}
