/*
 * Recommendation bean for the audit-log syslog error event type; it applies to every event and
 * contributes a new empty DTO.
 */
package com.soltevo.dfm.webui.server.event;

import com.soltevo.dfm.webui.shared.dto.event.AuditLogSyslogErrorRecommendationDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

@Named
@RequestScoped
@EventRecommendationType(EventRecommendationEnum.AUDIT_LOG_ON_SYSLOG_ERROR_RECOMMENDATIONS)
public class AuditLogSyslogErrorRecommendation implements
                                               EventRecommendation<AuditLogSyslogErrorRecommendationDto> {

    /**
     * No lookup is made; every event source id, including null, qualifies.
     */
    @Override
    public boolean isApplicable(Long eventSourceId) {
        return true;
    }

    /**
     * Ignores the id and returns a fresh instance on each call.
     */
    @Override
    public AuditLogSyslogErrorRecommendationDto getData(Long eventSourceId) {
        return new AuditLogSyslogErrorRecommendationDto();
    }



}
