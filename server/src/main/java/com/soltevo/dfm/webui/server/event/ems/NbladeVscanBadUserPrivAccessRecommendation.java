/*
 * Recommendation bean for NBLADE_VSCAN_BAD_USER_PRIV_ACCESS, with every behaviour inherited from
 * the EMS base class.
 */
package com.soltevo.dfm.webui.server.event.ems;

import com.soltevo.dfm.webui.server.event.EventRecommendationType;
import com.soltevo.dfm.webui.shared.dto.event.EmsEventRecommentationDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

@Named
@RequestScoped
@EventRecommendationType(EventRecommendationEnum.NBLADE_VSCAN_BAD_USER_PRIV_ACCESS)
public class NbladeVscanBadUserPrivAccessRecommendation extends AbstractEmsEventRecommendation  {

    @Override
    public EmsEventRecommentationDto getData(Long eventId) {
        // Returns the DTO that the base builds from the event's decoded corrective-action
        // argument.
        return getDataByEvent(eventId);
    }

}
