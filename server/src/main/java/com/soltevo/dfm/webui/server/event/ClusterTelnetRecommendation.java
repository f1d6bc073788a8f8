/*
 * Handles the Telnet access recommendation for a cluster event. It applies to every event and
 * returns an empty DTO.
 */
package com.soltevo.dfm.webui.server.event;

import com.soltevo.dfm.webui.shared.dto.event.ClusterTelnetRecommendationDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

/**
 * {@link EventRecommendation} for Telnet Access on a cluster
 */
@Named
@RequestScoped
@EventRecommendationType(EventRecommendationEnum.CLUSTER_TELNET_RECOMMANDATIONS)
public class ClusterTelnetRecommendation implements EventRecommendation<ClusterTelnetRecommendationDto> {

    @Override
    public boolean isApplicable(Long eventId) {
        // The id is never used, so null or missing ids cannot cause a failure.
        return true;
    }

    @Override
    public ClusterTelnetRecommendationDto getData(Long eventId) {
        // A separate, unfilled DTO is returned for each call.
        return new ClusterTelnetRecommendationDto();
    }

}
