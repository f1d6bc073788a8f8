/*
 * The bean is registered through its EventRecommendationType annotation. It applies to every event
 * source and hands back a new DTO with nothing taken from the event source.
 */
package com.soltevo.dfm.webui.server.event;

import com.soltevo.dfm.webui.shared.dto.event.ClusterASUPHttpsConfigurationRecommendationsDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

/**
 * Event Recommendation implementation class for Cluster ASUP HTTPS not configured event
 * 
 */
@Named
@RequestScoped
@EventRecommendationType(EventRecommendationEnum.CLUSTER_ASUP_HTTPS_CONFIGURED_RECOMMENDATIONS)
public class ClusterASUPHttpsConfigurationRecommendation implements
                                                        EventRecommendation<ClusterASUPHttpsConfigurationRecommendationsDto> {

    /**
     * No check is made on the id; true is returned even for null.
     */
    @Override
    public boolean isApplicable(Long eventSourceId) {
        return true;
    }

    /**
     * Each call creates a fresh DTO and ignores eventSourceId, so the result is the same for every
     * event source.
     */
    @Override
    public ClusterASUPHttpsConfigurationRecommendationsDto getData(Long eventSourceId) {
        return new ClusterASUPHttpsConfigurationRecommendationsDto();
    }



}
