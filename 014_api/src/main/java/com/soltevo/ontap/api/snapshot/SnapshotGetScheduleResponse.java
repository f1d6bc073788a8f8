package com.soltevo.ontap.api.snapshot;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Returns the snapshot schedule for the specified volume.
 */
@Api("snapshot-get-schedule")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EMULTIPLEVOLSFOUND","ESNAPSHOTDOESNOTEXIST","EUSECLUSTERNATIVEUI","EVOLUMEBUSY","EVOLUMEDOESNOTEXIST","EVOLUMEMOUNTING","EVOLUMEOFFLINE","EVSERVERNOTFOUND"})
public class SnapshotGetScheduleResponse implements APIResponse<SnapshotGetScheduleRequest>, Serializable {

    // Bump this if the serialized field set changes, since instances are Serializable and older
    // streams would otherwise fail or misread.
    private static final long serialVersionUID = 1L;

    // Boxed Long so an element absent from the reply stays null instead of reading as zero.
    private Long days;
    private Long hours;
    private Long minutes;
    private Long weeks;
    // Held as the raw comma-separated text; nothing here splits or checks the hour values.
    private String whichHours;
    private String whichMinutes;

    /**
     * Set the days property.
     * <p>
     * Number of days between backups.
     * @see #getDays()
     */
    @Output("days")
    @Type("integer")
    @Range(min = "0", max = "2^32-1") 
    public void setDays(Long days) {
        // The declared range 0 to 2^32-1 is not enforced here; any Long, including negative or
        // null, is stored as given.
        this.days = days;
    }

    /**
     * Get the days property.
     * <p>
     * Number of days between backups.
     * @see #setDays()
     */
    public Long getDays() {
        return this.days;
    }

    /**
     * Set the days property.
     * <p>
     * Number of days between backups.
     * @see #setDays()
     */
    public SnapshotGetScheduleResponse withDays(Long days) {
        // Chained form of setDays; only the setter carries the @Output mapping, so keep any
        // mapping change on the setter.
        this.days = days;
        return this;
    }

    /**
     * Set the hours property.
     * <p>
     * Number of hours between backups.
     * @see #getHours()
     */
    @Output("hours")
    @Type("integer")
    @Range(min = "0", max = "2^32-1") 
    public void setHours(Long hours) {
        // Same unchecked 0 to 2^32-1 range as days; an unsigned 32-bit value fits in Long without
        // sign loss, e.g. 4294967295.
        this.hours = hours;
    }

    /**
     * Get the hours property.
     * <p>
     * Number of hours between backups.
     * @see #setHours()
     */
    public Long getHours() {
        return this.hours;
    }

    /**
     * Set the hours property.
     * <p>
     * Number of hours between backups.
     * @see #setHours()
     */
    public SnapshotGetScheduleResponse withHours(Long hours) {
        this.hours = hours;
        return this;
    }

    /**
     * Set the minutes property.
     * <p>
     * Number of minutes between backups.
     * @see #getMinutes()
     */
    @Output("minutes")
    @Type("integer")
    @Range(min = "0", max = "2^32-1") 
    public void setMinutes(Long minutes) {
        // Stored unchecked against the declared range, like the other counters.
        this.minutes = minutes;
    }

    /**
     * Get the minutes property.
     * <p>
     * Number of minutes between backups.
     * @see #setMinutes()
     */
    public Long getMinutes() {
        return this.minutes;
    }

    /**
     * Set the minutes property.
     * <p>
     * Number of minutes between backups.
     * @see #setMinutes()
     */
    public SnapshotGetScheduleResponse withMinutes(Long minutes) {
        this.minutes = minutes;
        return this;
    }

    /**
     * Set the weeks property.
     * <p>
     * Number of weeks between backups.
     * @see #getWeeks()
     */
    @Output("weeks")
    @Type("integer")
    @Range(min = "0", max = "2^32-1") 
    public void setWeeks(Long weeks) {
        // Stored unchecked against the declared range, like the other counters.
        this.weeks = weeks;
    }

    /**
     * Get the weeks property.
     * <p>
     * Number of weeks between backups.
     * @see #setWeeks()
     */
    public Long getWeeks() {
        return this.weeks;
    }

    /**
     * Set the weeks property.
     * <p>
     * Number of weeks between backups.
     * @see #setWeeks()
     */
    public SnapshotGetScheduleResponse withWeeks(Long weeks) {
        this.weeks = weeks;
        return this;
    }

    /**
     * Set the which-hours property.
     * <p>
     * Comma-separated list of hours when backups are scheduled to run.
     * By default, the snapshot for the most recent day is named
     * hourly.<1..n>.0, where n is the value specified in -mxhour. Likewise,
     * the second most recent snapshot is hourly.<1..n>.1, and so on.
     * @see #getWhichHours()
     */
    @Output("which-hours")
    @Type("string")
    public void setWhichHours(String whichHours) {
        // Stored as received; an empty string and null are kept distinct, which matters to equals.
        this.whichHours = whichHours;
    }

    /**
     * Get the which-hours property.
     * <p>
     * Comma-separated list of hours when backups are scheduled to run.
     * By default, the snapshot for the most recent day is named
     * hourly.<1..n>.0, where n is the value specified in -mxhour. Likewise,
     * the second most recent snapshot is hourly.<1..n>.1, and so on.
     * @see #setWhichHours()
     */
    public String getWhichHours() {
        return this.whichHours;
    }

    /**
     * Set the which-hours property.
     * <p>
     * Comma-separated list of hours when backups are scheduled to run.
     * By default, the snapshot for the most recent day is named
     * hourly.<1..n>.0, where n is the value specified in -mxhour. Likewise,
     * the second most recent snapshot is hourly.<1..n>.1, and so on.
     * @see #setWhichHours()
     */
    public SnapshotGetScheduleResponse withWhichHours(String whichHours) {
        this.whichHours = whichHours;
        return this;
    }

    /**
     * Set the which-minutes property.
     * <p>
     * Comma-separated list of minute values when backups are scheduled to run.
     * By default, the snapshot for the minimum value is that most recent hour
     * snapshot or ``0'' if no hourly snapshots are scheduled. Likewise, the
     * second most recent minute snapshot is the one with the second smallest
     * value in this list.
     * @see #getWhichMinutes()
     */
    @Output("which-minutes")
    @Type("string")
    public void setWhichMinutes(String whichMinutes) {
        // Stored as received; the list order described above is not checked or sorted here.
        this.whichMinutes = whichMinutes;
    }

    /**
     * Get the which-minutes property.
     * <p>
     * Comma-separated list of minute values when backups are scheduled to run.
     * By default, the snapshot for the minimum value is that most recent hour
     * snapshot or ``0'' if no hourly snapshots are scheduled. Likewise, the
     * second most recent minute snapshot is the one with the second smallest
     * value in this list.
     * @see #setWhichMinutes()
     */
    public String getWhichMinutes() {
        return this.whichMinutes;
    }

    /**
     * Set the which-minutes property.
     * <p>
     * Comma-separated list of minute values when backups are scheduled to run.
     * By default, the snapshot for the minimum value is that most recent hour
     * snapshot or ``0'' if no hourly snapshots are scheduled. Likewise, the
     * second most recent minute snapshot is the one with the second smallest
     * value in this list.
     * @see #setWhichMinutes()
     */
    public SnapshotGetScheduleResponse withWhichMinutes(String whichMinutes) {
        this.whichMinutes = whichMinutes;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof also rejects null, so equals(null) is false without a separate check.
        if (!(obj instanceof SnapshotGetScheduleResponse)) {
            return false;
        }
        final SnapshotGetScheduleResponse that = ((SnapshotGetScheduleResponse) obj);
        // All six fields take part; a null field equals only a null field in the other object.
        return new EqualsBuilder()
            .append(this.days, that.days)
            .append(this.hours, that.hours)
            .append(this.minutes, that.minutes)
            .append(this.weeks, that.weeks)
            .append(this.whichHours, that.whichHours)
            .append(this.whichMinutes, that.whichMinutes)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Field list must match equals exactly so equal responses hash alike.
        return new HashCodeBuilder()
            .append(this.days)
            .append(this.hours)
            .append(this.minutes)
            .append(this.weeks)
            .append(this.whichHours)
            .append(this.whichMinutes)
            .toHashCode();
    }

}
