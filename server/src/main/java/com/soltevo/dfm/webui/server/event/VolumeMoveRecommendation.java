package com.soltevo.dfm.webui.server.event;

import com.soltevo.dfm.entity.inventory.ontap.VolumeAttributeEnum;
import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.webui.shared.dto.event.VolumeMoveRecommendationDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

/**
 * Recommendation for moving a volume from its aggregate to another aggregate.
 */
@Named
@RequestScoped
@EventRecommendationType(EventRecommendationEnum.VOLUME_MOVE)
public class VolumeMoveRecommendation implements EventRecommendation<VolumeMoveRecommendationDto> {

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private VolumeEntityManager volumeEntityManager;

    /**
     * Recommendation should be displayed only if available size is less than
     *  or equal to 1/10 of actual size.
     */
    @Override
    public boolean isApplicable(Long volumeId) {
        ManagedVolume volume = domainObjectEntityManager.findRequiredObjectById(ManagedVolume.class, volumeId);
        // If the volume does not support move
        if (volume.isUnSupportedAttribute(VolumeAttributeEnum.MOVE)) {
            // Unsupported volumes are rejected before the space figures are read.
            return false;
        }

        // Integer division rounds the tenth down. Example: actual size 1005 gives 100, so 100
        // bytes available applies and 101 does not.
        return volumeEntityManager.getDfBytesAvailableBasedOnType(volume) <= (volume.getDfBytesActualSize() / 10);
    }

    @Override
    public VolumeMoveRecommendationDto getData(Long volumeId) {
        ManagedVolume volume = domainObjectEntityManager.findRequiredObjectById(ManagedVolume.class, volumeId);
        // Only whether autosize is on is passed, which lets the display vary by that setting.
        return new VolumeMoveRecommendationDto()
                .withAutoSizeEnabled(volume.isAutosizeEnabled());
    }
}
