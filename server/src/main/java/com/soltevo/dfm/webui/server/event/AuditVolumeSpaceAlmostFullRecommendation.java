/*
 * Recommendation bean for the audit volume space almost full event type; it is always applicable
 * and returns an empty DTO.
 */
package com.soltevo.dfm.webui.server.event;

import com.soltevo.dfm.webui.shared.dto.event.AuditVolumeSpaceRecommendationDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

@Named
@RequestScoped
@EventRecommendationType(EventRecommendationEnum.AUDIT_VOLUME_SPACE_ALMOST_FULL_CONTACT_NETAPP_SUPPORT)
public class AuditVolumeSpaceAlmostFullRecommendation implements EventRecommendation<AuditVolumeSpaceRecommendationDto> {

    /**
     * The event source is not inspected; any id, null included, gives true.
     */
    @Override
    public boolean isApplicable(Long eventSourceId) {
        return true;
    }

    /**
     * Returns a new DTO with nothing taken from the event source.
     */
    @Override
    public AuditVolumeSpaceRecommendationDto getData(Long eventSourceId) {
       return new AuditVolumeSpaceRecommendationDto();
    }

}
