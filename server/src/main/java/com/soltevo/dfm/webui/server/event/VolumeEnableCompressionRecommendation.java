package com.soltevo.dfm.webui.server.event;

import com.soltevo.dfm.entity.inventory.ontap.VolumeAttributeEnum;
import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.webui.shared.dto.event.EventRecommendationDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

/**
 * Recommendation for enabling compression on a volume,
 *      applicable when the volume supports compression and
 *      does not have compression enabled.
 */
@Named
@RequestScoped
@EventRecommendationType(EventRecommendationEnum.VOLUME_ENABLE_COMPRESSION)
public class VolumeEnableCompressionRecommendation implements
        EventRecommendation<EventRecommendationDto> {

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    @Override
    public boolean isApplicable(Long volumeId) {
        // Resolves the id as a required volume, so a missing volume ends the check by that lookup
        // rather than returning false here.
        ManagedVolume volume = domainObjectEntityManager.findRequiredObjectById(ManagedVolume.class, volumeId);

        // If the volume does not support compression
        if (volume.isUnSupportedAttribute(VolumeAttributeEnum.COMPRESSION)) {
            // Unsupported wins over everything else, so the enabled flag is never read for such
            // volumes.
            return false;
        }

        // Recommend only when compression is not already enabled.
        if (!volume.isCompressionEnabled()) {
            return true;
        }
        return false;
    }

    @Override
    public EventRecommendationDto getData(Long volumeId) {
        // This recommendation carries no contextual data; callers must not ask for it, since every
        // call throws.
        throw new RuntimeException("No contextual data associated with this recommendation.");
    }

}
