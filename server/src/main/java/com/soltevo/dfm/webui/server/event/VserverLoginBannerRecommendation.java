/*
 * Treats the vserver login banner recommendation as applicable for every id, and getData returns a
 * new empty DTO without reading any stored data.
 */
package com.soltevo.dfm.webui.server.event;

import com.soltevo.dfm.webui.shared.dto.event.VserverLoginBannerRecommendationDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

@Named
@RequestScoped
@EventRecommendationType(EventRecommendationEnum.VSERVER_LOGIN_BANNER_RECOMMENDATIONS)
public class VserverLoginBannerRecommendation implements EventRecommendation<VserverLoginBannerRecommendationDto> {

	/**
	 * All instances of this are considered applicable
	 */
	@Override
	public boolean isApplicable(Long eventSourceId) {
		return true;
	}


	@Override
	public VserverLoginBannerRecommendationDto getData(Long eventSourceId) {
		// Nothing from the source id reaches the DTO, so every event gets the same recommendation
		// data.
		return new VserverLoginBannerRecommendationDto();
	}

}
