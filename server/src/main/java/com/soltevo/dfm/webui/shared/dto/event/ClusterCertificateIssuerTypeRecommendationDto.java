/*
 * Cluster certificate issuer type recommendation DTO; the constructor fixes its recommendation
 * type to CLUSTER_CERTIFICATE_ISSUER_TYPE_RECOMMENDATIONS, so a new instance is already tagged
 * without a setter call.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

@Dto
public class ClusterCertificateIssuerTypeRecommendationDto extends EventRecommendationDto {

    public ClusterCertificateIssuerTypeRecommendationDto() {
        setRecommendationType(EventRecommendationEnum.CLUSTER_CERTIFICATE_ISSUER_TYPE_RECOMMENDATIONS);
    }

}
