/*
 * Backs the remote shell access recommendation for a cluster event. It applies to every event and
 * its data is an empty DTO.
 */
package com.soltevo.dfm.webui.server.event;

import com.soltevo.dfm.webui.shared.dto.event.ClusterRshRecommendationDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

/**
 * {@link EventRecommendation} for Remote Shell Access on a cluster
 */
@Named
@RequestScoped
@EventRecommendationType(EventRecommendationEnum.CLUSTER_RSH_RECOMMANDATIONS)
public class ClusterRshRecommendation implements EventRecommendation<ClusterRshRecommendationDto> {

    @Override
    public boolean isApplicable(Long eventId) {
        // Returns true without reading the id, so no missing-object case arises.
        return true;
    }

    @Override
    public ClusterRshRecommendationDto getData(Long eventId) {
        // A separate empty DTO is built for each request.
        return new ClusterRshRecommendationDto();
    }

}
