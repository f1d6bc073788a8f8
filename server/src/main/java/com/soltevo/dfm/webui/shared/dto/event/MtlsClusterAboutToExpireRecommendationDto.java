/*
 * A recommendation with no data of its own: the constructor only fixes its type to the
 * mTLS-cluster-certificate-about-to-expire value.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

@Dto
public class MtlsClusterAboutToExpireRecommendationDto extends EventRecommendationDto {
    public MtlsClusterAboutToExpireRecommendationDto() {
        setRecommendationType(EventRecommendationEnum.MTLS_CLUSTER_CERTIFICATE_ABOUT_TO_EXPIRE_RECOMMENDATIONS);
    }
}
