/*
 * Recommendation DTO whose constructor sets the recommendation type to
 * CLUSTER_SSL_FIPS_RECOMMENDATIONS, so new instances need no setter call.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

@Dto
public class ClusterSSLFipsRecommendationDto extends EventRecommendationDto {

    public ClusterSSLFipsRecommendationDto() {
        setRecommendationType(EventRecommendationEnum.CLUSTER_SSL_FIPS_RECOMMENDATIONS);
    }

}
