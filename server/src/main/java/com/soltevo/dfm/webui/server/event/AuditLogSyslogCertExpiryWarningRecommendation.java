/*
 * Recommendation bean registered for the audit-log syslog certificate expiry event type. It
 * applies to every event source and supplies an empty DTO.
 */
package com.soltevo.dfm.webui.server.event;

import com.soltevo.dfm.webui.shared.dto.event.AuditLogSyslogCertExpiryEventRecommendationDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

@Named
@RequestScoped
@EventRecommendationType(EventRecommendationEnum.AUDIT_LOG_ON_SYSLOG_CERT_EXPIRY_RECOMMENDATIONS)
public class AuditLogSyslogCertExpiryWarningRecommendation implements
                                                          EventRecommendation<AuditLogSyslogCertExpiryEventRecommendationDto> {

    /**
     * Returns true for any id, null included, so this recommendation is never filtered out.
     */
    @Override
    public boolean isApplicable(Long eventSourceId) {
        return true;
    }

    /**
     * The DTO carries no source-specific data, and eventSourceId is ignored.
     */
    @Override
    public AuditLogSyslogCertExpiryEventRecommendationDto getData(Long eventSourceId) {
        return new AuditLogSyslogCertExpiryEventRecommendationDto();
        
    }

}
