/*
 * Supplies the recommendation for the missing collection upgrade cluster case. It accepts every
 * event source and returns a DTO that carries only its recommendation type, with no event or
 * inventory lookup.
 */
package com.soltevo.dfm.webui.server.event;

import com.soltevo.dfm.webui.shared.dto.event.EventRecommendationDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

@Named
@RequestScoped
@EventRecommendationType(EventRecommendationEnum.MISSING_COLLECTION_UPGRADE_CLUSTER_RECOMMENDATIONS)
public class MissingCollectionUpgradeClusterRecommendation
    implements EventRecommendation<EventRecommendationDto>
{
    @Override
    public boolean isApplicable(Long eventSourceId)
    {
        return true;
    }

    @Override
    public EventRecommendationDto getData(Long eventId)
    {
        EventRecommendationDto eventRecommendationDto = new EventRecommendationDto();

        // The type is the only field set and the id is never read, so every eventId, null
        // included, gives the same result.
        eventRecommendationDto.setRecommendationType(EventRecommendationEnum.MISSING_COLLECTION_UPGRADE_CLUSTER_RECOMMENDATIONS);

        return eventRecommendationDto;
    }

}
