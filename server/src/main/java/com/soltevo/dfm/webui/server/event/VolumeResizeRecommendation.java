/*
 * Decides whether to suggest growing a volume and gathers the figures shown with that suggestion.
 * Both methods reload the volume by id through the domain object manager and read space figures
 * through the volume entity manager, so this request-scoped bean keeps nothing between calls.
 */
package com.soltevo.dfm.webui.server.event;

import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.webui.shared.dto.event.VolumeResizeRecommendationDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

/**
 * Recommendation for increasing the size of a volume.
 */
@Named
@RequestScoped
@EventRecommendationType(EventRecommendationEnum.VOLUME_RESIZE)
public class VolumeResizeRecommendation implements EventRecommendation<VolumeResizeRecommendationDto> {

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private VolumeEntityManager volumeEntityManager;

    /**
     * Recommendation should be displayed only if autogrow is disabled and
     *      the available size is more than 1/10 of actual size.
     */
    @Override
    public boolean isApplicable(Long volumeId) {
        ManagedVolume volume = domainObjectEntityManager.findRequiredObjectById(ManagedVolume.class, volumeId);

        Long dfBytesAvail = volumeEntityManager.getDfBytesAvailableBasedOnType(volume);
        // The threshold uses integer division, so an actual size of 1005 bytes gives 100; with
        // autosize off, 150 bytes available returns true and exactly 100 returns false.
        // VolumeMoveRecommendation applies the opposite test, at most the same threshold.
        return !volume.isAutosizeEnabled() && dfBytesAvail > (volume.getDfBytesActualSize() / 10);
    }

    @Override
    public VolumeResizeRecommendationDto getData(Long volumeId) {
        ManagedVolume volume = domainObjectEntityManager.findRequiredObjectById(ManagedVolume.class, volumeId);

        Long dfBytesTotalCommit = volumeEntityManager.getDfBytesTotalCommittedBasedOnType(volume);
       // The spanned flag is true only when the volume sits on two or more aggregates.
       return new VolumeResizeRecommendationDto()
               .withAggrDfBytesTotalCommitted(dfBytesTotalCommit)
               .withIsSpannedAcrossMultipleAggrs(volume.getAggregateCount() > 1);
    }

}
