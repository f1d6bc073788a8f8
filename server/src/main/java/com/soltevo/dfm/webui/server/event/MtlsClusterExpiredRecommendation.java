/*
 * Recommendation bean for the mTLS cluster certificate expired type. It accepts every event source
 * and returns an empty DTO.
 */
package com.soltevo.dfm.webui.server.event;

import com.soltevo.dfm.webui.shared.dto.event.MtlsClusterExpiredRecommendationDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

@Named
@RequestScoped
@EventRecommendationType(EventRecommendationEnum.MTLS_CLUSTER_CERTIFICATE_EXPIRED_RECOMMENDATIONS)
public class MtlsClusterExpiredRecommendation
    implements EventRecommendation<MtlsClusterExpiredRecommendationDto>
{
    @Override
    public boolean isApplicable(Long eventSourceId)
    {
        return true;
    }

    @Override
    public MtlsClusterExpiredRecommendationDto getData(Long eventSourceId)
    {
        // No lookup is made with the id, so the result does not depend on it.
        return new MtlsClusterExpiredRecommendationDto();
    }
}
