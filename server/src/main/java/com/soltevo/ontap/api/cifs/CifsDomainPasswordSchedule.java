/*
 * Value record for a CIFS domain password schedule, mapped to the cifs-domain-password-schedule
 * typedef with one optional element per field. Each field has a plain setter carrying the element
 * annotations, a getter, and a chained with-method that sets the same field and returns this. The
 * get-iter request uses this same type for its query and desired attributes, and the get-iter
 * response returns a list of it. Two instances are equal only when all six fields match.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("cifs-domain-password-schedule")
public class CifsDomainPasswordSchedule implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * All six fields are boxed and start null, so an unset value stays distinguishable from false
	 * or zero.
	 */
	private Boolean scheduleEnabled;
	private Long scheduleDayOfWeek;
	private Integer scheduleRandomizedMinute;
	private String scheduleTimeOfDay;
	private Integer scheduleWeeklyInterval;
	private String vserver;

	@Element("is-schedule-enabled")
	@Type("boolean")
	@Optional
	public void setScheduleEnabled(Boolean scheduleEnabled) {
		this.scheduleEnabled = scheduleEnabled;
	}

	/**
	 * Returns the Boolean itself, which may be null, so unboxing it into a boolean throws
	 * NullPointerException when unset.
	 */
	public Boolean isScheduleEnabled() {
		return scheduleEnabled;
	}

	public CifsDomainPasswordSchedule withScheduleEnabled(Boolean scheduleEnabled) {
		this.scheduleEnabled = scheduleEnabled;
		return this;
	}

	@Element("schedule-day-of-week")
	@Type("cron-day-of-week")
	@Optional
	public void setScheduleDayOfWeek(Long scheduleDayOfWeek) {
		this.scheduleDayOfWeek = scheduleDayOfWeek;
	}

	public Long getScheduleDayOfWeek() {
		return scheduleDayOfWeek;
	}

	public CifsDomainPasswordSchedule withScheduleDayOfWeek(Long scheduleDayOfWeek) {
		this.scheduleDayOfWeek = scheduleDayOfWeek;
		return this;
	}

	/**
	 * The 1 to 180 range is only declared here; the setter stores any value, so 0 or 181 is kept
	 * as given.
	 */
	@Element("schedule-randomized-minute")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "180")
	public void setScheduleRandomizedMinute(Integer scheduleRandomizedMinute) {
		this.scheduleRandomizedMinute = scheduleRandomizedMinute;
	}

	public Integer getScheduleRandomizedMinute() {
		return scheduleRandomizedMinute;
	}

	public CifsDomainPasswordSchedule withScheduleRandomizedMinute(Integer scheduleRandomizedMinute) {
		this.scheduleRandomizedMinute = scheduleRandomizedMinute;
		return this;
	}

	@Element("schedule-time-of-day")
	@Type("time-of-day")
	@Optional
	public void setScheduleTimeOfDay(String scheduleTimeOfDay) {
		this.scheduleTimeOfDay = scheduleTimeOfDay;
	}

	public String getScheduleTimeOfDay() {
		return scheduleTimeOfDay;
	}

	public CifsDomainPasswordSchedule withScheduleTimeOfDay(String scheduleTimeOfDay) {
		this.scheduleTimeOfDay = scheduleTimeOfDay;
		return this;
	}

	/**
	 * Declared range is 1 to 52, again not checked by the setter; for example 53 is stored
	 * unchanged.
	 */
	@Element("schedule-weekly-interval")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "52")
	public void setScheduleWeeklyInterval(Integer scheduleWeeklyInterval) {
		this.scheduleWeeklyInterval = scheduleWeeklyInterval;
	}

	public Integer getScheduleWeeklyInterval() {
		return scheduleWeeklyInterval;
	}

	public CifsDomainPasswordSchedule withScheduleWeeklyInterval(Integer scheduleWeeklyInterval) {
		this.scheduleWeeklyInterval = scheduleWeeklyInterval;
		return this;
	}

	@Element("vserver")
	@Type("vserver-name")
	@Optional
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}

	public String getVserver() {
		return vserver;
	}

	public CifsDomainPasswordSchedule withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof CifsDomainPasswordSchedule))
			return false;
		CifsDomainPasswordSchedule rhs = (CifsDomainPasswordSchedule) obj;
		// Compares the same six fields that hashCode appends, so equal schedules always hash
		// alike; a null field matches only null.
		return new EqualsBuilder()
		                       .append(scheduleEnabled, rhs.scheduleEnabled)
		                       .append(scheduleDayOfWeek, rhs.scheduleDayOfWeek)
		                       .append(scheduleRandomizedMinute, rhs.scheduleRandomizedMinute)
		                       .append(scheduleTimeOfDay, rhs.scheduleTimeOfDay)
		                       .append(scheduleWeeklyInterval, rhs.scheduleWeeklyInterval)
		                       .append(vserver, rhs.vserver)
		                       .isEquals();
	}

	@Override
	public int hashCode() {
		// Field order matches equals; changing the field set in one method without the other would
		// break hash-based collections.
		return new HashCodeBuilder()
		                       .append(scheduleEnabled)
		                       .append(scheduleDayOfWeek)
		                       .append(scheduleRandomizedMinute)
		                       .append(scheduleTimeOfDay)
		                       .append(scheduleWeeklyInterval)
		                       .append(vserver)
		                       .toHashCode();
	}

}
