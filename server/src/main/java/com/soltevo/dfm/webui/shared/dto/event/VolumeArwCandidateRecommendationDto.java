package com.soltevo.dfm.webui.shared.dto.event;

import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

/**
 * Recommendation for a volume that is an ARW candidate.
 */
@Dto
public class VolumeArwCandidateRecommendationDto extends EventRecommendationDto {

    /**
     * Every instance starts with the volume ARW candidate type, until a later setter call changes
     * it.
     */
    public VolumeArwCandidateRecommendationDto() {
        this.setRecommendationType(EventRecommendationEnum.VOLUME_ARW_CANDIDATE_RECOMMENDATION);
    }
}
