package com.soltevo.dfm.webui.server.event;

import com.soltevo.dfm.webui.shared.dto.event.EventRecommendationDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

/**
 * Returns an instance of EventRecommendationDto.
 * <p>
 * This class is designed to handle recommendations that are applicable to all events, regardless of their event source.
 */
@Named
@RequestScoped
@EventRecommendationType(EventRecommendationEnum.MISSING_COLLECTION_ADD_MORE_MEMORY_RECOMMENDATIONS)
public class MissingCollectionAddMoreMemoryRecommendation implements EventRecommendation<EventRecommendationDto> {

    @Override
    public boolean isApplicable(final Long eventSourceId) {
        // If we have an event, then it is always applicable.
        return true;
    }

    @Override
    public EventRecommendationDto getData(Long eventId) {

        EventRecommendationDto dto = new EventRecommendationDto();
        // Only the type is set. The client decides which text to show based on this enum value.
        dto.setRecommendationType(EventRecommendationEnum.MISSING_COLLECTION_ADD_MORE_MEMORY_RECOMMENDATIONS);

        return dto;
    }
}
