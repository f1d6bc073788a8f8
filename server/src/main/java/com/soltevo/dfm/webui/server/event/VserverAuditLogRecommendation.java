/*
 * Treats the vserver audit log recommendation as applicable for every id and returns an empty DTO,
 * so it needs no injected services and no lookup.
 */
package com.soltevo.dfm.webui.server.event;

import com.soltevo.dfm.webui.shared.dto.event.VserverAuditLogRecommendationDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

@Named
@RequestScoped
@EventRecommendationType(EventRecommendationEnum.VSERVER_AUDIT_LOG_RECOMMENDATIONS)
public class VserverAuditLogRecommendation implements EventRecommendation<VserverAuditLogRecommendationDto> {

	/**
	 * All instances of this are considered applicable
	 */
	@Override
	public boolean isApplicable(Long eventSourceId) {
		return true;
	}


	@Override
	public VserverAuditLogRecommendationDto getData(Long eventSourceId) {
		// The id is ignored; each call builds a fresh DTO.
		return new VserverAuditLogRecommendationDto();
	}

}
