/*
 * Fixes the recommendation type at construction: each new instance calls setRecommendationType
 * with VSERVER_AUDIT_LOG_RECOMMENDATIONS and adds no fields of its own.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

@Dto
public class VserverAuditLogRecommendationDto extends EventRecommendationDto {

    public VserverAuditLogRecommendationDto() {
        setRecommendationType(EventRecommendationEnum.VSERVER_AUDIT_LOG_RECOMMENDATIONS);
    }
}
