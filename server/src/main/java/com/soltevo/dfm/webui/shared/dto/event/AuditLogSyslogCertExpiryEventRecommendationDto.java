/*
 * A recommendation DTO whose type is fixed at construction to the audit-log syslog certificate
 * expiry value; it adds no fields of its own.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

@Dto
public class AuditLogSyslogCertExpiryEventRecommendationDto extends EventRecommendationDto {

  public AuditLogSyslogCertExpiryEventRecommendationDto() {
    super();
    // Setting the type as the last step means this value is what the object holds once
    // construction ends.
    setRecommendationType(EventRecommendationEnum.AUDIT_LOG_ON_SYSLOG_CERT_EXPIRY_RECOMMENDATIONS);
  }

}
