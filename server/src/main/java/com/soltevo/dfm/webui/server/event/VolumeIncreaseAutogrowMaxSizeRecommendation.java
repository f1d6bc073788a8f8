package com.soltevo.dfm.webui.server.event;

import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.entity.inventory.ontap.VolumeAttributeEnum;
import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.webui.shared.dto.event.VolumeAutoGrowIncreaseMaxSizeRecommendationDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

/**
 * Recommendation for increasing the max size of autogrow for a volume.
 */
@Named
@RequestScoped
@EventRecommendationType(EventRecommendationEnum.VOLUME_AUTOGROW_INCREASE_MAXSIZE)
public class VolumeIncreaseAutogrowMaxSizeRecommendation implements
        EventRecommendation<VolumeAutoGrowIncreaseMaxSizeRecommendationDto> {

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private VolumeEntityManager volumeEntityManager;

    /**
     * Check if the recommendation is valid for this volume object
     *      only if autogrow is enabled and the available space exceeds the autosize max.
     */
    @Override
    public boolean isApplicable(Long volumeId) {
        ManagedVolume volume = domainObjectEntityManager.findRequiredObjectById(ManagedVolume.class, volumeId);
        // If the volume does not support increasing the autogrow max size
        if (volume.isUnSupportedAttribute(VolumeAttributeEnum.INCREASE_AUTOGROW_MAX_SIZE)) {
            // Unsupported volumes are rejected before the autosize and space figures are read.
            return false;
        }
        // A null autosize max counts as 0, so with autosize on any positive available space
        // applies. Example: 500 bytes available against a max of 400 applies; against 500 it does
        // not, the comparison being strict.
        return volume.isAutosizeEnabled()
                && volumeEntityManager.getDfBytesAvailableBasedOnType(volume) > Unboxer.unbox(volume.getAutosizeMax(), 0L);
    }

    @Override
    public VolumeAutoGrowIncreaseMaxSizeRecommendationDto getData(Long volumeId) {
        ManagedVolume volume = domainObjectEntityManager.findRequiredObjectById(ManagedVolume.class, volumeId);
        // Only the committed byte total is returned; it is read by type again rather than reused
        // from the applicability check.
        return new VolumeAutoGrowIncreaseMaxSizeRecommendationDto()
                                        .withAggrDfBytesTotalCommitted(
                                                volumeEntityManager.getDfBytesTotalCommittedBasedOnType(volume));
    }

}
