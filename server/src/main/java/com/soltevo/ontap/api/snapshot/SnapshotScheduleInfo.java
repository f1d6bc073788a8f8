package com.soltevo.ontap.api.snapshot;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Information about the snapshot schedule for the volume.<br/><span class="dnhi">To obtain this information, use snapshot-get-schedule-info.</span>
 */

@Typedef("snapshot-schedule-info")
public class SnapshotScheduleInfo implements Serializable {
    /**
     * Every element is optional, so any field may be null after parsing a server reply.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Long rather than int so the full 0 to 2^32-1 range fits.
     */
    private Long count;
    private String prefix;
    private String schedule;
    private String snapmirrorLabel;

    /**
     * Count of schedules that would be retained
     * 
     */
    @Element("count")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setCount(Long count) {
        // The declared range is metadata only and is not checked here.
        this.count = count;
    }

    /**
     * Count of schedules that would be retained
     * 
     */
    public Long getCount() {
        return count;
    }

    /**
     * Count of schedules that would be retained
     * 
     * @param count Count of schedules that would be retained
     * 
     */
    public SnapshotScheduleInfo withCount(Long count) {
        this.count = count;
        return this;
    }

    /**
     * Prefix of the Snapshot copy
     * 
     */
    @Element("prefix")
    @Type("string")
    @Optional
    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    /**
     * Prefix of the Snapshot copy
     * 
     */
    public String getPrefix() {
        return prefix;
    }

    /**
     * Prefix of the Snapshot copy
     * 
     * @param prefix Prefix of the Snapshot copy
     * 
     */
    public SnapshotScheduleInfo withPrefix(String prefix) {
        this.prefix = prefix;
        return this;
    }

    /**
     * Comma delimited string that defines the
     *         snapshot copy schedule for the volume
     * 
     */
    @Element("schedule")
    @Type("string")
    @Optional
    public void setSchedule(String schedule) {
        // Kept as the raw comma-delimited string; it is not split or validated.
        this.schedule = schedule;
    }

    /**
     * Comma delimited string that defines the
     *         snapshot copy schedule for the volume
     * 
     */
    public String getSchedule() {
        return schedule;
    }

    /**
     * Comma delimited string that defines the
     *         snapshot copy schedule for the volume
     * 
     * @param schedule Comma delimited string that defines the
     *         snapshot copy schedule for the volume
     * 
     */
    public SnapshotScheduleInfo withSchedule(String schedule) {
        this.schedule = schedule;
        return this;
    }

    /**
     * For SnapMirror snapshot copies, this is the SnapMirror label for the schedule
     * 
     */
    @Element("snapmirror-label")
    @Type("string")
    @Optional
    public void setSnapmirrorLabel(String snapmirrorLabel) {
        this.snapmirrorLabel = snapmirrorLabel;
    }

    /**
     * For SnapMirror snapshot copies, this is the SnapMirror label for the schedule
     * 
     */
    public String getSnapmirrorLabel() {
        return snapmirrorLabel;
    }

    /**
     * For SnapMirror snapshot copies, this is the SnapMirror label for the schedule
     * 
     * @param snapmirrorLabel For SnapMirror snapshot copies, this is the SnapMirror label for the schedule
     * 
     */
    public SnapshotScheduleInfo withSnapmirrorLabel(String snapmirrorLabel) {
        this.snapmirrorLabel = snapmirrorLabel;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnapshotScheduleInfo)) {
            return false;
        }
        SnapshotScheduleInfo that = ((SnapshotScheduleInfo) obj);
        // Compares all four elements, so two infos differing only by a null label are unequal.
        return new EqualsBuilder().append(count, that.count).append(prefix, that.prefix).append(schedule, that.schedule).append(snapmirrorLabel, that.snapmirrorLabel).isEquals();
    }

    @Override
    public int hashCode() {
        // The fields and their order match equals.
        return new HashCodeBuilder().append(count).append(prefix).append(schedule).append(snapmirrorLabel).toHashCode();
    }

}
