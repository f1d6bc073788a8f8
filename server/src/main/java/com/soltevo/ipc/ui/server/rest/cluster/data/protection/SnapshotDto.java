/*
 * Carries snapshot-protection figures for one JSON response: counts of scheduled and unscheduled
 * volumes, a reserve-space breakdown and a list of buckets by volume copy count. The constructor
 * takes the three reserve-space counts one by one and wraps them into a single ReserveSpace, so
 * they come out under one reserve_space property, not as flat fields.
 * SnapshotProtectionBuilder.createSnapshotDto is the shown caller.
 */
package com.soltevo.ipc.ui.server.rest.cluster.data.protection;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import java.util.List;

/**
 * Snake-case naming turns each getter's property into JSON names such as scheduled_volume_count
 * and bucket_by_volume_copies_count.
 */
@JsonNaming(value = PropertyNamingStrategies.SnakeCaseStrategy.class)
public class SnapshotDto {

    private Integer scheduledVolumeCount;

    private Integer unscheduledVolumeCount;

    private ReserveSpace reserveSpace;

    /**
     * Holds the very list object given to the constructor or setter, so later changes to that list
     * show in this DTO.
     */
    private List<BucketRangeDto> bucketByVolumeCopiesCount;

    public SnapshotDto(Integer scheduledVolumeCount, Integer unscheduledVolumeCount, Integer notUsingReserveSpace,
                       Integer usingAllocatedReserveSpae, Integer breachingReserveSpace, List<BucketRangeDto> bucketByVolumeCopiesCount) {
        this.scheduledVolumeCount = scheduledVolumeCount;
        this.unscheduledVolumeCount = unscheduledVolumeCount;
        // Argument order must match the ReserveSpace constructor: not using, using allocated, then
        // breaching reserve space.
        this.reserveSpace = new ReserveSpace(notUsingReserveSpace, usingAllocatedReserveSpae, breachingReserveSpace);
        this.bucketByVolumeCopiesCount = bucketByVolumeCopiesCount;
    }

    public Integer getScheduledVolumeCount() {
        return scheduledVolumeCount;
    }

    public void setScheduledVolumeCount(Integer scheduledVolumeCount) {
        this.scheduledVolumeCount = scheduledVolumeCount;
    }

    public Integer getUnscheduledVolumeCount() {
        return unscheduledVolumeCount;
    }

    public void setUnscheduledVolumeCount(Integer unscheduledVolumeCount) {
        this.unscheduledVolumeCount = unscheduledVolumeCount;
    }

    public ReserveSpace getReserveSpace() {
        return reserveSpace;
    }

    public void setReserveSpace(ReserveSpace reserveSpace) {
        this.reserveSpace = reserveSpace;
    }

    public List<BucketRangeDto> getBucketByVolumeCopiesCount() {
        return bucketByVolumeCopiesCount;
    }

    public void setBucketByVolumeCopiesCount(List<BucketRangeDto> bucketByVolumeCopiesCount) {
        this.bucketByVolumeCopiesCount = bucketByVolumeCopiesCount;
    }

}
