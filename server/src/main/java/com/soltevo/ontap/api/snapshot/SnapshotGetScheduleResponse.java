/*
 * Holds the result of the snapshot-get-schedule call as six nullable values: four counts held as
 * Long and two free-text strings. Each value can be set by an annotated setter, which declares its
 * output element name and type, or by a with-method that returns this for chaining, and the getter
 * returns whatever was stored. Equality and hashing cover all six fields, so two responses holding
 * the same values compare equal however they were filled.
 */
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
 * The annotations name the call, the families it is listed under and the error codes it declares;
 * nothing in the class body reads them.
 */
@Api("snapshot-get-schedule")
@Family(value = { "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno(value = { "EAPIMISSINGARGUMENT",
		"EMULTIPLEVOLSFOUND",
		"ESNAPSHOTDOESNOTEXIST",
		"EUSECLUSTERNATIVEUI",
		"EVOLUMEBUSY",
		"EVOLUMEDOESNOTEXIST",
		"EVOLUMEMOUNTING",
		"EVOLUMEOFFLINE",
		"EVSERVERNOTFOUND" })
public class SnapshotGetScheduleResponse implements APIResponse<SnapshotGetScheduleRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // Every field starts null and stays null until set, so callers must check before unboxing into
    // a primitive long.
    private Long days;
    private Long hours;
    private Long minutes;
    private Long weeks;
    private String whichHours;
    private String whichMinutes;

    // Only the setter carries the element metadata; the getter and with-method are plain. The
    // declared maximum 2^32-1 = 4294967295 exceeds int's 2^31-1, which is why a Long is used, and
    // nothing here checks the range.
    @Output("days")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setDays(final Long days) {
        this.days = days;
    }

    public Long getDays() {
        return this.days;
    }

    // Same assignment as setDays but returns this, so a response can be built in one expression
    // such as new SnapshotGetScheduleResponse().withDays(1L).withHours(2L).
    public SnapshotGetScheduleResponse withDays(final Long days) {
        this.days = days;
        return this;
    }

    @Output("hours")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setHours(final Long hours) {
        this.hours = hours;
    }

    public Long getHours() {
        return this.hours;
    }

    public SnapshotGetScheduleResponse withHours(final Long hours) {
        this.hours = hours;
        return this;
    }

    @Output("minutes")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setMinutes(final Long minutes) {
        this.minutes = minutes;
    }

    public Long getMinutes() {
        return this.minutes;
    }

    public SnapshotGetScheduleResponse withMinutes(final Long minutes) {
        this.minutes = minutes;
        return this;
    }

    @Output("weeks")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setWeeks(final Long weeks) {
        this.weeks = weeks;
    }

    public Long getWeeks() {
        return this.weeks;
    }

    public SnapshotGetScheduleResponse withWeeks(final Long weeks) {
        this.weeks = weeks;
        return this;
    }

    @Output("which-hours")
    @Type("string")
    public void setWhichHours(final String whichHours) {
        this.whichHours = whichHours;
    }

    public String getWhichHours() {
        return this.whichHours;
    }

    public SnapshotGetScheduleResponse withWhichHours(final String whichHours) {
        this.whichHours = whichHours;
        return this;
    }

    @Output("which-minutes")
    @Type("string")
    public void setWhichMinutes(final String whichMinutes) {
        this.whichMinutes = whichMinutes;
    }

    public String getWhichMinutes() {
        return this.whichMinutes;
    }

    public SnapshotGetScheduleResponse withWhichMinutes(final String whichMinutes) {
        this.whichMinutes = whichMinutes;
        return this;
    }

    // A null argument or another type fails the instanceof test and returns false, while subclass
    // instances pass it. Fields are compared null-safely, so two unset fields count as equal.
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
          return true;
        }

        if (! (obj instanceof SnapshotGetScheduleResponse)) {
          return false;
        }

        final SnapshotGetScheduleResponse that = (SnapshotGetScheduleResponse) obj;

        return new EqualsBuilder()
                .append(this.days, that.days)
                .append(this.hours, that.hours)
                .append(this.minutes, that.minutes)
                .append(this.weeks, that.weeks)
                .append(this.whichHours, that.whichHours)
                .append(this.whichMinutes, that.whichMinutes)
                .isEquals();
    }

    // Appends the same six fields in the same order as equals, which keeps equal objects on equal
    // hash codes; a field added to one method must be added to the other.
    @Override
    public int hashCode() {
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
