/*
 * Serves event recommendations by passing both calls to the injected EventRecommendationAnalyzer,
 * each inside a read-only transaction. getApplicableRecommendations lists the recommendation kinds
 * that fit an event, and getData builds the DTO for one chosen kind.
 */
package com.soltevo.dfm.webui.server.event;

import com.soltevo.dfm.webui.shared.dto.event.EventRecommendationDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;
import com.soltevo.dfm.webui.shared.service.event.EventRecommendationDataAccessService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;

import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class EventRecommendationDataAccessServiceImpl implements EventRecommendationDataAccessService  {
    @Inject
    private EventRecommendationAnalyzer recommendationAnalyzer;

    @Override
    @Transactional(readOnly = true)
    public EventRecommendationDto getData(EventRecommendationEnum recommendationEnum, Long eventId) {

        // No checks are made here; the enum and event id reach the analyzer unchanged.
        return recommendationAnalyzer.getData(recommendationEnum,eventId);
    }

    @Override
    @Transactional(readOnly = true)
    public List<EventRecommendationEnum> getApplicableRecommendations(Long eventId) {
        return recommendationAnalyzer.getApplicableRecommendations(eventId);
    }

}
