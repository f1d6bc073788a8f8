/*
 * Reports disks for a reference through the disk service, with health always NA. Count and
 * capacities each add the data-disk and parity-disk figures of the aggregation.
 */
package com.soltevo.dfm.webui.client.storage.details.relatedobjects;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectTypeDiscriminator;
import com.soltevo.dfm.webui.shared.dto.storage.DisksAggregationDto;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;
import com.soltevo.dfm.webui.shared.service.storage.DiskDataAccessServiceAsync;

/**
 * Disk count related object that counts data and parity disks together.
 */
public class DataDiskCountRelatedObject extends CountRelatedObject<DiskDataAccessServiceAsync, DisksAggregationDto> {

    /**
     * Returned by getDataAccessService, so the inherited load goes through this service.
     */
    private DiskDataAccessServiceAsync dataDiskAccessService;

    @Inject
    public DataDiskCountRelatedObject(DiskDataAccessServiceAsync dataDiskAccessService) {
        super(StorageObjectTypeDiscriminator.DISK);
        this.dataDiskAccessService = dataDiskAccessService;
    }

    @Override
    HealthStatus getHealthStatus(DisksAggregationDto disksAggregationDto) {
        return HealthStatus.NA;
    }

    @Override
    String getCount(DisksAggregationDto disksAggregationDto) {
        // For example, 10 data disks and 2 parity disks give the text "12".
        return Long.toString(disksAggregationDto.getDataDiskCount() + disksAggregationDto.getParityDiskCount());
    }

    @Override
    Long getTotalCapacity(DisksAggregationDto disksAggregationDto) {
        // The data and parity totals are added in their own type before longValue() narrows the
        // sum to a Long. getUsedCapacity follows the same pattern with the used figures.
        return
            disksAggregationDto.getDataDisksTotalCapacity().
            add(disksAggregationDto.getParityDisksTotalCapacity()).longValue();
    }

    @Override
    Long getUsedCapacity(DisksAggregationDto disksAggregationDto) {
        return
            disksAggregationDto.getDataDisksUsedCapacity().
            add(disksAggregationDto.getParityDisksUsedCapacity()).longValue();
    }

    @Override
    protected DiskDataAccessServiceAsync getDataAccessService() {
        return dataDiskAccessService;
    }

}
