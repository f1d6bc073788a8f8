/*
 * Gives the certificate issuer type recommendation for a cluster event. Every event qualifies and
 * the returned DTO holds nothing read from the event.
 */
package com.soltevo.dfm.webui.server.event;

import com.soltevo.dfm.webui.shared.dto.event.ClusterCertificateIssuerTypeRecommendationDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

/**
 * {@link EventRecommendation} for cluster certificate issuer type
 */
@Named
@RequestScoped
@EventRecommendationType(EventRecommendationEnum.CLUSTER_CERTIFICATE_ISSUER_TYPE_RECOMMENDATIONS)
public class ClusterCertificateIssuerTypeRecommendation implements EventRecommendation<ClusterCertificateIssuerTypeRecommendationDto> {

	@Override
	public boolean isApplicable(Long eventId) {
		// The id is ignored, so the answer cannot fail on a missing or null id.
		return true;
	}

	@Override
	public ClusterCertificateIssuerTypeRecommendationDto getData(Long eventId) {
		// A new, unfilled DTO is returned each time.
		return new ClusterCertificateIssuerTypeRecommendationDto();
	}

}
