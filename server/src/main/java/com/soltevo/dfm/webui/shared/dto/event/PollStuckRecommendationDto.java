/*
 * Marks an event recommendation as the poll-stuck kind by fixing its type when the object is
 * built.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

/**
 * Poll stuck recommendation.
 */
public class PollStuckRecommendationDto extends EventRecommendationDto {
    public PollStuckRecommendationDto() {
        this.setRecommendationType(EventRecommendationEnum.POLL_STUCK_RECOMMENDATIONS);
    }
}
