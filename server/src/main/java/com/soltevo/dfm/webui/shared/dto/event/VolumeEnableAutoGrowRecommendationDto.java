/*
 * Carries an enable-auto-grow recommendation whose type the constructor fixes to
 * VOLUME_ENABLE_AUTO_GROW, plus one nullable Long of committed bytes.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

@Dto
public class VolumeEnableAutoGrowRecommendationDto extends EventRecommendationDto {

  private Long aggrDfBytesTotalCommitted;

  public VolumeEnableAutoGrowRecommendationDto() {
    super();
    this.setRecommendationType(EventRecommendationEnum.VOLUME_ENABLE_AUTO_GROW);
  }

  public Long getAggrDfBytesTotalCommitted() {
    return aggrDfBytesTotalCommitted;
  }

  public void setAggrDfBytesTotalCommitted(Long aggrDfBytesTotalCommitted) {
    this.aggrDfBytesTotalCommitted = aggrDfBytesTotalCommitted;
  }

  /**
   * Sets the same field as the setter and returns this, so building and filling the DTO fits in
   * one expression.
   */
  public VolumeEnableAutoGrowRecommendationDto withAggrDfBytesTotalCommitted(Long aggrDfBytesTotalCommitted) {
    this.aggrDfBytesTotalCommitted = aggrDfBytesTotalCommitted;
    return this;
  }
}
