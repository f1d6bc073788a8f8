/*
 * Config-advisor recommendation DTO carrying a free-text recommendation alongside the
 * CONFIGADVISOR_RISK type set by its constructor.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

public class ConfigAdvisorEventRecommendationDto extends EventRecommendationDto {
    /**
     * Starts as the literal "None", so an unset text reads as "None" instead of null.
     */
    private String recommendationText = "None";

    public ConfigAdvisorEventRecommendationDto() {
      setRecommendationType(EventRecommendationEnum.CONFIGADVISOR_RISK);
    }

    public String getRecommendationText() {
        return recommendationText;
    }

    public void setRecommendationText(String recommendationText) {
        this.recommendationText = recommendationText;
    }

    /**
     * Same assignment as the setter but returns this, allowing chained construction.
     */
    public ConfigAdvisorEventRecommendationDto withRecommendationText(String recommendationText) {
        this.recommendationText = recommendationText;
        return this;
    }
}
