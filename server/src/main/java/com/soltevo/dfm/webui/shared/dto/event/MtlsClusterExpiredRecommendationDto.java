/*
 * A recommendation with no data of its own: the constructor only fixes its type to the
 * mTLS-cluster-certificate-expired value.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

@Dto
public class MtlsClusterExpiredRecommendationDto extends EventRecommendationDto {
    public MtlsClusterExpiredRecommendationDto() {
        setRecommendationType(EventRecommendationEnum.MTLS_CLUSTER_CERTIFICATE_EXPIRED_RECOMMENDATIONS);
    }
}
