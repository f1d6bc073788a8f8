/*
 * Builds an event recommendation for disabling ARW on a volume; the no-argument constructor
 * presets its recommendation type, and all other state comes from the parent DTO.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

/**
 * Recommendation to disable ARW on a volume.
 */
@Dto
public class VolumeArwDisableRecommendationDto extends EventRecommendationDto {

    public VolumeArwDisableRecommendationDto() {
        this.setRecommendationType(EventRecommendationEnum.VOLUME_ARW_DISABLE_RECOMMENDATION);
    }

}
