package com.soltevo.dfm.webui.shared.dto.event;

import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

/**
 * Recommendation for an SVM that is an ARW candidate.
 */
@Dto
public class SvmArwCandidateRecommendationDto extends EventRecommendationDto {

    /**
     * Every instance starts with the SVM ARW candidate type, until a later setter call changes it.
     */
    public SvmArwCandidateRecommendationDto() {
        this.setRecommendationType(EventRecommendationEnum.SVM_ARW_CANDIDATE_RECOMMENDATION);
    }
}
