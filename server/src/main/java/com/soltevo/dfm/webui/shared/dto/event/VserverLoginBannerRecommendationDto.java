/*
 * Sets the type to VSERVER_LOGIN_BANNER_RECOMMENDATIONS in the no-argument constructor, so every
 * instance created this way reports that recommendation type without a further call.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

@Dto
public class VserverLoginBannerRecommendationDto extends EventRecommendationDto {
    public VserverLoginBannerRecommendationDto() {
        setRecommendationType(EventRecommendationEnum.VSERVER_LOGIN_BANNER_RECOMMENDATIONS);
    }
}
