/*
 * Serves the login banner recommendation for a cluster event. Any event is accepted and no event
 * data is fetched, giving an empty DTO.
 */
package com.soltevo.dfm.webui.server.event;

import com.soltevo.dfm.webui.shared.dto.event.ClusterLoginBannerRecommendationDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

/**
 * {@link EventRecommendation} for cluster-login banner
 */
@Named
@RequestScoped
@EventRecommendationType(EventRecommendationEnum.CLUSTER_LOGIN_BANNER_RECOMMENDATIONS)
public class ClusterLoginBannerRecommendation implements EventRecommendation<ClusterLoginBannerRecommendationDto> {

	@Override
	public boolean isApplicable(Long eventId) {
		// Always true; even a null id reaches this line without being read.
		return true;
	}

	@Override
	public ClusterLoginBannerRecommendationDto getData(Long eventId) {
		// A new DTO with no fields set is created on every call.
		return new ClusterLoginBannerRecommendationDto();
	}

}
