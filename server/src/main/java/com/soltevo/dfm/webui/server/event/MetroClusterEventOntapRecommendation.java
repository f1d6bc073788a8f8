/*
 * Supplies the MetroCluster configuration-error recommendation by delegating all of getData to
 * AbstractEmsEventRecommendation.getDataByEvent. The DTO's content therefore comes from the shared
 * EMS recommendation logic for the given event id.
 */
package com.soltevo.dfm.webui.server.event;

import com.soltevo.dfm.webui.server.event.ems.AbstractEmsEventRecommendation;
import com.soltevo.dfm.webui.shared.dto.event.EmsEventRecommentationDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

/**
 * MetroCluster configuration error recommendation.
 */
@Named
@RequestScoped
@EventRecommendationType(EventRecommendationEnum.METROCLUSTER_EVENT_ONTAP_RECOMMENDATIONS)
public class MetroClusterEventOntapRecommendation extends AbstractEmsEventRecommendation {

    @Override
    public EmsEventRecommentationDto getData(Long eventId) {
        return getDataByEvent(eventId);
    }
}
