/*
 * Carries only an event recommendation's type; subclasses, such as the external capacity tier
 * recommendation, set it in their constructors and add their own fields.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

@Dto
public class EventRecommendationDto implements IsSerializable {
	EventRecommendationEnum recommendationType;

	public EventRecommendationEnum getRecommendationType() {
		return recommendationType;
	}

	public void setRecommendationType(EventRecommendationEnum recommendationType) {
		this.recommendationType = recommendationType;
	}

}
