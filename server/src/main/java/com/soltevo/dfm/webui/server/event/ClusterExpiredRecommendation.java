/*
 * Handles the expired-certificate recommendation for a cluster event. The check passes for every
 * event and the data is an empty DTO.
 */
package com.soltevo.dfm.webui.server.event;

import com.soltevo.dfm.webui.shared.dto.event.ClusterExpiredRecommendationDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

/**
 * {@link EventRecommendation} for cluster certificate expired
 */
@Named
@RequestScoped
@EventRecommendationType(EventRecommendationEnum.CLUSTER_CERTIFICATE_EXPIRED_RECOMMENDATIONS)
public class ClusterExpiredRecommendation implements EventRecommendation<ClusterExpiredRecommendationDto> {

	@Override
	public boolean isApplicable(Long eventId) {
		// The id is unused here, so no missing-object error can arise.
		return true;
	}

	@Override
	public ClusterExpiredRecommendationDto getData(Long eventId) {
		// Nothing from the event is copied; a new blank DTO is returned per call.
		return new ClusterExpiredRecommendationDto();
	}

}
