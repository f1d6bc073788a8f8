package com.soltevo.ontap.api.snapvault;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Contains all of the necessary information for a snapvault snapshot.
 */
@Typedef("snapvault-secondary-snapshot-schedule-info")
public class SnapvaultSecondarySnapshotScheduleInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The Boolean wrapper lets null stand for "not reported", which is separate from false.
     */
    private Boolean autoUpdate;

    @Element("is-auto-update")
    @Type("boolean")
    /**
     * Indicates whether the transfer schedules on the destination follow any changes made to the corresponding schedules on the source volume.
     *
     * @param autoUpdate
     */
    public void setAutoUpdate(Boolean autoUpdate) {
        this.autoUpdate = autoUpdate;
    }

    /**
     * Indicates whether the transfer schedules on the destination follow any changes made to the corresponding schedules on the source volume.
     *
     * @return autoUpdate
     */
    public Boolean isAutoUpdate() {
        // This may return null, so unboxing it directly can throw.
        return autoUpdate;
    }

    /**
     * Indicates whether the transfer schedules on the destination follow any changes made to the corresponding schedules on the source volume.
     *
     * @param autoUpdate
     * @return a reference to this object
     */
    public SnapvaultSecondarySnapshotScheduleInfo withAutoUpdate(Boolean autoUpdate) {
        this.autoUpdate = autoUpdate;
        return this;
    }

    private SnapvaultScheduleOptions options;

    @Element("options")
    @Type("snapvault-schedule-options")
    @Optional
    /**
     * Snapshot schedule options.
     *
     * @param options
     */
    public void setOptions(SnapvaultScheduleOptions options) {
        this.options = options;
    }

    /**
     * Snapshot schedule options.
     *
     * @return options
     */
    public SnapvaultScheduleOptions getOptions() {
        return options;
    }

    /**
     * Snapshot schedule options.
     *
     * @param options
     * @return a reference to this object
     */
    public SnapvaultSecondarySnapshotScheduleInfo withOptions(SnapvaultScheduleOptions options) {
        this.options = options;
        return this;
    }

    /**
     * Held as a single comma-joined string, for example "a,b"; it is never split or checked here.
     */
    private String preserveSnapshots;

    @Element("preserve-snapshots")
    @Type("string")
    @Optional
    /**
     * Comma-separated list of SnapVault snapshots that should never be deleted by SnapVault.
     *
     * @param preserveSnapshots
     */
    public void setPreserveSnapshots(String preserveSnapshots) {
        this.preserveSnapshots = preserveSnapshots;
    }

    /**
     * Comma-separated list of SnapVault snapshots that should never be deleted by SnapVault.
     *
     * @return preserveSnapshots
     */
    public String getPreserveSnapshots() {
        return preserveSnapshots;
    }

    /**
     * Comma-separated list of SnapVault snapshots that should never be deleted by SnapVault.
     *
     * @param preserveSnapshots
     * @return a reference to this object
     */
    public SnapvaultSecondarySnapshotScheduleInfo withPreserveSnapshots(String preserveSnapshots) {
        this.preserveSnapshots = preserveSnapshots;
        return this;
    }

    /**
     * The annotated range is 0 to 254, but this setter does not check it, so an out-of-range value
     * such as 300 is stored and sent as is.
     */
    private Integer retentionCount;

    @Element("retention-count")
    @Type("integer")
    @Range(min = "0", max = "254")
    /**
     * Specifies the maximum number of qualifying snapshots for the snapshot schedule. To ensure that at least one snapshot is always retained, retention-count should be greater than 0.
     *
     * @param retentionCount
     */
    public void setRetentionCount(Integer retentionCount) {
        // A value of 0 passes the range check yet means no snapshot is guaranteed to stay, which
        // is why the description asks for values above 0.
        this.retentionCount = retentionCount;
    }

    /**
     * Specifies the maximum number of qualifying snapshots for the snapshot schedule. To ensure that at least one snapshot is always retained, retention-count should be greater than 0.
     *
     * @return retentionCount
     */
    public Integer getRetentionCount() {
        return retentionCount;
    }

    /**
     * Specifies the maximum number of qualifying snapshots for the snapshot schedule. To ensure that at least one snapshot is always retained, retention-count should be greater than 0.
     *
     * @param retentionCount
     * @return a reference to this object
     */
    public SnapvaultSecondarySnapshotScheduleInfo withRetentionCount(Integer retentionCount) {
        this.retentionCount = retentionCount;
        return this;
    }

    private SnapvaultScheduleInfo schedule;

    @Element("schedule")
    @Type("snapvault-schedule-info")
    @Optional
    /**
     * Basic schedule information for this snapshot schedule.
     *
     * @param schedule
     */
    public void setSchedule(SnapvaultScheduleInfo schedule) {
        this.schedule = schedule;
    }

    /**
     * Basic schedule information for this snapshot schedule.
     *
     * @return schedule
     */
    public SnapvaultScheduleInfo getSchedule() {
        return schedule;
    }

    /**
     * Basic schedule information for this snapshot schedule.
     *
     * @param schedule
     * @return a reference to this object
     */
    public SnapvaultSecondarySnapshotScheduleInfo withSchedule(SnapvaultScheduleInfo schedule) {
        this.schedule = schedule;
        return this;
    }

    private String scheduleName;

    @Element("schedule-name")
    @Type("string")
    /**
     * Name of the snapvault snapshot schedule. All snapshots that are taken with this schedule will have this schedule name as a prefix of their names.
     *
     * @param scheduleName
     */
    public void setScheduleName(String scheduleName) {
        this.scheduleName = scheduleName;
    }

    /**
     * Name of the snapvault snapshot schedule. All snapshots that are taken with this schedule will have this schedule name as a prefix of their names.
     *
     * @return scheduleName
     */
    public String getScheduleName() {
        return scheduleName;
    }

    /**
     * Name of the snapvault snapshot schedule. All snapshots that are taken with this schedule will have this schedule name as a prefix of their names.
     *
     * @param scheduleName
     * @return a reference to this object
     */
    public SnapvaultSecondarySnapshotScheduleInfo withScheduleName(String scheduleName) {
        this.scheduleName = scheduleName;
        return this;
    }

    private String volumeName;

    @Element("volume-name")
    @Type("string")
    /**
     * Name of the volume to take the snapshots on.
     *
     * @param volumeName
     */
    public void setVolumeName(String volumeName) {
        this.volumeName = volumeName;
    }

    /**
     * Name of the volume to take the snapshots on.
     *
     * @return volumeName
     */
    public String getVolumeName() {
        return volumeName;
    }

    /**
     * Name of the volume to take the snapshots on.
     *
     * @param volumeName
     * @return a reference to this object
     */
    public SnapvaultSecondarySnapshotScheduleInfo withVolumeName(String volumeName) {
        this.volumeName = volumeName;
        return this;
    }

    /**
     * Stored as a Long even though the wire type is "integer", unlike retentionCount, which is an
     * Integer.
     */
    private Long warnAtCount;

    @Element("warn-at-count")
    @Type("integer")
    @Optional
    /**
     * Sets the count-based warning threshold value.
     *
     * @param warnAtCount
     */
    public void setWarnAtCount(Long warnAtCount) {
        // No range or relation to retentionCount is checked here.
        this.warnAtCount = warnAtCount;
    }

    /**
     * Sets the count-based warning threshold value.
     *
     * @return warnAtCount
     */
    public Long getWarnAtCount() {
        return warnAtCount;
    }

    /**
     * Sets the count-based warning threshold value.
     *
     * @param warnAtCount
     * @return a reference to this object
     */
    public SnapvaultSecondarySnapshotScheduleInfo withWarnAtCount(Long warnAtCount) {
        this.warnAtCount = warnAtCount;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;

        if ((obj instanceof SnapvaultSecondarySnapshotScheduleInfo) == false)
            return false;

        SnapvaultSecondarySnapshotScheduleInfo rhs = (SnapvaultSecondarySnapshotScheduleInfo) obj;
        // Compares all eight fields, including the nested options and schedule objects through
        // their own equals, so two infos that differ only in a nested field are unequal.
        return new EqualsBuilder()
            .append(this.autoUpdate, rhs.autoUpdate)
            .append(this.options, rhs.options)
            .append(this.preserveSnapshots, rhs.preserveSnapshots)
            .append(this.retentionCount, rhs.retentionCount)
            .append(this.schedule, rhs.schedule)
            .append(this.scheduleName, rhs.scheduleName)
            .append(this.volumeName, rhs.volumeName)
            .append(this.warnAtCount, rhs.warnAtCount)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same eight fields in the same order as equals, so mutating any of them
        // changes the hash.
        return new HashCodeBuilder()
            .append(this.autoUpdate)
            .append(this.options)
            .append(this.preserveSnapshots)
            .append(this.retentionCount)
            .append(this.schedule)
            .append(this.scheduleName)
            .append(this.volumeName)
            .append(this.warnAtCount)
            .toHashCode();
    }

}
