/*
 * Input for the cifs-domain-password-schedule-modify call, holding the same five schedule settings
 * as CifsDomainPasswordSchedule without the vserver field. Every input is marked @Optional, so a
 * request may carry any subset, and a field left null is simply unset in this object. Each setting
 * has an annotated setter, a getter and a chained with-method writing the same field; equals and
 * hashCode cover all five. Unlike the get-iter call, this call's family list names only
 * ontap-vserver.
 */
package com.soltevo.ontap.api.cifs;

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

@Api("cifs-domain-password-schedule-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"E_CIFS_OPERATION_NOT_SUPPORTED_IN_REALM_MODE", "E_CIFS_OPERATION_NOT_SUPPORTED_IN_WORKGROUP_MODE"})
public class CifsDomainPasswordScheduleModifyRequest implements APIRequest<CifsDomainPasswordScheduleModifyResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	// Boxed fields start null, which keeps an unset value apart from false or zero.
	private Boolean scheduleEnabled;
	private Long scheduleDayOfWeek;
	private Integer scheduleRandomizedMinute;
	private String scheduleTimeOfDay;
	private Integer scheduleWeeklyInterval;

	@Input("is-schedule-enabled")
	@Type("boolean")
	@Optional
	public void setScheduleEnabled(Boolean scheduleEnabled) {
		this.scheduleEnabled = scheduleEnabled;
	}

	// May return null when the flag was never set, so auto-unboxing to boolean would throw
	// NullPointerException.
	public Boolean isScheduleEnabled() {
		return scheduleEnabled;
	}

	public CifsDomainPasswordScheduleModifyRequest withScheduleEnabled(Boolean scheduleEnabled) {
		this.scheduleEnabled = scheduleEnabled;
		return this;
	}

	// Stored as a Long typed cron-day-of-week with no declared range; the value passes through
	// unchanged.
	@Input("schedule-day-of-week")
	@Type("cron-day-of-week")
	@Optional
	public void setScheduleDayOfWeek(Long scheduleDayOfWeek) {
		this.scheduleDayOfWeek = scheduleDayOfWeek;
	}

	public Long getScheduleDayOfWeek() {
		return scheduleDayOfWeek;
	}

	public CifsDomainPasswordScheduleModifyRequest withScheduleDayOfWeek(Long scheduleDayOfWeek) {
		this.scheduleDayOfWeek = scheduleDayOfWeek;
		return this;
	}

	// The declared range of 1 to 180 is not enforced by the setter; a value such as 200 is stored
	// as given.
	@Input("schedule-randomized-minute")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "180")
	public void setScheduleRandomizedMinute(Integer scheduleRandomizedMinute) {
		this.scheduleRandomizedMinute = scheduleRandomizedMinute;
	}

	public Integer getScheduleRandomizedMinute() {
		return scheduleRandomizedMinute;
	}

	public CifsDomainPasswordScheduleModifyRequest withScheduleRandomizedMinute(Integer scheduleRandomizedMinute) {
		this.scheduleRandomizedMinute = scheduleRandomizedMinute;
		return this;
	}

	// The time of day is kept as a String with no format check in this class.
	@Input("schedule-time-of-day")
	@Type("time-of-day")
	@Optional
	public void setScheduleTimeOfDay(String scheduleTimeOfDay) {
		this.scheduleTimeOfDay = scheduleTimeOfDay;
	}

	public String getScheduleTimeOfDay() {
		return scheduleTimeOfDay;
	}

	public CifsDomainPasswordScheduleModifyRequest withScheduleTimeOfDay(String scheduleTimeOfDay) {
		this.scheduleTimeOfDay = scheduleTimeOfDay;
		return this;
	}

	// The declared range of 1 to 52 is not checked here either; 0 is stored unchanged.
	@Input("schedule-weekly-interval")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "52")
	public void setScheduleWeeklyInterval(Integer scheduleWeeklyInterval) {
		this.scheduleWeeklyInterval = scheduleWeeklyInterval;
	}

	public Integer getScheduleWeeklyInterval() {
		return scheduleWeeklyInterval;
	}

	public CifsDomainPasswordScheduleModifyRequest withScheduleWeeklyInterval(Integer scheduleWeeklyInterval) {
		this.scheduleWeeklyInterval = scheduleWeeklyInterval;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof CifsDomainPasswordScheduleModifyRequest))
			return false;
		CifsDomainPasswordScheduleModifyRequest rhs = (CifsDomainPasswordScheduleModifyRequest) obj;
		// Compares the five fields in the same order hashCode appends them, so equal requests hash
		// alike; null matches only null.
		return new EqualsBuilder()
		                       .append(scheduleEnabled, rhs.scheduleEnabled)
		                       .append(scheduleDayOfWeek, rhs.scheduleDayOfWeek)
		                       .append(scheduleRandomizedMinute, rhs.scheduleRandomizedMinute)
		                       .append(scheduleTimeOfDay, rhs.scheduleTimeOfDay)
		                       .append(scheduleWeeklyInterval, rhs.scheduleWeeklyInterval)
		                       .isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
		                       .append(scheduleEnabled)
		                       .append(scheduleDayOfWeek)
		                       .append(scheduleRandomizedMinute)
		                       .append(scheduleTimeOfDay)
		                       .append(scheduleWeeklyInterval)
		                       .toHashCode();
	}

}
