/*
 * Carries free text for an EMS event recommendation. The type is fixed to QOS_MONITOR_MEMORY_MAXED
 * at construction, and the text reads "None" until it is set.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

public class EmsEventRecommentationDto extends EventRecommendationDto {

	private String recommendationText = "None";

	public EmsEventRecommentationDto() {
		
		setRecommendationType(EventRecommendationEnum.QOS_MONITOR_MEMORY_MAXED);
	}

	public String getRecommendationText() {
		return recommendationText;
	}

	public void setRecommendationText(String recommendationText) {
		this.recommendationText = recommendationText;
	}
	
	/**
	 * Assigns the field directly, with the same effect as the setter, and returns this so calls
	 * can chain.
	 */
	public EmsEventRecommentationDto withRecommendationText(String recommendationText) {
		this.recommendationText = recommendationText;
		return this;
	}
}
