/*
 * Async mirror of EventRecommendationDataAccessService: both calls take the same event id
 * arguments, and the callbacks receive the EventRecommendationDto or the list of
 * EventRecommendationEnum values.
 */
package com.soltevo.dfm.webui.shared.service.event;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.dfm.webui.shared.dto.event.EventRecommendationDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

import java.util.List;

public interface EventRecommendationDataAccessServiceAsync {
    void getData(EventRecommendationEnum type, Long eventId, AsyncCallback<EventRecommendationDto> callback);

    void getApplicableRecommendations(Long eventId, AsyncCallback<List<EventRecommendationEnum>> callback);
}
