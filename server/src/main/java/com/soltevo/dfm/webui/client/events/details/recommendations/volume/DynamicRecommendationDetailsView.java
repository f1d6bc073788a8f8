package com.soltevo.dfm.webui.client.events.details.recommendations.volume;

import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.event.EventRecommendationDto;

/**
 * A view that displays information relevant to a dynamic recommendation generated for an event.
 */
public interface DynamicRecommendationDetailsView extends RecommendationDetailsView {

    /**
     * Sets the recommendation information/text.
     *
     * @param recommendationText information for the recommendation
     */
    void setDynamicRecommendationText(String recommendationText);

    /**
     * Sets the recommendation data for the dynamic recommendation to be displayed.
     * 
     * @param recommendationDto the recommendation data
     */
    void setRecommendationData(EventRecommendationDto recommendationDto);

    /**
     * Sets the Event data for the event whose recommendation is to be displayed.
     * 
     * @param eventDto the event data
     */
    void setEventDto(EventDto eventDto);
}
