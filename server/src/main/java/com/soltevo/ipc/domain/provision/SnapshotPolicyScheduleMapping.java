/*
 * Links a snapshot policy, by its id, to one schedule, by its id, uuid and name. The link also
 * carries its own prefix, count and label. Setters return this so a mapping can be built in one
 * chained expression.
 */
package com.soltevo.ipc.domain.provision;

import java.io.Serializable;

/**
 * DTO for snapshotPolicy-schedule mapping
 * 
 *
 */
public class SnapshotPolicyScheduleMapping implements Serializable {
    /**
     * The three id fields are primitive longs and read 0 until they are set.
     */
    private long id;
    private long snapshotPolicyId;
    private long scheduleId;
    /**
     * The schedule's uuid and name are held next to scheduleId, and nothing in this class keeps
     * the three in step.
     */
    private String scheduleUuid;
    private String scheduleName;
    private String prefix;
    /**
     * A primitive int that defaults to 0; no bounds are checked.
     */
    private int count;
    private String snapmirrorLabel;

    public long getId() {
        return id;
    }

    public SnapshotPolicyScheduleMapping setId(long id) {
        this.id = id;
        return this;
    }

    public long getSnapshotPolicyId() {
        return snapshotPolicyId;
    }

    public SnapshotPolicyScheduleMapping setSnapshotPolicyId(long snapshotPolicyId) {
        this.snapshotPolicyId = snapshotPolicyId;
        return this;
    }

    public String getScheduleUuid() {
        return scheduleUuid;
    }

    public SnapshotPolicyScheduleMapping setScheduleUuid(String scheduleUuid) {
        this.scheduleUuid = scheduleUuid;
        return this;
    }

    public String getScheduleName() {
        return scheduleName;
    }

    public SnapshotPolicyScheduleMapping setScheduleName(String scheduleName) {
        this.scheduleName = scheduleName;
        return this;
    }

    public String getPrefix() {
        return prefix;
    }

    public SnapshotPolicyScheduleMapping setPrefix(String prefix) {
        this.prefix = prefix;
        return this;
    }

    public int getCount() {
        return count;
    }

    public SnapshotPolicyScheduleMapping setCount(int count) {
        this.count = count;
        return this;
    }

    public String getSnapmirrorLabel() {
        return snapmirrorLabel;
    }

    public SnapshotPolicyScheduleMapping setSnapmirrorLabel(String snapmirrorLabel) {
        this.snapmirrorLabel = snapmirrorLabel;
        return this;
    }

    public long getScheduleId() {
        return scheduleId;
    }

    public SnapshotPolicyScheduleMapping setScheduleId(long scheduleId) {
        this.scheduleId = scheduleId;
        return this;
    }
}
