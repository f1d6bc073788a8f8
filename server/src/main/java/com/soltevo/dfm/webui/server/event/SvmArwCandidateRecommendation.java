/*
 * Recommendation bean for an SVM that is a candidate for ARW. It accepts every event source and
 * returns an empty DTO.
 */
package com.soltevo.dfm.webui.server.event;

import com.soltevo.dfm.webui.shared.dto.event.SvmArwCandidateRecommendationDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

@Named
@RequestScoped
@EventRecommendationType(EventRecommendationEnum.SVM_ARW_CANDIDATE_RECOMMENDATION)
public class SvmArwCandidateRecommendation implements EventRecommendation<SvmArwCandidateRecommendationDto>
{

    @Override
    public boolean isApplicable(Long eventSourceId)
    {
        return true;
    }

    @Override
    public SvmArwCandidateRecommendationDto getData(Long eventSourceId)
    {
        // The id is unused, so every call gives an equivalent empty DTO.
        return new SvmArwCandidateRecommendationDto();
    }

}
