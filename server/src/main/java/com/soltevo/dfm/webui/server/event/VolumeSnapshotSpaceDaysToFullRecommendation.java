/*
 * Provides the snapshot-reserve days-until-full recommendation for a volume: it is always
 * applicable, and getData loads the volume by id and packs its name, its vserver's name, the
 * snapshot space used percent and the days until the reserve fills into one DTO.
 */
package com.soltevo.dfm.webui.server.event;

import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.webui.shared.dto.event.VolumeSnapshotSpaceDaysToFullRecommendationDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

@Named
@RequestScoped
@EventRecommendationType(EventRecommendationEnum.VOLUME_SNAPSHOT_RESERVE_DAYS_UNTIL_FULL_RECOMMENDATION)
public class VolumeSnapshotSpaceDaysToFullRecommendation implements
		EventRecommendation<VolumeSnapshotSpaceDaysToFullRecommendationDto> {

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;


	@Override
	public boolean isApplicable(Long eventSourceId) {
        // Always applicable
        return true;
	}


	/**
	 * Returns the volume name, SVM name, snapshot space used percent and
	 * days until the snapshot reserve is full.
	 */
	@Override
	public VolumeSnapshotSpaceDaysToFullRecommendationDto getData(Long sourceObjectId) {
		ManagedVolume volume = domainObjectEntityManager.findRequiredObjectById(ManagedVolume.class, sourceObjectId);
		// The volume must have a vserver and non-null used-percent and days values, since each is
		// dereferenced here; both numbers are narrowed to int with intValue.
		return new VolumeSnapshotSpaceDaysToFullRecommendationDto(volume.getName(),
				volume.getVserver().getName(),
				volume.getDfSnapshotBytesUsedPercent().intValue(),
				volume.getSnapshotReserveDaysUntilFull().intValue());
	}

}
