/*
 * Decides whether to recommend a resize for the volume behind an event and gathers the figures
 * shown with it. Both methods load the ManagedVolume by id and read its available and committed
 * bytes from the volume entity manager. The applicability test depends on whether autosize is
 * enabled, and getData replaces missing figures with 0 so the DTO gets numbers.
 */
package com.soltevo.dfm.webui.server.event;

import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.webui.shared.dto.event.AggregateResizeRecommendationDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

@Named
@RequestScoped
@EventRecommendationType(EventRecommendationEnum.AGGR_RESIZE)
public class AggregateResizeRecommendation implements EventRecommendation<AggregateResizeRecommendationDto> {

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;
    
    @Inject
    private VolumeEntityManager volumeEntityManager;

    @Override
    public boolean isApplicable(Long eventSourceId) {
        ManagedVolume managedVolume = domainObjectEntityManager.findRequiredObjectById(ManagedVolume.class, eventSourceId);

        Long dfBytesAvail = volumeEntityManager.getDfBytesAvailableBasedOnType(managedVolume);
        if (dfBytesAvail == null) {
            // Without an available-bytes figure no comparison can be made, so the recommendation
            // is not offered.
            return false;
        }

        if (managedVolume.isAutosizeEnabled()) {
            // With autosize on, it applies when available bytes do not exceed the autosize
            // maximum; a null maximum gives false.
            if (managedVolume.getAutosizeMax() != null && dfBytesAvail <= managedVolume.getAutosizeMax()) {
                return true;
            }
        } else {
            // Otherwise the limit is a tenth of the actual size, using integer division: 1005
            // bytes gives a limit of 100, so 100 available applies and 101 does not.
            if (dfBytesAvail <= (managedVolume.getDfBytesActualSize() / 10)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public AggregateResizeRecommendationDto getData(Long eventSourceId) {
        ManagedVolume managedVolume = domainObjectEntityManager.findRequiredObjectById(ManagedVolume.class, eventSourceId);

        Long dfBytesTotalCommit = volumeEntityManager.getDfBytesTotalCommittedBasedOnType(managedVolume);

        Long dfBytesAvail = volumeEntityManager.getDfBytesAvailableBasedOnType(managedVolume);

        // A null maximum and null available bytes are sent as 0, while committed bytes pass
        // through as returned. Spanning is flagged only when the volume lies on more than one
        // aggregate.
        return new AggregateResizeRecommendationDto()
                .withAggrDfBytesTotalCommitted(dfBytesTotalCommit)
                .withAutoSizeEnabled(managedVolume.isAutosizeEnabled())
                .withAutosizeMax(managedVolume.getAutosizeMax() == null ? 0L : managedVolume.getAutosizeMax())
                .withAggrBytesAvail(dfBytesAvail == null ? 0L : dfBytesAvail)
                .withIsSourceVolumeSpannedAcrossMultipleAggrs(managedVolume.getAggregateCount() > 1);
    }
}
