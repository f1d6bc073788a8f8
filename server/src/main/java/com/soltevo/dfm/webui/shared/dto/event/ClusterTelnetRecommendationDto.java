/*
 * Recommendation DTO whose constructor presets the recommendation type to
 * CLUSTER_TELNET_RECOMMANDATIONS; no fields are added.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

@Dto
public class ClusterTelnetRecommendationDto extends EventRecommendationDto {

    public ClusterTelnetRecommendationDto() {
        setRecommendationType(EventRecommendationEnum.CLUSTER_TELNET_RECOMMANDATIONS);
    }

}
