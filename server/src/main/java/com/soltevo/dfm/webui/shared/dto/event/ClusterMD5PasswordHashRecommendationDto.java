/*
 * MD5 password hash recommendation DTO; construction sets its recommendation type to
 * CLUSTER_MD5_PASSWORD_HASH_RECOMMENDATIONS, and it declares no further fields.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

@Dto
public class ClusterMD5PasswordHashRecommendationDto extends EventRecommendationDto {

    public ClusterMD5PasswordHashRecommendationDto() {
        setRecommendationType(EventRecommendationEnum.CLUSTER_MD5_PASSWORD_HASH_RECOMMENDATIONS);
    }

}
