/*
 * Recommendation DTO whose constructor tags every new instance with
 * CLUSTER_CERTIFICATE_EXPIRED_RECOMMENDATIONS as its recommendation type; it adds no fields of its
 * own.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

@Dto
public class ClusterExpiredRecommendationDto extends EventRecommendationDto {

    public ClusterExpiredRecommendationDto() {
        setRecommendationType(EventRecommendationEnum.CLUSTER_CERTIFICATE_EXPIRED_RECOMMENDATIONS);
    }

}
