/*
 * Serves the SSL FIPS recommendation for a cluster event. Every event is accepted and the data
 * returned is an empty DTO.
 */
package com.soltevo.dfm.webui.server.event;

import com.soltevo.dfm.webui.shared.dto.event.ClusterSSLFipsRecommendationDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

/**
 * {@link EventRecommendation} for cluster SSL FIPS
 */
@Named
@RequestScoped
@EventRecommendationType(EventRecommendationEnum.CLUSTER_SSL_FIPS_RECOMMENDATIONS)
public class ClusterSSLFipsRecommendation implements EventRecommendation<ClusterSSLFipsRecommendationDto> {

	@Override
	public boolean isApplicable(Long eventId) {
		// True for every id, null included, since nothing is fetched.
		return true;
	}

	@Override
	public ClusterSSLFipsRecommendationDto getData(Long eventId) {
		// A fresh blank DTO is created each time, regardless of the id.
		return new ClusterSSLFipsRecommendationDto();
	}

}
