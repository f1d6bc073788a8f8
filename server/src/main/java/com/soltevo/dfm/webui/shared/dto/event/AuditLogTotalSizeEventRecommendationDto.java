/*
 * A recommendation DTO whose type is fixed at construction to the audit-log total size value; it
 * declares no fields.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

@Dto
public class AuditLogTotalSizeEventRecommendationDto extends EventRecommendationDto {

  public AuditLogTotalSizeEventRecommendationDto() {
    super();
    // Set last, after super(), so this fixed type is the one the new instance carries.
    setRecommendationType(EventRecommendationEnum.AUDIT_LOG_ON_TOTAL_SIZE_RECOMMENDATIONS);
  }

}
