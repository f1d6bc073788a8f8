/*
 * Recommendation for a stuck poll that applies to every source and returns an empty DTO. Unlike
 * the other recommendations, it carries no scope, name or recommendation type annotation.
 */
package com.soltevo.dfm.webui.server.event;

import com.soltevo.dfm.webui.shared.dto.event.PollStuckRecommendationDto;

public class PollStuckRecommendation
    implements EventRecommendation<PollStuckRecommendationDto>
{
    @Override
    public boolean isApplicable(Long eventSourceId)
    {
        return true;
    }

    @Override
    public PollStuckRecommendationDto getData(Long eventOrEventSourceId)
    {
        return new PollStuckRecommendationDto();
    }
}
