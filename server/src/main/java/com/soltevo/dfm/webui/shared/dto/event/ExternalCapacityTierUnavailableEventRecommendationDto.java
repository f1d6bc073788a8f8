/*
 * Holds the text of an external-capacity-tier-unavailable recommendation. The constructor fixes
 * the recommendation type, so only the text needs setting, either plainly or through the chaining
 * setter.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

@Dto
public class ExternalCapacityTierUnavailableEventRecommendationDto extends EventRecommendationDto {
    /**
     * Starts as an empty string, so reading it before any setter call gives empty rather than
     * null.
     */
    private String recommendationText = "";
    
    public ExternalCapacityTierUnavailableEventRecommendationDto() {
        setRecommendationType(EventRecommendationEnum.EXTERNAL_CAPACITY_TIER_UNAVAILABLE);
    }
    
    public String getRecommendationText() {
        return recommendationText;
    }
    
    public void setRecommendationText(String recommendationText) {
        this.recommendationText = recommendationText;
    }
    
    /**
     * Stores the text the same way as setRecommendationText but returns this instance, so creation
     * and setting fit in one expression.
     */
    public ExternalCapacityTierUnavailableEventRecommendationDto withRecommendationText(String recommendationText) {
        this.recommendationText = recommendationText;
        return this;
    }
}
