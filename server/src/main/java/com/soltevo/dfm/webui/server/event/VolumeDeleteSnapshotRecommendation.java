/*
 * Suggests manually deleting snapshots on a volume whose snapshot usage has outgrown its reserve.
 * Both methods load the managed volume by id. isApplicable compares snapshot bytes used with the
 * snapshot total, and getData reports the autodelete setting, whether any reserve exists, and
 * whether the volume is a FlexGroup.
 */
package com.soltevo.dfm.webui.server.event;

import com.soltevo.dfm.entity.inventory.ontap.storage.DerivedStyle;
import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.webui.shared.dto.event.VolumeDeleteSnapshotRecommendationDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

@Named
@RequestScoped
@EventRecommendationType(EventRecommendationEnum.VOLUME_MANUAL_DELETE_SNAPSHOTS)
public class VolumeDeleteSnapshotRecommendation
    implements EventRecommendation<VolumeDeleteSnapshotRecommendationDto>
{
    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    @Override
    public boolean isApplicable(Long eventSourceId)
    {
        ManagedVolume managedVolume = domainObjectEntityManager.findRequiredObjectById(ManagedVolume.class, eventSourceId);

        // The test is strict: 120 bytes used against a 100-byte total applies, while equal values
        // do not.
        return managedVolume.getDfSnapshotBytesUsed() > managedVolume.getDfSnapshotBytesTotal();
    }

    @Override
    public VolumeDeleteSnapshotRecommendationDto getData(Long eventSourceId)
    {
        ManagedVolume managedVolume = domainObjectEntityManager.findRequiredObjectById(ManagedVolume.class, eventSourceId);

        // The reserve counts as allocated only when the total is non-null and above zero, so a
        // volume with no reserve reports false.
        return new VolumeDeleteSnapshotRecommendationDto().withSnapshotAutoDeleteEnabled(managedVolume.isSnapshotAutodeleteEnabled())
            .withSnapshotReserveAllocated(managedVolume.getDfSnapshotBytesTotal() != null && managedVolume.getDfSnapshotBytesTotal() > 0L)
            .withIsFlexGroup(managedVolume.getDerivedStyleEnum() == DerivedStyle.FLEXGROUP);
    }

}
