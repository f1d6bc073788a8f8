/*
 * A recommendation DTO whose type is fixed at construction to the audit-log syslog error value,
 * with no extra fields.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

@Dto
public class AuditLogSyslogErrorRecommendationDto extends EventRecommendationDto {

  public AuditLogSyslogErrorRecommendationDto() {
    super();
    // This runs after super(), so it overrides any type the parent constructor may have set.
    setRecommendationType(EventRecommendationEnum.AUDIT_LOG_ON_SYSLOG_ERROR_RECOMMENDATIONS);
  }

}
