package com.soltevo.ontap.api.job;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 
 * The job schedule modify-cron API modifies a cron schedule with the given
 * name.
 *
 */

@Api("job-schedule-cron-modify")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR",
		"EOBJECTNOTFOUND",
		"EVSERVER_LOCKED_FOR_BASELINE",
		"EVSERVER_OPERATION_NOT_PERMITTED",
})
public class JobScheduleCronModifyRequest implements APIRequest<JobScheduleCronModifyResponse>, Serializable {

	// Changing this value makes previously serialized instances fail to deserialize with an
	// InvalidClassException.
	private static final long serialVersionUID = 1L;

	/**
	 * Name of the cluster on which the job has to be modified.
	 * 
	 * <p>
	 * Attributes: optional
	 *<br>
	 * Data Type: cluster-name  
	 */
	private String jobScheduleCluster;

	// The cluster is optional. When it is left null, the request carries no cluster element.
	@Input("job-schedule-cluster")
	@Type("cluster-name")
	@Optional
	public void setJobScheduleCluster(String jobScheduleCluster) {
		this.jobScheduleCluster = jobScheduleCluster;
	}

	public String getJobScheduleCluster() {
		return this.jobScheduleCluster;
	}

	public JobScheduleCronModifyRequest withJobScheduleCluster(String jobScheduleCluster) {
		this.jobScheduleCluster = jobScheduleCluster;
		return this;
	}
	/**
	 * The lists of days of the month during which you would like this schedule to trigger.
	 * 
	 * <p>
	 * Attributes: optional
	 * <br>
	 * Data Type about list: cron-day-of-month[] 
	 */
	private List<Long> jobScheduleCronDay;

	@Input("job-schedule-cron-day")
	@Type("cron-day-of-month[]")
	@Optional
	public void setJobScheduleCronDay(List<Long> jobScheduleCronDay) {
		// This stores the caller's list itself, not a copy, so later changes the caller makes to
		// that list show up in this request.
		this.jobScheduleCronDay = jobScheduleCronDay;
	}

	public List<Long> getJobScheduleCronDay() {
		return this.jobScheduleCronDay;
	}

	// Like the setter, this keeps the caller's reference. It returns this so calls can be chained.
	public JobScheduleCronModifyRequest withJobScheduleCronDay(List<Long> jobScheduleCronDay) {
		this.jobScheduleCronDay = jobScheduleCronDay;
		return this;
	}

	// This copies the values into a new, modifiable ArrayList, so the request does not share the
	// caller's array. Calling it with no arguments gives an empty list, not null. A null array
	// reference throws NullPointerException from Arrays.asList.
	public JobScheduleCronModifyRequest withJobScheduleCronDay(Long... jobScheduleCronDay) {
		this.jobScheduleCronDay = new ArrayList<>(Arrays.asList(jobScheduleCronDay));
		return this;
	}
	/**
	 * The lists of days of the week during which you would like this schedule to trigger.
	 * 
	 * <p>
	 * Attributes: optional
	 * <br>
	 * Data Type about list: cron-day-of-week[] 
	 */
	private List<Long> jobScheduleCronDayOfWeek;

	// Same reference-sharing rule as the day list: the list is stored as given, not copied.
	@Input("job-schedule-cron-day-of-week")
	@Type("cron-day-of-week[]")
	@Optional
	public void setJobScheduleCronDayOfWeek(List<Long> jobScheduleCronDayOfWeek) {
		this.jobScheduleCronDayOfWeek = jobScheduleCronDayOfWeek;
	}

	public List<Long> getJobScheduleCronDayOfWeek() {
		return this.jobScheduleCronDayOfWeek;
	}

	public JobScheduleCronModifyRequest withJobScheduleCronDayOfWeek(List<Long> jobScheduleCronDayOfWeek) {
		this.jobScheduleCronDayOfWeek = jobScheduleCronDayOfWeek;
		return this;
	}

	// This copies into a new ArrayList. Calling it with no arguments sets an empty list, which is
	// distinct from the null left by never setting it.
	public JobScheduleCronModifyRequest withJobScheduleCronDayOfWeek(Long... jobScheduleCronDayOfWeek) {
		this.jobScheduleCronDayOfWeek = new ArrayList<>(Arrays.asList(jobScheduleCronDayOfWeek));
		return this;
	}
	/**
	 * The lists of hours during which you would like this schedule to trigger.
	 * 
	 * <p>
	 * Attributes: optional
	 * <br>
	 * Data Type about list: cron-hour[] 
	 */
	private List<Long> jobScheduleCronHour;

	// The list is stored by reference, so mutating it afterwards changes what this request sends
	// and how it compares.
	@Input("job-schedule-cron-hour")
	@Type("cron-hour[]")
	@Optional
	public void setJobScheduleCronHour(List<Long> jobScheduleCronHour) {
		this.jobScheduleCronHour = jobScheduleCronHour;
	}

	public List<Long> getJobScheduleCronHour() {
		return this.jobScheduleCronHour;
	}

	public JobScheduleCronModifyRequest withJobScheduleCronHour(List<Long> jobScheduleCronHour) {
		this.jobScheduleCronHour = jobScheduleCronHour;
		return this;
	}

	// This copies the varargs into a new ArrayList. For example, withJobScheduleCronHour(0L, 12L)
	// yields the list [0, 12].
	public JobScheduleCronModifyRequest withJobScheduleCronHour(Long... jobScheduleCronHour) {
		this.jobScheduleCronHour = new ArrayList<>(Arrays.asList(jobScheduleCronHour));
		return this;
	}
	/**
	 * The lists of minutes during which you would like this schedule to trigger.
	 * 
	 * <p>
	 * Attributes: optional
	 * <br>
	 * Data Type about list: cron-minute[] 
	 */
	private List<Long> jobScheduleCronMinute;

	// The list is stored by reference, with no copy and no validation in this class.
	@Input("job-schedule-cron-minute")
	@Type("cron-minute[]")
	@Optional
	public void setJobScheduleCronMinute(List<Long> jobScheduleCronMinute) {
		this.jobScheduleCronMinute = jobScheduleCronMinute;
	}

	public List<Long> getJobScheduleCronMinute() {
		return this.jobScheduleCronMinute;
	}

	public JobScheduleCronModifyRequest withJobScheduleCronMinute(List<Long> jobScheduleCronMinute) {
		this.jobScheduleCronMinute = jobScheduleCronMinute;
		return this;
	}

	// This copies into a new ArrayList. A null element is kept as a null entry, not rejected.
	public JobScheduleCronModifyRequest withJobScheduleCronMinute(Long... jobScheduleCronMinute) {
		this.jobScheduleCronMinute = new ArrayList<>(Arrays.asList(jobScheduleCronMinute));
		return this;
	}
	/**
	 * The lists of months during which you would like this schedule to trigger.
	 * 
	 * <p>
	 * Attributes: optional
	 * <br>
	 * Data Type about list: cron-month[] 
	 */
	private List<Long> jobScheduleCronMonth;

	// The list is stored by reference. Any range checking implied by the cron-month type is not
	// done here.
	@Input("job-schedule-cron-month")
	@Type("cron-month[]")
	@Optional
	public void setJobScheduleCronMonth(List<Long> jobScheduleCronMonth) {
		this.jobScheduleCronMonth = jobScheduleCronMonth;
	}

	public List<Long> getJobScheduleCronMonth() {
		return this.jobScheduleCronMonth;
	}

	public JobScheduleCronModifyRequest withJobScheduleCronMonth(List<Long> jobScheduleCronMonth) {
		this.jobScheduleCronMonth = jobScheduleCronMonth;
		return this;
	}

	// This copies into a new ArrayList that is independent of the argument array.
	public JobScheduleCronModifyRequest withJobScheduleCronMonth(Long... jobScheduleCronMonth) {
		this.jobScheduleCronMonth = new ArrayList<>(Arrays.asList(jobScheduleCronMonth));
		return this;
	}
	/**
	 * Name of the schedule.
	 * 
	 * <p>
	 * Attributes: required
	 *<br>
	 * Data Type: string  
	 */
	private String jobScheduleName;

	// This field is required, and it is the only input without @Optional. Its length is bounded
	// from 1 to 256 by the annotation, but this setter does no check.
	@Input("job-schedule-name")
	@Type("string")
	@Range(min = "1", max = "256")
	public void setJobScheduleName(String jobScheduleName) {
		this.jobScheduleName = jobScheduleName;
	}

	public String getJobScheduleName() {
		return this.jobScheduleName;
	}

	public JobScheduleCronModifyRequest withJobScheduleName(String jobScheduleName) {
		this.jobScheduleName = jobScheduleName;
		return this;
	}

	// Equality compares every field, so two requests differing only in list order are unequal,
	// because List.equals is order-sensitive.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof JobScheduleCronModifyRequest)) {
			return false;
		}
		JobScheduleCronModifyRequest that = (JobScheduleCronModifyRequest) obj;
		return new EqualsBuilder()
				.append(this.jobScheduleCluster, that.jobScheduleCluster)
				.append(this.jobScheduleCronDay, that.jobScheduleCronDay)
				.append(this.jobScheduleCronDayOfWeek, that.jobScheduleCronDayOfWeek)
				.append(this.jobScheduleCronHour, that.jobScheduleCronHour)
				.append(this.jobScheduleCronMinute, that.jobScheduleCronMinute)
				.append(this.jobScheduleCronMonth, that.jobScheduleCronMonth)
				.append(this.jobScheduleName, that.jobScheduleName)
				.isEquals();
	}

	// The hash covers the same fields as equals. All fields are mutable, so changing one while the
	// request is in a hash-based collection loses it there.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.jobScheduleCluster)
				.append(this.jobScheduleCronDay)
				.append(this.jobScheduleCronDayOfWeek)
				.append(this.jobScheduleCronHour)
				.append(this.jobScheduleCronMinute)
				.append(this.jobScheduleCronMonth)
				.append(this.jobScheduleName)
				.toHashCode();
	}

}
