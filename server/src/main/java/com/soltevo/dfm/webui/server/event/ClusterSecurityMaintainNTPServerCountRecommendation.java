/*
 * Provides the recommendation for keeping the cluster's NTP server count. The check passes for
 * every event and the DTO carries no values taken from the event or configuration.
 */
package com.soltevo.dfm.webui.server.event;

import com.soltevo.dfm.webui.shared.dto.event.ClusterSecurityMaintainNTPServerCountRecommendationDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

/**
 * {@link EventRecommendation} for storage cluster security maintain NTP server count
 */
@Named
@RequestScoped
@EventRecommendationType(EventRecommendationEnum.CLUSTER_SECURITY_MAINTAIN_NTP_SERVER_COUNT)
public class ClusterSecurityMaintainNTPServerCountRecommendation implements EventRecommendation<ClusterSecurityMaintainNTPServerCountRecommendationDto> {

	@Override
	public boolean isApplicable(Long eventId) {
		// The id is not read, so no lookup can fail and any id, even null, yields true.
		return true;
	}

	@Override
	public ClusterSecurityMaintainNTPServerCountRecommendationDto getData(Long eventId) {
		// Each call creates a new empty DTO; nothing about the cluster's NTP servers is gathered
		// here.
		return new ClusterSecurityMaintainNTPServerCountRecommendationDto();
	}

}
