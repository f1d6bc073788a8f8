/*
 * Holds the days and hours of a schedule as two optional strings, for the
 * "snapvault-schedule-info" typedef that SnapvaultPrimarySnapshotScheduleInfo nests as its
 * schedule element.
 */
package com.soltevo.ontap.api.snapvault;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("snapvault-schedule-info")
public class SnapvaultScheduleInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Stored as given with no parsing, so any string, empty or null, is accepted.
     */
    private String daysOfWeek;

    @Element("days-of-week")
    @Type("string")
    @Optional
    public void setDaysOfWeek(final String daysOfWeek) {
        this.daysOfWeek = daysOfWeek;
    }

    public String getDaysOfWeek() {
        return this.daysOfWeek;
    }

    public SnapvaultScheduleInfo withDaysOfWeek(final String daysOfWeek) {
        this.daysOfWeek = daysOfWeek;

        return this;
    }

    /**
     * Kept as an unparsed string in the same way as daysOfWeek.
     */
    private String hoursOfDay;

    @Element("hours-of-day")
    @Type("string")
    @Optional
    public void setHoursOfDay(final String hoursOfDay) {
        this.hoursOfDay = hoursOfDay;
    }

    public String getHoursOfDay() {
        return this.hoursOfDay;
    }

    public SnapvaultScheduleInfo withHoursOfDay(final String hoursOfDay) {
        this.hoursOfDay = hoursOfDay;

        return this;
    }

    /**
     * Equal when both daysOfWeek and hoursOfDay match, nulls matching nulls; changing either
     * string on an instance held in a HashSet or as a HashMap key changes its hash code and loses
     * it there.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnapvaultScheduleInfo)) {
            return false;
        }
        final SnapvaultScheduleInfo rhs = (SnapvaultScheduleInfo) obj;

        return new EqualsBuilder().append(this.daysOfWeek, rhs.daysOfWeek).append(this.hoursOfDay, rhs.hoursOfDay)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.daysOfWeek).append(this.hoursOfDay).toHashCode();
    }
}
