/*
 * Holds one snapshot schedule entry as a mutable bean whose setters carry the element names and
 * wire types of the "snapvault-primary-snapshot-schedule-info" typedef. Each property has a
 * setter, a getter and a fluent with-method that sets the same field on this instance and returns
 * it, so calls can be chained while building a value. The options and schedule properties nest
 * SnapvaultScheduleOptions and SnapvaultScheduleInfo beans. Equality and hash code cover all eight
 * fields together.
 */
package com.soltevo.ontap.api.snapvault;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("snapvault-primary-snapshot-schedule-info")
public class SnapvaultPrimarySnapshotScheduleInfo implements Serializable {
    /**
     * Kept fixed so serialized instances stay readable across builds; changing it makes Java
     * serialization reject objects written under the old value.
     */
    private static final long serialVersionUID = 1L;

    private Boolean autoUpdate;

    @Element("is-auto-update")
    @Type("boolean")
    @Optional
    public void setAutoUpdate(final Boolean autoUpdate) {
        this.autoUpdate = autoUpdate;
    }

    /**
     * Returns the boxed Boolean, which is null when never set, so unboxing it in a condition such
     * as if (info.isAutoUpdate()) throws NullPointerException;
     * Boolean.TRUE.equals(info.isAutoUpdate()) avoids that.
     */
    public Boolean isAutoUpdate() {
        return this.autoUpdate;
    }

    /**
     * Sets the same field as setAutoUpdate and returns this same instance rather than a copy, so
     * every with-method mutates the object it is called on.
     */
    public SnapvaultPrimarySnapshotScheduleInfo withAutoUpdate(final Boolean autoUpdate) {
        this.autoUpdate = autoUpdate;

        return this;
    }

    private SnapvaultScheduleOptions options;

    @Element("options")
    @Type("snapvault-schedule-options")
    @Optional
    public void setOptions(final SnapvaultScheduleOptions options) {
        this.options = options;
    }

    public SnapvaultScheduleOptions getOptions() {
        return this.options;
    }

    public SnapvaultPrimarySnapshotScheduleInfo withOptions(final SnapvaultScheduleOptions options) {
        this.options = options;

        return this;
    }

    private String preserveSnapshots;

    @Element("preserve-snapshots")
    @Type("string")
    @Optional
    public void setPreserveSnapshots(final String preserveSnapshots) {
        this.preserveSnapshots = preserveSnapshots;
    }

    public String getPreserveSnapshots() {
        return this.preserveSnapshots;
    }

    public SnapvaultPrimarySnapshotScheduleInfo withPreserveSnapshots(final String preserveSnapshots) {
        this.preserveSnapshots = preserveSnapshots;

        return this;
    }

    private Integer retentionCount;

    @Element("retention-count")
    @Type("integer")
    @Range(min = "0", max = "254")
    public void setRetentionCount(final Integer retentionCount) {
        this.retentionCount = retentionCount;
    }

    public Integer getRetentionCount() {
        return this.retentionCount;
    }

    public SnapvaultPrimarySnapshotScheduleInfo withRetentionCount(final Integer retentionCount) {
        this.retentionCount = retentionCount;

        return this;
    }

    private SnapvaultScheduleInfo schedule;

    @Element("schedule")
    @Type("snapvault-schedule-info")
    @Optional
    public void setSchedule(final SnapvaultScheduleInfo schedule) {
        this.schedule = schedule;
    }

    public SnapvaultScheduleInfo getSchedule() {
        return this.schedule;
    }

    public SnapvaultPrimarySnapshotScheduleInfo withSchedule(final SnapvaultScheduleInfo schedule) {
        this.schedule = schedule;

        return this;
    }

    private String scheduleName;

    @Element("schedule-name")
    @Type("string")
    public void setScheduleName(final String scheduleName) {
        this.scheduleName = scheduleName;
    }

    public String getScheduleName() {
        return this.scheduleName;
    }

    public SnapvaultPrimarySnapshotScheduleInfo withScheduleName(final String scheduleName) {
        this.scheduleName = scheduleName;

        return this;
    }

    private String volumeName;

    @Element("volume-name")
    @Type("string")
    public void setVolumeName(final String volumeName) {
        this.volumeName = volumeName;
    }

    public String getVolumeName() {
        return this.volumeName;
    }

    public SnapvaultPrimarySnapshotScheduleInfo withVolumeName(final String volumeName) {
        this.volumeName = volumeName;

        return this;
    }

    /**
     * Held as Long although its declared wire type is "integer", the same wire type that
     * retentionCount keeps in an Integer.
     */
    private Long warnAtCount;

    @Element("warn-at-count")
    @Type("integer")
    @Optional
    public void setWarnAtCount(final Long warnAtCount) {
        this.warnAtCount = warnAtCount;
    }

    public Long getWarnAtCount() {
        return this.warnAtCount;
    }

    public SnapvaultPrimarySnapshotScheduleInfo withWarnAtCount(final Long warnAtCount) {
        this.warnAtCount = warnAtCount;

        return this;
    }

    /**
     * Two instances are equal when all eight fields match pairwise, with null matching only null;
     * an instance of a subclass also passes the instanceof test, and a null obj fails it.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnapvaultPrimarySnapshotScheduleInfo)) {
            return false;
        }
        final SnapvaultPrimarySnapshotScheduleInfo rhs = (SnapvaultPrimarySnapshotScheduleInfo) obj;

        return new EqualsBuilder().append(this.autoUpdate, rhs.autoUpdate).append(this.options, rhs.options)
                .append(this.preserveSnapshots, rhs.preserveSnapshots).append(this.retentionCount, rhs.retentionCount)
                .append(this.schedule, rhs.schedule).append(this.scheduleName, rhs.scheduleName)
                .append(this.volumeName, rhs.volumeName).append(this.warnAtCount, rhs.warnAtCount).isEquals();
    }

    /**
     * Appends the same fields as equals, so equal objects produce equal hash codes; a field added
     * to one method must be added to the other too.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.autoUpdate).append(this.options).append(this.preserveSnapshots)
                .append(this.retentionCount).append(this.schedule).append(this.scheduleName).append(this.volumeName)
                .append(this.warnAtCount).toHashCode();
    }
}
