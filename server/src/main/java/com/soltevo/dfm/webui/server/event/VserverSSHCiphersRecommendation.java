/*
 * Makes the vserver SSH ciphers recommendation available for every id and returns a new empty DTO,
 * with no injected services and no lookup of the event or its source.
 */
package com.soltevo.dfm.webui.server.event;

import com.soltevo.dfm.webui.shared.dto.event.VserverSSHCiphersRecommendationDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

@Named
@RequestScoped
@EventRecommendationType(EventRecommendationEnum.VSERVER_SSH_CIPHERS_BANNER_RECOMMENDATIONS)
public class VserverSSHCiphersRecommendation implements EventRecommendation<VserverSSHCiphersRecommendationDto> {

    @Override
    public boolean isApplicable(Long eventSourceId) {
        return true;
    }

    @Override
    public VserverSSHCiphersRecommendationDto getData(Long eventSourceId) {
        // The id is not used; each call returns a fresh, empty DTO.
        return new VserverSSHCiphersRecommendationDto();
    }

}
