/*
 * Provides the snapshot space recommendation for a volume: isApplicable always returns true, and
 * getData loads the volume by id and returns its name, its vserver's name and the snapshot space
 * used percent.
 */
package com.soltevo.dfm.webui.server.event;

import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.webui.shared.dto.event.VolumeSnapshotSpaceRecommendationDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

@Named
@RequestScoped
@EventRecommendationType(EventRecommendationEnum.VOLUME_SNAPSHOT_SPACE_RECOMMENDATION)
public class VolumeSnapshotSpaceRecommendation
		implements EventRecommendation<VolumeSnapshotSpaceRecommendationDto> {

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;


	@Override
	public boolean isApplicable(Long eventSourceId) {
        // Always applicable
        return true;
	}


	/**
	 * Returns the volume name, SVM name and snapshot space used percent.
	 */
	@Override
	public VolumeSnapshotSpaceRecommendationDto getData(Long sourceObjectId) {
		ManagedVolume volume = domainObjectEntityManager.findRequiredObjectById(ManagedVolume.class, sourceObjectId);
		// The vserver and the used percent must be non-null, since both are dereferenced, and the
		// percent is narrowed to int by intValue.
		return new VolumeSnapshotSpaceRecommendationDto(volume.getName(), volume.getVserver().getName(),
				volume.getDfSnapshotBytesUsedPercent().intValue());
	}

}
