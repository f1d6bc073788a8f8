/*
 * Describes one cron-style job schedule as a mutable record: five lists of Long values for day of
 * month, day of week, hour, minute and month, plus a name and a description. @Element and @Type
 * map each field to a wire element. The other classes here use it as the query and
 * desired-attributes template in requests and as the returned record in responses. Every field is
 * marked optional and may be left null. Each list field has a List setter, a List with-method and
 * a varargs with-method, and equals and hashCode cover all seven fields.
 */
package com.soltevo.ontap.api.job;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("job-schedule-cron-info")
public class JobScheduleCronInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * The lists are stored as given, and the getters return that same reference, so a caller that
	 * changes a returned list changes this record.
	 */
	private List<Long> jobScheduleCronDay;
	private List<Long> jobScheduleCronDayOfWeek;
	private List<Long> jobScheduleCronHour;
	private List<Long> jobScheduleCronMinute;
	private List<Long> jobScheduleCronMonth;
	private String jobScheduleDescription;
	private String jobScheduleName;

	@Element("job-schedule-cron-day")
	@Type("cron-day-of-month[]")
	@Optional
	public void setJobScheduleCronDay(List<Long> jobScheduleCronDay) {
		this.jobScheduleCronDay = jobScheduleCronDay;
	}

	public List<Long> getJobScheduleCronDay() {
		return this.jobScheduleCronDay;
	}

	/**
	 * Stores the caller's list without copying it, so later changes the caller makes to that list
	 * show up in this record. The varargs overload gives an independent copy instead.
	 */
	public JobScheduleCronInfo withJobScheduleCronDay(List<Long> jobScheduleCronDay) {
		this.jobScheduleCronDay = jobScheduleCronDay;
		return this;
	}

	/**
	 * Wraps the arguments in a fresh ArrayList. For example, withJobScheduleCronDay(1L, 15L)
	 * stores a resizable list [1, 15] that is not connected to the array, and a call with no
	 * arguments stores an empty list rather than null.
	 */
	public JobScheduleCronInfo withJobScheduleCronDay(Long... jobScheduleCronDay) {
		this.jobScheduleCronDay = new ArrayList<Long>(Arrays.asList(jobScheduleCronDay));
		return this;
	}

	@Element("job-schedule-cron-day-of-week")
	@Type("cron-day-of-week[]")
	@Optional
	public void setJobScheduleCronDayOfWeek(List<Long> jobScheduleCronDayOfWeek) {
		this.jobScheduleCronDayOfWeek = jobScheduleCronDayOfWeek;
	}

	public List<Long> getJobScheduleCronDayOfWeek() {
		return this.jobScheduleCronDayOfWeek;
	}

	public JobScheduleCronInfo withJobScheduleCronDayOfWeek(List<Long> jobScheduleCronDayOfWeek) {
		this.jobScheduleCronDayOfWeek = jobScheduleCronDayOfWeek;
		return this;
	}

	public JobScheduleCronInfo withJobScheduleCronDayOfWeek(Long... jobScheduleCronDayOfWeek) {
		this.jobScheduleCronDayOfWeek = new ArrayList<Long>(Arrays.asList(jobScheduleCronDayOfWeek));
		return this;
	}

	@Element("job-schedule-cron-hour")
	@Type("cron-hour[]")
	@Optional
	public void setJobScheduleCronHour(List<Long> jobScheduleCronHour) {
		this.jobScheduleCronHour = jobScheduleCronHour;
	}

	public List<Long> getJobScheduleCronHour() {
		return this.jobScheduleCronHour;
	}

	public JobScheduleCronInfo withJobScheduleCronHour(List<Long> jobScheduleCronHour) {
		this.jobScheduleCronHour = jobScheduleCronHour;
		return this;
	}

	public JobScheduleCronInfo withJobScheduleCronHour(Long... jobScheduleCronHour) {
		this.jobScheduleCronHour = new ArrayList<Long>(Arrays.asList(jobScheduleCronHour));
		return this;
	}

	@Element("job-schedule-cron-minute")
	@Type("cron-minute[]")
	@Optional
	public void setJobScheduleCronMinute(List<Long> jobScheduleCronMinute) {
		this.jobScheduleCronMinute = jobScheduleCronMinute;
	}

	public List<Long> getJobScheduleCronMinute() {
		return this.jobScheduleCronMinute;
	}

	public JobScheduleCronInfo withJobScheduleCronMinute(List<Long> jobScheduleCronMinute) {
		this.jobScheduleCronMinute = jobScheduleCronMinute;
		return this;
	}

	public JobScheduleCronInfo withJobScheduleCronMinute(Long... jobScheduleCronMinute) {
		this.jobScheduleCronMinute = new ArrayList<Long>(Arrays.asList(jobScheduleCronMinute));
		return this;
	}

	@Element("job-schedule-cron-month")
	@Type("cron-month[]")
	@Optional
	public void setJobScheduleCronMonth(List<Long> jobScheduleCronMonth) {
		this.jobScheduleCronMonth = jobScheduleCronMonth;
	}

	public List<Long> getJobScheduleCronMonth() {
		return this.jobScheduleCronMonth;
	}

	public JobScheduleCronInfo withJobScheduleCronMonth(List<Long> jobScheduleCronMonth) {
		this.jobScheduleCronMonth = jobScheduleCronMonth;
		return this;
	}

	/**
	 * Follows the same copying rule as the other varargs overloads. An empty list and a null field
	 * are different values to equals.
	 */
	public JobScheduleCronInfo withJobScheduleCronMonth(Long... jobScheduleCronMonth) {
		this.jobScheduleCronMonth = new ArrayList<Long>(Arrays.asList(jobScheduleCronMonth));
		return this;
	}

	@Element("job-schedule-description")
	@Type("string")
	@Optional
	public void setJobScheduleDescription(String jobScheduleDescription) {
		this.jobScheduleDescription = jobScheduleDescription;
	}

	public String getJobScheduleDescription() {
		return this.jobScheduleDescription;
	}

	public JobScheduleCronInfo withJobScheduleDescription(String jobScheduleDescription) {
		this.jobScheduleDescription = jobScheduleDescription;
		return this;
	}

	/**
	 * job-schedule-name is optional here, unlike in JobScheduleCronGetRequest, where the same
	 * element name is required.
	 */
	@Element("job-schedule-name")
	@Type("string")
	@Optional
	public void setJobScheduleName(String jobScheduleName) {
		this.jobScheduleName = jobScheduleName;
	}

	public String getJobScheduleName() {
		return this.jobScheduleName;
	}

	public JobScheduleCronInfo withJobScheduleName(String jobScheduleName) {
		this.jobScheduleName = jobScheduleName;
		return this;
	}

	/**
	 * Lists compare element by element in order, so [1, 15] and [15, 1] differ, and a null list
	 * never equals an empty one. Long elements compare by value, not by identity.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof JobScheduleCronInfo)) {
			return false;
		}
		JobScheduleCronInfo that = (JobScheduleCronInfo) obj;
		EqualsBuilder eb = new EqualsBuilder();
		eb.append(this.jobScheduleCronDay, that.jobScheduleCronDay);
		eb.append(this.jobScheduleCronDayOfWeek, that.jobScheduleCronDayOfWeek);
		eb.append(this.jobScheduleCronHour, that.jobScheduleCronHour);
		eb.append(this.jobScheduleCronMinute, that.jobScheduleCronMinute);
		eb.append(this.jobScheduleCronMonth, that.jobScheduleCronMonth);
		eb.append(this.jobScheduleDescription, that.jobScheduleDescription);
		eb.append(this.jobScheduleName, that.jobScheduleName);
		return eb.isEquals();
	}

	/**
	 * Hashes exactly the fields that equals compares, in a fixed order. Because the lists are held
	 * by reference, changing one after the record sits in a hash-based collection changes its
	 * hash.
	 */
	@Override
	public int hashCode() {
		HashCodeBuilder hcb = new HashCodeBuilder();
		hcb.append(this.jobScheduleCronDay);
		hcb.append(this.jobScheduleCronDayOfWeek);
		hcb.append(this.jobScheduleCronHour);
		hcb.append(this.jobScheduleCronMinute);
		hcb.append(this.jobScheduleCronMonth);
		hcb.append(this.jobScheduleDescription);
		hcb.append(this.jobScheduleName);
		return hcb.toHashCode();
	}

}
