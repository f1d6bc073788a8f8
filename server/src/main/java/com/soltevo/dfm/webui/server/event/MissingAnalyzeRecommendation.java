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
@EventRecommendationType(EventRecommendationEnum.MISSING_ANALYZE_RECOMMENDATIONS)
public class MissingAnalyzeRecommendation implements EventRecommendation<EventRecommendationDto> {

    /**
     * This type carries no per-source condition, so every event gets this recommendation.
     */
    @Override
    public boolean isApplicable(final Long eventSourceId) {
        // If we have an event, then it is always applicable.
        return true;
    }

    @Override
    public EventRecommendationDto getData(Long eventSourceId) {

        EventRecommendationDto dto = new EventRecommendationDto();
        // The DTO carries only its recommendation type. The caller uses the type to choose what to
        // display.
        dto.setRecommendationType(EventRecommendationEnum.MISSING_ANALYZE_RECOMMENDATIONS);

        return dto;
    }
}
