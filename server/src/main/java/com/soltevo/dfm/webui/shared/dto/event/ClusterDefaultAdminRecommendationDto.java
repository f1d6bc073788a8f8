/*
 * Cluster default admin recommendation DTO whose constructor presets the recommendation type to
 * CLUSTER_DEFAULT_ADMIN_RECOMMENDATIONS, so new instances arrive already tagged.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

@Dto
public class ClusterDefaultAdminRecommendationDto extends EventRecommendationDto {

    public ClusterDefaultAdminRecommendationDto() {
        setRecommendationType(EventRecommendationEnum.CLUSTER_DEFAULT_ADMIN_RECOMMENDATIONS);
    }

}
