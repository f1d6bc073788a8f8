/*
 * Login banner recommendation DTO; its constructor sets the recommendation type to
 * CLUSTER_LOGIN_BANNER_RECOMMENDATIONS, and it declares no fields of its own.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

@Dto
public class ClusterLoginBannerRecommendationDto extends EventRecommendationDto {

    public ClusterLoginBannerRecommendationDto() {
        setRecommendationType(EventRecommendationEnum.CLUSTER_LOGIN_BANNER_RECOMMENDATIONS);
    }

}
