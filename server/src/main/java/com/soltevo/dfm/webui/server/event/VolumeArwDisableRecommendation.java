/*
 * Recommendation bean for disabling ARW on a volume. It applies to every event source and returns
 * an empty DTO.
 */
package com.soltevo.dfm.webui.server.event;

import com.soltevo.dfm.webui.shared.dto.event.VolumeArwDisableRecommendationDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

@Named
@RequestScoped
@EventRecommendationType(EventRecommendationEnum.VOLUME_ARW_DISABLE_RECOMMENDATION)
public class VolumeArwDisableRecommendation implements EventRecommendation<VolumeArwDisableRecommendationDto>
{

    @Override
    public boolean isApplicable(Long eventSourceId)
    {
        return true;
    }

    @Override
    public VolumeArwDisableRecommendationDto getData(Long eventSourceId)
    {
        // No lookup uses the id, so each call returns an equivalent empty DTO.
        return new VolumeArwDisableRecommendationDto();
    }

}
