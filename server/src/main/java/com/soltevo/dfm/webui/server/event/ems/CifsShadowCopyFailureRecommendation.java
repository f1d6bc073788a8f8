/*
 * Serves CIFS_SHADOWCOPY_FAILURE recommendations by inheriting the EMS lookup.
 */
package com.soltevo.dfm.webui.server.event.ems;

import com.soltevo.dfm.webui.server.event.EventRecommendationType;
import com.soltevo.dfm.webui.shared.dto.event.EmsEventRecommentationDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

@Named
@RequestScoped
@EventRecommendationType(EventRecommendationEnum.CIFS_SHADOWCOPY_FAILURE)
public class CifsShadowCopyFailureRecommendation extends AbstractEmsEventRecommendation  {

    @Override
    public EmsEventRecommentationDto getData(Long eventId) {
        // The corrective-action argument stored on the event becomes the DTO's recommendation text
        // unchanged.
        return getDataByEvent(eventId);
    }

}
