package com.soltevo.ontap.api.snapshot;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Adds a Snapshot policy schedule to an existing Snapshot policy.
 * 
 */
@Api("snapshot-policy-add-schedule")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND",
        "EOPNOTSUPPORTED"})
public class SnapshotPolicyAddScheduleRequest implements
        APIRequest<SnapshotPolicyAddScheduleResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Integer rather than int so an unset count stays null instead of defaulting to zero.
    private Integer count;

    private String policy;

    private String prefix;

    private String schedule;

    private String snapmirrorLabel;

    /**
     * Number of snapshots to maintain for the schedule. Range : [0..255]
     * 
     */
    @Input("count")
    @Type("integer")
    @Range(min="0", max="255")
    public void setCount(Integer arg) {
        // The declared range 0 to 255 is not checked here; out-of-range or null values are stored
        // as given.
        this.count = arg;
    }

    /**
     * Number of snapshots to maintain for the schedule. Range : [0..255]
     * 
     */
    public Integer getCount() {
        return count;
    }

    /**
     * Number of snapshots to maintain for the schedule. Range : [0..255]
     * 
     */
    public SnapshotPolicyAddScheduleRequest withCount(Integer arg) {
        this.count = arg;
        return this;
    }

    /**
     * Name of the existing Snapshot policy to which the schedule should be
     * added.
     * 
     */
    @Input("policy")
    @Type("snapshot-policy")
    public void setPolicy(String arg) {
        // Declared with type snapshot-policy instead of string, yet held as a plain String name.
        this.policy = arg;
    }

    /**
     * Name of the existing Snapshot policy to which the schedule should be
     * added.
     * 
     */
    public String getPolicy() {
        return policy;
    }

    /**
     * Name of the existing Snapshot policy to which the schedule should be
     * added.
     * 
     */
    public SnapshotPolicyAddScheduleRequest withPolicy(String arg) {
        this.policy = arg;
        return this;
    }

    /**
     * Specific prefix for a Snapshot policy schedule.
     * 
     */
    @Input("prefix")
    @Type("string")
    @Optional
    public void setPrefix(String arg) {
        // Optional; null leaves the prefix unset in the request.
        this.prefix = arg;
    }

    /**
     * Specific prefix for a Snapshot policy schedule.
     * 
     */
    public String getPrefix() {
        return prefix;
    }

    /**
     * Specific prefix for a Snapshot policy schedule.
     * 
     */
    public SnapshotPolicyAddScheduleRequest withPrefix(String arg) {
        this.prefix = arg;
        return this;
    }

    /**
     * Name of the Snapshot schedule.
     * 
     */
    @Input("schedule")
    @Type("string")
    public void setSchedule(String arg) {
        this.schedule = arg;
    }

    /**
     * Name of the Snapshot schedule.
     * 
     */
    public String getSchedule() {
        return schedule;
    }

    /**
     * Name of the Snapshot schedule.
     * 
     */
    public SnapshotPolicyAddScheduleRequest withSchedule(String arg) {
        this.schedule = arg;
        return this;
    }

    /**
     * Optionally specifies the SnapMirror label for the schedule.
     * 
     */
    @Input("snapmirror-label")
    @Type("string")
    @Optional
    public void setSnapmirrorLabel(String arg) {
        // Optional, like prefix; when left null the schedule carries no SnapMirror label.
        this.snapmirrorLabel = arg;
    }

    /**
     * Optionally specifies the SnapMirror label for the schedule.
     * 
     */
    public String getSnapmirrorLabel() {
        return snapmirrorLabel;
    }

    /**
     * Optionally specifies the SnapMirror label for the schedule.
     * 
     */
    public SnapshotPolicyAddScheduleRequest withSnapmirrorLabel(String arg) {
        this.snapmirrorLabel = arg;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnapshotPolicyAddScheduleRequest)) {
            return false;
        }
        SnapshotPolicyAddScheduleRequest rhs = (SnapshotPolicyAddScheduleRequest) obj;
        // Every field counts, nulls included, so an unset optional field never equals an empty
        // string.
        return new EqualsBuilder()
                    .append(count, rhs.count)
                    .append(policy, rhs.policy)
                    .append(prefix, rhs.prefix)
                    .append(schedule, rhs.schedule)
                    .append(snapmirrorLabel, rhs.snapmirrorLabel)
                    .isEquals();
    }

    @Override
    public int hashCode() {
        // Same five fields in the same order as equals, keeping hashing consistent with equality.
        return new HashCodeBuilder()
                        .append(count)
                        .append(policy)
                        .append(prefix)
                        .append(schedule)
                        .append(snapmirrorLabel)
                        .toHashCode();
    }

}
