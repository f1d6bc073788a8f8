/*
 * Recommendation of type EXTERNAL_CAPACITY_TIER_PARTIALLY_AVAILABLE, fixed by the constructor; its
 * text can be set directly or through the chaining withRecommendationText.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

@Dto
public class ExternalCapacityTierPartiallyAvailableEventRecommendationDto extends EventRecommendationDto {
	/**
	 * Starts empty rather than null, so the getter returns a non-null string until null is set.
	 */
	private String recommendationText ="";

	public ExternalCapacityTierPartiallyAvailableEventRecommendationDto() {
		this.setRecommendationType(EventRecommendationEnum.EXTERNAL_CAPACITY_TIER_PARTIALLY_AVAILABLE);
	}

	public String getRecommendationText() {
			return recommendationText;
	}

	public void setRecommendationText(String recommendationText) {
		this.recommendationText = recommendationText;
	}

	/**
	 * Returns this so creation and text can be chained, as in new
	 * ExternalCapacityTierPartiallyAvailableEventRecommendationDto().withRecommendationText(text).
	 */
	public ExternalCapacityTierPartiallyAvailableEventRecommendationDto withRecommendationText(String recommendationText) {
		this.recommendationText = recommendationText;
		return this;
	}

}
