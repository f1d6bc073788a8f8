/*
 * Recommendation bean for a volume that is a candidate for ARW. It accepts every event source and
 * returns an empty DTO.
 */
package com.soltevo.dfm.webui.server.event;

import com.soltevo.dfm.webui.shared.dto.event.VolumeArwCandidateRecommendationDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

@Named
@RequestScoped
@EventRecommendationType(EventRecommendationEnum.VOLUME_ARW_CANDIDATE_RECOMMENDATION)
public class VolumeArwCandidateRecommendation implements EventRecommendation<VolumeArwCandidateRecommendationDto>
{
    @Override
    public boolean isApplicable(Long eventSourceId)
    {
        return true;
    }

    @Override
    public VolumeArwCandidateRecommendationDto getData(Long eventSourceId)
    {
        // The id is never read, so the result is the same for every call.
        return new VolumeArwCandidateRecommendationDto();
    }

}
