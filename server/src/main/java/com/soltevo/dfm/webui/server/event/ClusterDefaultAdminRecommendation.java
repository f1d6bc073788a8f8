/*
 * Backs the default admin recommendation for a cluster event. It always applies and needs no event
 * data, so its DTO is returned empty.
 */
package com.soltevo.dfm.webui.server.event;

import com.soltevo.dfm.webui.shared.dto.event.ClusterDefaultAdminRecommendationDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

/**
 * {@link EventRecommendation} for cluster default admin
 */
@Named
@RequestScoped
@EventRecommendationType(EventRecommendationEnum.CLUSTER_DEFAULT_ADMIN_RECOMMENDATIONS)
public class ClusterDefaultAdminRecommendation implements EventRecommendation<ClusterDefaultAdminRecommendationDto> {

	@Override
	public boolean isApplicable(Long eventId) {
		// True for any id, including null, since no object is looked up.
		return true;
	}

	@Override
	public ClusterDefaultAdminRecommendationDto getData(Long eventId) {
		// Each call builds a separate empty DTO from the id-independent constructor.
		return new ClusterDefaultAdminRecommendationDto();
	}

}
