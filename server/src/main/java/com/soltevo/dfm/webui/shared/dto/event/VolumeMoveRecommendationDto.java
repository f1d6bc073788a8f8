/*
 * Carries a volume-move recommendation, with the type set to VOLUME_MOVE in the constructor and
 * one autosize flag that stays false until set.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

@Dto
public class VolumeMoveRecommendationDto extends EventRecommendationDto {

  private boolean isAutoSizeEnabled;

  public VolumeMoveRecommendationDto() {
    super();
    this.setRecommendationType(EventRecommendationEnum.VOLUME_MOVE);
  }

  public boolean isAutoSizeEnabled() {
    return isAutoSizeEnabled;
  }
  
  public void setAutoSizeEnabled(boolean isAutoSizeEnabled) {
    this.isAutoSizeEnabled = isAutoSizeEnabled;
  }
  
  /**
   * Chaining form of setAutoSizeEnabled: the same write, then returns this.
   */
  public VolumeMoveRecommendationDto withAutoSizeEnabled(boolean isAutoSizeEnabled) {
    this.isAutoSizeEnabled = isAutoSizeEnabled;
    return this;
  }
}
