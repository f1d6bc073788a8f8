/*
 * Counts clone volumes of a referenced object. It replaces the inherited load with the volume
 * service's clone query, then reports the aggregate's health, row count, bytes used and byte
 * limit.
 */
package com.soltevo.dfm.webui.client.storage.details.relatedobjects;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectTypeDiscriminator;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeAggregationDto;
import com.soltevo.dfm.webui.shared.service.storage.volume.VolumeDataAccessServiceAsync;

public class FlexCloneVolumeCountRelatedObject extends CountRelatedObject<VolumeDataAccessServiceAsync, VolumeAggregationDto> {

    private VolumeDataAccessServiceAsync volumeDataAccessService;

    @Inject
    public FlexCloneVolumeCountRelatedObject(VolumeDataAccessServiceAsync volumeDataAccessService) {
        super(StorageObjectTypeDiscriminator.Volume);
        this.volumeDataAccessService = volumeDataAccessService;
    }

    @Override
    public void loadRelatedObjectData() {
        // Reads the domainObjectReferenceDto set by the base initialization, so
        // initializeRelatedObject must run first. The service fetched there is not used by this
        // load.
        volumeDataAccessService.loadVolumeClones(domainObjectReferenceDto, getCallBack());
    }

    @Override
    HealthStatus getHealthStatus(VolumeAggregationDto volumeAggregationDto) {
        return volumeAggregationDto.getHealthStatus();
    }

    @Override
    String getCount(VolumeAggregationDto volumeAggregationDto) {
        return volumeAggregationDto.getRowCount().toString();
    }

    @Override
    Long getTotalCapacity(VolumeAggregationDto volumeAggregationDto) {
        // The byte limit is reported as total and bytes used as used, for example 300 used of a
        // 1000 limit.
        return volumeAggregationDto.getBytesLimit();
    }

    @Override
    Long getUsedCapacity(VolumeAggregationDto volumeAggregationDto) {
        return volumeAggregationDto.getBytesUsed();
    }

    @Override
    protected VolumeDataAccessServiceAsync getDataAccessService() {
        return volumeDataAccessService;
    }
}
