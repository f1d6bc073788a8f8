package com.soltevo.dfm.webui.server.event;

import com.soltevo.dfm.webui.shared.dto.event.IgroupOsTypeMisconfigurationRecommendationDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

/**
 * Recommendation for IGROUP OS Type misconfiguration.
 */
@Named
@RequestScoped
@EventRecommendationType(EventRecommendationEnum.IGROUP_OS_TYPE_MISCONFIGURATION)
public class IgroupOsTypeMisconfigurationRecommendation implements EventRecommendation<IgroupOsTypeMisconfigurationRecommendationDto> {

    /**
     * The id is not used. The DTO carries no fields, and its type alone selects the recommendation
     * that is shown.
     */
    @Override
    public IgroupOsTypeMisconfigurationRecommendationDto getData(Long eventId) {

        // Currently, there is no data that needs to be fetched, so return an empty DTO.
        return new IgroupOsTypeMisconfigurationRecommendationDto();
    }

    @Override
    public boolean isApplicable(final Long eventSourceId) {
        // If we have an event, then it is always applicable.
        return true;
    }
}
