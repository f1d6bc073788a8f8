/*
 * Supplies the audit-log recommendation for a cluster event. It applies to every id and carries no
 * event-specific data.
 */
package com.soltevo.dfm.webui.server.event;

import com.soltevo.dfm.webui.shared.dto.event.ClusterAuditLogRecommendationDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

/**
 * {@link EventRecommendation} for cluster Audit Logs enabled on storage cluster
 */

@Named
@RequestScoped
@EventRecommendationType(EventRecommendationEnum.CLUSTER_AUDIT_LOG_RECOMMENDATIONS)
public class ClusterAuditLogRecommendation implements EventRecommendation<ClusterAuditLogRecommendationDto> {

	@Override
	public boolean isApplicable(Long eventId) {
		// No lookup is made, so any id, even null or one for a missing object, qualifies.
		return true;
	}

	@Override
	public ClusterAuditLogRecommendationDto getData(Long eventId) {
		// A fresh DTO is built on each call; the id is never read.
		return new ClusterAuditLogRecommendationDto();
	}

}
