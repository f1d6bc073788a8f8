/*
 * Recommendation DTO whose constructor presets the recommendation type to
 * CLUSTER_RSH_RECOMMANDATIONS; it adds no fields.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

@Dto
public class ClusterRshRecommendationDto extends EventRecommendationDto {

    public ClusterRshRecommendationDto() {
        setRecommendationType(EventRecommendationEnum.CLUSTER_RSH_RECOMMANDATIONS);
    }

}
