/*
 * GWT RPC contract for event recommendations: getApplicableRecommendations lists the
 * EventRecommendationEnum values for an event id, and getData returns the EventRecommendationDto
 * for one type and event id.
 */
package com.soltevo.dfm.webui.shared.service.event;

import com.google.gwt.user.client.rpc.RemoteService;
import com.soltevo.dfm.webui.shared.dto.event.EventRecommendationDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

import java.util.List;

public interface EventRecommendationDataAccessService extends RemoteService {
    EventRecommendationDto getData(EventRecommendationEnum type, Long eventId);

    List<EventRecommendationEnum> getApplicableRecommendations(Long eventId);
}
