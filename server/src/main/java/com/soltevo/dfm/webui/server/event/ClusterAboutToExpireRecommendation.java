package com.soltevo.dfm.webui.server.event;

import com.soltevo.dfm.webui.shared.dto.event.ClusterAboutToExpireRecommendationDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

/**
 * {@link EventRecommendation} for cluster certificate about to expire.
 */

@Named
@RequestScoped
@EventRecommendationType(EventRecommendationEnum.CLUSTER_CERTIFICATE_ABOUT_TO_EXPIRE_RECOMMENDATIONS)
public class ClusterAboutToExpireRecommendation implements EventRecommendation<ClusterAboutToExpireRecommendationDto> {

	//This method will check if event is applicable for recommendation
	@Override
	public boolean isApplicable(Long eventId) {
		// Always applicable, since the event alone is enough to show the recommendation and
		// nothing about the cluster needs to be checked first.
		return true;
	}

	//This method will fetch and return data that is needed for recommendations
	@Override
	public ClusterAboutToExpireRecommendationDto getData(Long eventId) {
		//No data is needed, an empty dto is returned.
		return new ClusterAboutToExpireRecommendationDto();
	}

}
