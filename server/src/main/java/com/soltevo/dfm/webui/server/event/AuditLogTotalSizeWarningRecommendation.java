/*
 * Recommendation bean for the audit-log total size event type; it applies unconditionally and
 * provides an empty AuditLogTotalSizeEventRecommendationDto.
 */
package com.soltevo.dfm.webui.server.event;

import com.soltevo.dfm.webui.shared.dto.event.AuditLogTotalSizeEventRecommendationDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

@Named
@RequestScoped
@EventRecommendationType(EventRecommendationEnum.AUDIT_LOG_ON_TOTAL_SIZE_RECOMMENDATIONS)
public class AuditLogTotalSizeWarningRecommendation implements
                                                   EventRecommendation<AuditLogTotalSizeEventRecommendationDto> {

    /**
     * Always true, whatever the event source id, so no event of this type is skipped.
     */
    @Override
    public boolean isApplicable(Long eventSourceId) {
        return true;
    }

    /**
     * The event source id is not used; each call builds a new empty DTO.
     */
    @Override
    public AuditLogTotalSizeEventRecommendationDto getData(Long eventSourceId) {
        return new AuditLogTotalSizeEventRecommendationDto();
    }

}
