/*
 * Same shape as SnapshotDto without the bucket list: scheduled and unscheduled volume counts plus
 * one ReserveSpace built from three counts, serialized with snake-case property names.
 * SnapshotProtectionBuilder.createSnapshotForList is the shown caller.
 */
package com.soltevo.ipc.ui.server.rest.cluster.data.protection;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

@JsonNaming(value = PropertyNamingStrategies.SnakeCaseStrategy.class)
public class SnapshotForList {

    private Integer scheduledVolumeCount;

    private Integer unscheduledVolumeCount;

    /**
     * Built in the constructor from three separate counts, so a caller that passes all nulls still
     * gets a non-null ReserveSpace object.
     */
    private ReserveSpace reserveSpace;

    public SnapshotForList(Integer scheduledVolumeCount, Integer unscheduledVolumeCount, Integer notUsingReserveSpace,
                                   Integer usingAllocatedReserveSpae, Integer breachingReserveSpace) {
        this.scheduledVolumeCount = scheduledVolumeCount;
        this.unscheduledVolumeCount = unscheduledVolumeCount;
        // Keeps the same argument order as SnapshotDto so the two types report the reserve-space
        // counts alike.
        this.reserveSpace = new ReserveSpace(notUsingReserveSpace, usingAllocatedReserveSpae, breachingReserveSpace);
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

}
