/*
 * The constructor stores VSERVER_SSH_CIPHERS_BANNER_RECOMMENDATIONS as the recommendation type, so
 * each new instance starts with that type and carries no other data.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

@Dto
public class VserverSSHCiphersRecommendationDto extends EventRecommendationDto {
    public VserverSSHCiphersRecommendationDto() {
        setRecommendationType(EventRecommendationEnum.VSERVER_SSH_CIPHERS_BANNER_RECOMMENDATIONS);
    }
}
