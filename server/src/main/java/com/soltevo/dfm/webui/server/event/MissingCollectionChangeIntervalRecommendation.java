/*
 * Builds the missing-collection change-interval recommendation. It reads the event's current
 * polling interval in minutes and suggests the next multiple of 5 strictly above it. Both values
 * are returned on the DTO, and isApplicable accepts every source id.
 */
package com.soltevo.dfm.webui.server.event;

import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.builtin.UnifiedManagerDataEventTypeController;
import com.soltevo.dfm.webui.shared.dto.event.MissingCollectionChangeIntervalRecommendationDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

/**
 * Missing collection change interval recommendation.
 */
@Named
@RequestScoped
@EventRecommendationType(EventRecommendationEnum.MISSING_COLLECTION_CHANGE_INTERVAL_RECOMMENDATIONS)
public class MissingCollectionChangeIntervalRecommendation
        implements EventRecommendation<MissingCollectionChangeIntervalRecommendationDto> {

    @Inject
    private EventEntityManager eventEntityManager;


    /**
     * Always true, so every source qualifies for this recommendation.
     */
    @Override
    public boolean isApplicable(Long eventSourceId) {
        // If we have an event, then it is always applicable.
        return true;
    }

    @Override
    public MissingCollectionChangeIntervalRecommendationDto getData(Long eventId) {

        // The event is fetched by the id given to getData, which is an event id here.
        Event event = eventEntityManager.findEventById(eventId);
        // The polling interval comes from the event's decoded arguments under the data
        // controller's interval key, as an Integer number of minutes.
        Integer pollingIntervalInMin =
                event.getDecodedArguments().getArgumentValue(UnifiedManagerDataEventTypeController.PARAM_POLLING_INTERVAL);

        // we recommend an upper rounded value that is greater than pollingInterval and that is multiple of 5
        int recommendIntervalInMin = (pollingIntervalInMin / 5 + 1) * 5;
        // Integer division makes the recommendation always a multiple of 5 above the current
        // value. For example, 12 gives (2+1)*5 = 15, 15 gives 20 rather than 15, and 0 gives 5.
        MissingCollectionChangeIntervalRecommendationDto dto = new MissingCollectionChangeIntervalRecommendationDto();
        dto.setPollingIntervalInMin(pollingIntervalInMin);
        dto.setRecommendIntervalInMin(recommendIntervalInMin);
        // The DTO carries both the current and the recommended interval, so the two can be
        // compared.
        return dto;
    }
}
