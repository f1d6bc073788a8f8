package com.soltevo.dfm.webui.shared.dto.event;

import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

/**
 * Recommendation for a volume that is an ARW activation candidate.
 */
@Dto
public class VolumeArwActivationCandidateRecommendationDto extends EventRecommendationDto {

	/**
	 * Every new instance reports the volume ARW activation candidate type, until a later setter
	 * call replaces it.
	 */
	public VolumeArwActivationCandidateRecommendationDto() {
		this.setRecommendationType(EventRecommendationEnum.VOLUME_ARW_ACTIVATION_CANDIDATE_RECOMMENDATION);
	}
}
