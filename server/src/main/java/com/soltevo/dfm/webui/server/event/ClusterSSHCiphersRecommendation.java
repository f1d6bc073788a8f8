/*
 * Gives the SSH ciphers and banner recommendation for a cluster event. Any event qualifies and no
 * event data goes into the returned DTO.
 */
package com.soltevo.dfm.webui.server.event;

import com.soltevo.dfm.webui.shared.dto.event.ClusterSSHCiphersRecommendationDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

/**
 * {@link EventRecommendation} for cluster SSH Ciphers and Banner
 */
@Named
@RequestScoped
@EventRecommendationType(EventRecommendationEnum.CLUSTER_SSH_CIPHERS_BANNER_RECOMMENDATIONS)
public class ClusterSSHCiphersRecommendation implements EventRecommendation<ClusterSSHCiphersRecommendationDto> {

	@Override
	public boolean isApplicable(Long eventId) {
		// The id is ignored, so null or unknown ids still give true.
		return true;
	}

	@Override
	public ClusterSSHCiphersRecommendationDto getData(Long eventId) {
		// A new DTO with nothing set is returned on every call.
		return new ClusterSSHCiphersRecommendationDto();
	}

}
