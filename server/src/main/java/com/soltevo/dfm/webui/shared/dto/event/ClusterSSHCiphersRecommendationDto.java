/*
 * Recommendation DTO tagged at construction with CLUSTER_SSH_CIPHERS_BANNER_RECOMMENDATIONS as its
 * recommendation type; it declares no further fields.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

@Dto
public class ClusterSSHCiphersRecommendationDto extends EventRecommendationDto {

    public ClusterSSHCiphersRecommendationDto() {
        setRecommendationType(EventRecommendationEnum.CLUSTER_SSH_CIPHERS_BANNER_RECOMMENDATIONS);
    }

}
