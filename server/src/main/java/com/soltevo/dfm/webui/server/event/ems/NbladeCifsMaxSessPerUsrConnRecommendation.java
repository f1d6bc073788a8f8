/*
 * Provides recommendations for NBLADE_CIFS_MAX_SESS_PER_USR_CONN events and is selected by its
 * EventRecommendationType annotation.
 */
package com.soltevo.dfm.webui.server.event.ems;

import com.soltevo.dfm.webui.server.event.EventRecommendationType;
import com.soltevo.dfm.webui.shared.dto.event.EmsEventRecommentationDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

@Named
@RequestScoped
@EventRecommendationType(EventRecommendationEnum.NBLADE_CIFS_MAX_SESS_PER_USR_CONN)
public class NbladeCifsMaxSessPerUsrConnRecommendation extends AbstractEmsEventRecommendation  {

    @Override
    public EmsEventRecommentationDto getData(Long eventId) {
        // Forwards to the base, so the recommendation is the event's own corrective-action text.
        return getDataByEvent(eventId);
    }

}
