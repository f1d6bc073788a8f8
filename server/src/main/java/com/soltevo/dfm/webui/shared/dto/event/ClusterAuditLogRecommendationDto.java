/*
 * A recommendation DTO whose type is fixed at construction to the cluster audit log value; it
 * declares no fields.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

@Dto
public class ClusterAuditLogRecommendationDto extends EventRecommendationDto {

  public ClusterAuditLogRecommendationDto() {
    super();
    // Runs after super(), so this fixed type is the final value.
    setRecommendationType(EventRecommendationEnum.CLUSTER_AUDIT_LOG_RECOMMENDATIONS);
  }

}
