/*
 * Checks that UIEventUtils.getRecommendation turns the missing-collection change-interval
 * recommendation into suggested actions whose first description is Change interval.
 */
package com.soltevo.ipc.ui.server.rest.events;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.dfm.webui.shared.dto.event.MissingCollectionChangeIntervalRecommendationDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;
import com.soltevo.ocum.event.details.data.EventSuggestedActions;

import org.junit.jupiter.api.Test;

class UIEventUtilsTest {

    @Test
    void theChangeIntervalRecommendationIsDescribed() {
        // The DTO is freshly constructed with no fields set.
        EventSuggestedActions actions = UIEventUtils.getRecommendation(
                EventRecommendationEnum.MISSING_COLLECTION_CHANGE_INTERVAL_RECOMMENDATIONS,
                new MissingCollectionChangeIntervalRecommendationDto());

        // Only the first suggested action is checked.
        assertEquals("Change interval", actions.getSuggestedAction().get(0).getDescription());
    }
}
