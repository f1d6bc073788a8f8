/*
 * Gathers snapshot-protection counts through chained setters and turns them into either a
 * SnapshotForList or a SnapshotDto. Each setter stores one value and returns this, so calls can be
 * chained in any order. The create methods read whatever is set at that moment. Any field that was
 * never set passes through as null, and the builder can be reused or asked for both results from
 * the same state.
 */
package com.soltevo.ipc.ui.server.rest.cluster.data.protection;

import java.util.List;

public class SnapshotProtectionBuilder {

    private Integer scheduledVolumeCount;

    private Integer unscheduledVolumeCount;

    /**
     * Becomes the notUsingReserveSpace count; the Used and Exceed fields below map to
     * usingAllocated and breaching reserve space.
     */
    private Integer volumeCountByUnusedReserveSpace;

    private Integer volumeCountByUsedReserveSpace;

    private Integer volumeCountByExceedReserveSpace;

    private List<BucketRangeDto> bucketByVolumeCopiesCount;

    public SnapshotProtectionBuilder setScheduledVolumeCount(Integer scheduledVolumeCount) {
        this.scheduledVolumeCount = scheduledVolumeCount;
        return this;
    }

    public SnapshotProtectionBuilder setUnscheduledVolumeCount(Integer unscheduledVolumeCount) {
        this.unscheduledVolumeCount = unscheduledVolumeCount;
        return this;
    }

    public SnapshotProtectionBuilder setVolumeCountByUnusedReserveSpace(Integer volumeCountByUnusedReserveSpace) {
        this.volumeCountByUnusedReserveSpace = volumeCountByUnusedReserveSpace;
        return this;
    }

    public SnapshotProtectionBuilder setVolumeCountByUsedReserveSpace(Integer volumeCountByUsedReserveSpace) {
        this.volumeCountByUsedReserveSpace = volumeCountByUsedReserveSpace;
        return this;
    }

    public SnapshotProtectionBuilder setVolumeCountByExceedReserveSpace(Integer volumeCountByExceedReserveSpace) {
        this.volumeCountByExceedReserveSpace = volumeCountByExceedReserveSpace;
        return this;
    }

    public SnapshotProtectionBuilder setBucketByVolumeCopiesCount(List<BucketRangeDto> bucketByVolumeCopiesCount) {
        this.bucketByVolumeCopiesCount = bucketByVolumeCopiesCount;
        return this;
    }

    /**
     * Leaves out bucketByVolumeCopiesCount, so a bucket list set on the builder has no effect on
     * this result.
     */
    public SnapshotForList createSnapshotForList() {
        return new SnapshotForList(scheduledVolumeCount, unscheduledVolumeCount, volumeCountByUnusedReserveSpace,
                volumeCountByUsedReserveSpace, volumeCountByExceedReserveSpace);
    }

    /**
     * Passes the bucket list itself, not a copy, so the DTO and builder share it.
     */
    public SnapshotDto createSnapshotDto() {
        return new SnapshotDto(scheduledVolumeCount, unscheduledVolumeCount, volumeCountByUnusedReserveSpace,
                volumeCountByUsedReserveSpace, volumeCountByExceedReserveSpace, bucketByVolumeCopiesCount);
    }
}
