/*
 * Supplies the cluster peering encryption recommendation. Every event qualifies and the DTO it
 * returns is filled with nothing from the event.
 */
package com.soltevo.dfm.webui.server.event;

import com.soltevo.dfm.webui.shared.dto.event.ClusterPeerEncryptedRecommendationDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

/**
 * {@link EventRecommendation} for cluster peering encryption
 */
@Named
@RequestScoped
@EventRecommendationType(EventRecommendationEnum.CLUSTER_PEER_ENCRYPTED_RECOMMENDATIONS)
public class ClusterPeerEncryptedRecommendation implements EventRecommendation<ClusterPeerEncryptedRecommendationDto> {

	@Override
	public boolean isApplicable(Long eventId) {
		// No lookup happens, so the result is true for any id, null included.
		return true;
	}

	@Override
	public ClusterPeerEncryptedRecommendationDto getData(Long eventId) {
		// Each call returns its own blank DTO; the id is never consulted.
		return new ClusterPeerEncryptedRecommendationDto();
	}

}
