/*
 * Recommendation DTO preset at construction to the CLUSTER_SECURITY_MAINTAIN_NTP_SERVER_COUNT
 * recommendation type; it declares no fields beyond those it inherits.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

@Dto
public class ClusterSecurityMaintainNTPServerCountRecommendationDto extends EventRecommendationDto {

    public ClusterSecurityMaintainNTPServerCountRecommendationDto() {
        setRecommendationType(EventRecommendationEnum.CLUSTER_SECURITY_MAINTAIN_NTP_SERVER_COUNT);
    }

}
