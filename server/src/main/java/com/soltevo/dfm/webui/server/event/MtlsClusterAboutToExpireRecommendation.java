/*
 * Recommendation bean for the mTLS cluster certificate about-to-expire type. It applies to every
 * event source and returns an empty DTO.
 */
package com.soltevo.dfm.webui.server.event;

import com.soltevo.dfm.webui.shared.dto.event.MtlsClusterAboutToExpireRecommendationDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

@Named
@RequestScoped
@EventRecommendationType(EventRecommendationEnum.MTLS_CLUSTER_CERTIFICATE_ABOUT_TO_EXPIRE_RECOMMENDATIONS)
public class MtlsClusterAboutToExpireRecommendation
    implements EventRecommendation<MtlsClusterAboutToExpireRecommendationDto>
{
    @Override
    public boolean isApplicable(Long eventSourceId)
    {
        return true;
    }

    @Override
    public MtlsClusterAboutToExpireRecommendationDto getData(Long eventSourceId)
    {
        // The id is never read, so each call, null id included, gets a fresh DTO with no fields
        // set by this class.
        return new MtlsClusterAboutToExpireRecommendationDto();
    }
}
