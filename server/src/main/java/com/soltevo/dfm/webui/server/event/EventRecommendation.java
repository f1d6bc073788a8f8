/*
 * Contract for recommendations: check if one applies to an event id, then build its DTO.
 */
package com.soltevo.dfm.webui.server.event;

import com.soltevo.dfm.webui.shared.dto.event.EventRecommendationDto;

public interface EventRecommendation<T extends EventRecommendationDto> {
    public boolean isApplicable(Long eventId);
    public T getData(Long eventId);
}
