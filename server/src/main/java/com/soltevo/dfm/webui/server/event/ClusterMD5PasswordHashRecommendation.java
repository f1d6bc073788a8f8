/*
 * Provides the MD5 password hash recommendation for a cluster event. It accepts every event and
 * returns a DTO that holds no event-specific values.
 */
package com.soltevo.dfm.webui.server.event;

import com.soltevo.dfm.webui.shared.dto.event.ClusterMD5PasswordHashRecommendationDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

/**
 * {@link EventRecommendation} for cluster MD5 Password Hash
 */
@Named
@RequestScoped
@EventRecommendationType(EventRecommendationEnum.CLUSTER_MD5_PASSWORD_HASH_RECOMMENDATIONS)
public class ClusterMD5PasswordHashRecommendation implements EventRecommendation<ClusterMD5PasswordHashRecommendationDto> {

	@Override
	public boolean isApplicable(Long eventId) {
		// The id plays no part, so null or unknown ids also return true.
		return true;
	}

	@Override
	public ClusterMD5PasswordHashRecommendationDto getData(Long eventId) {
		// A fresh empty DTO is returned, independent of the id passed.
		return new ClusterMD5PasswordHashRecommendationDto();
	}

}
