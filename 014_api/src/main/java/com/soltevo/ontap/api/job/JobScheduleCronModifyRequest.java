package com.soltevo.ontap.api.job;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("job-schedule-cron-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class JobScheduleCronModifyRequest implements APIRequest<JobScheduleCronModifyResponse>, Serializable {

	// Fixed at 1 so serialized forms stay compatible only while the field set is unchanged; adding
	// or renaming a field here should come with a new value.
	private static final long serialVersionUID = 1L;
	
	/*
	 * <p>Cron schedule input field: job-schedule-cron-day
	 */
	private List<Long> jobScheduleCronDay;

	/**
	 * <p>Cron schedule input field: job-schedule-cron-day
	 */
	@Input("job-schedule-cron-day")
	@Type("cron-day-of-month[]")
	@Optional
	public void setJobScheduleCronDay(List<Long> jobScheduleCronDay) {
		// Stores the caller's list itself, not a copy, so later changes to that list show up in
		// this request and in equals and hashCode.
		this.jobScheduleCronDay = jobScheduleCronDay;
	}

	/**
	 * <p>Cron schedule input field: job-schedule-cron-day
	 */
	public List<Long> getJobScheduleCronDay() {
		return jobScheduleCronDay;
	}

	/**
	 * <p>Cron schedule input field: job-schedule-cron-day
	 */
	public JobScheduleCronModifyRequest withJobScheduleCronDay(List<Long> jobScheduleCronDay) {
		// Like the setter, keeps the given list by reference; passing null leaves the field unset
		// so the optional input can be left out.
		this.jobScheduleCronDay = jobScheduleCronDay;
		return this;
	}
	
	/**
	 * <p>Cron schedule input field: job-schedule-cron-day
	 */
	public JobScheduleCronModifyRequest withJobScheduleCronDay(Long... jobScheduleCronDay) {
		// Copies into a fresh ArrayList because Arrays.asList is fixed-size and backed by the
		// varargs array; e.g. withJobScheduleCronDay(1L, 15L) yields a growable list [1, 15].
		// Calling it with no arguments yields an empty list, not null, and a single null array
		// argument throws.
		this.jobScheduleCronDay = new ArrayList<Long>(Arrays.asList(jobScheduleCronDay));
		return this;
	}
	
	/*
	 * <p>Cron schedule input field: job-schedule-cron-day-of-week
	 */
	private List<Long> jobScheduleCronDayOfWeek;

	/**
	 * <p>Cron schedule input field: job-schedule-cron-day-of-week
	 */
	@Input("job-schedule-cron-day-of-week")
	@Type("cron-day-of-week[]")
	@Optional
	public void setJobScheduleCronDayOfWeek(List<Long> jobScheduleCronDayOfWeek) {
		this.jobScheduleCronDayOfWeek = jobScheduleCronDayOfWeek;
	}

	/**
	 * <p>Cron schedule input field: job-schedule-cron-day-of-week
	 */
	public List<Long> getJobScheduleCronDayOfWeek() {
		return jobScheduleCronDayOfWeek;
	}

	/**
	 * <p>Cron schedule input field: job-schedule-cron-day-of-week
	 */
	public JobScheduleCronModifyRequest withJobScheduleCronDayOfWeek(List<Long> jobScheduleCronDayOfWeek) {
		this.jobScheduleCronDayOfWeek = jobScheduleCronDayOfWeek;
		return this;
	}
	
	/**
	 * <p>Cron schedule input field: job-schedule-cron-day-of-week
	 */
	public JobScheduleCronModifyRequest withJobScheduleCronDayOfWeek(Long... jobScheduleCronDayOfWeek) {
		// Same copy rule as the day field: varargs give a growable list, and zero arguments give
		// an empty list rather than leaving the field null.
		this.jobScheduleCronDayOfWeek = new ArrayList<Long>(Arrays.asList(jobScheduleCronDayOfWeek));
		return this;
	}
	
	/*
	 * <p>Cron schedule input field: job-schedule-cron-hour
	 */
	private List<Long> jobScheduleCronHour;

	/**
	 * <p>Cron schedule input field: job-schedule-cron-hour
	 */
	@Input("job-schedule-cron-hour")
	@Type("cron-hour[]")
	@Optional
	public void setJobScheduleCronHour(List<Long> jobScheduleCronHour) {
		this.jobScheduleCronHour = jobScheduleCronHour;
	}

	/**
	 * <p>Cron schedule input field: job-schedule-cron-hour
	 */
	public List<Long> getJobScheduleCronHour() {
		return jobScheduleCronHour;
	}

	/**
	 * <p>Cron schedule input field: job-schedule-cron-hour
	 */
	public JobScheduleCronModifyRequest withJobScheduleCronHour(List<Long> jobScheduleCronHour) {
		this.jobScheduleCronHour = jobScheduleCronHour;
		return this;
	}
	
	/**
	 * <p>Cron schedule input field: job-schedule-cron-hour
	 */
	public JobScheduleCronModifyRequest withJobScheduleCronHour(Long... jobScheduleCronHour) {
		// Same copy rule: a growable ArrayList built from the varargs, empty when no values are
		// passed.
		this.jobScheduleCronHour = new ArrayList<Long>(Arrays.asList(jobScheduleCronHour));
		return this;
	}
	
	/*
	 * <p>Cron schedule input field: job-schedule-cron-minute
	 */
	private List<Long> jobScheduleCronMinute;

	/**
	 * <p>Cron schedule input field: job-schedule-cron-minute
	 */
	@Input("job-schedule-cron-minute")
	@Type("cron-minute[]")
	@Optional
	public void setJobScheduleCronMinute(List<Long> jobScheduleCronMinute) {
		this.jobScheduleCronMinute = jobScheduleCronMinute;
	}

	/**
	 * <p>Cron schedule input field: job-schedule-cron-minute
	 */
	public List<Long> getJobScheduleCronMinute() {
		return jobScheduleCronMinute;
	}

	/**
	 * <p>Cron schedule input field: job-schedule-cron-minute
	 */
	public JobScheduleCronModifyRequest withJobScheduleCronMinute(List<Long> jobScheduleCronMinute) {
		this.jobScheduleCronMinute = jobScheduleCronMinute;
		return this;
	}
	
	/**
	 * <p>Cron schedule input field: job-schedule-cron-minute
	 */
	public JobScheduleCronModifyRequest withJobScheduleCronMinute(Long... jobScheduleCronMinute) {
		// Same copy rule: a growable ArrayList built from the varargs, empty when no values are
		// passed.
		this.jobScheduleCronMinute = new ArrayList<Long>(Arrays.asList(jobScheduleCronMinute));
		return this;
	}
	
	/*
	 * <p>Cron schedule input field: job-schedule-cron-month
	 */
	private List<Long> jobScheduleCronMonth;

	/**
	 * <p>Cron schedule input field: job-schedule-cron-month
	 */
	@Input("job-schedule-cron-month")
	@Type("cron-month[]")
	@Optional
	public void setJobScheduleCronMonth(List<Long> jobScheduleCronMonth) {
		this.jobScheduleCronMonth = jobScheduleCronMonth;
	}

	/**
	 * <p>Cron schedule input field: job-schedule-cron-month
	 */
	public List<Long> getJobScheduleCronMonth() {
		return jobScheduleCronMonth;
	}

	/**
	 * <p>Cron schedule input field: job-schedule-cron-month
	 */
	public JobScheduleCronModifyRequest withJobScheduleCronMonth(List<Long> jobScheduleCronMonth) {
		this.jobScheduleCronMonth = jobScheduleCronMonth;
		return this;
	}
	
	/**
	 * <p>Cron schedule input field: job-schedule-cron-month
	 */
	public JobScheduleCronModifyRequest withJobScheduleCronMonth(Long... jobScheduleCronMonth) {
		// Same copy rule: a growable ArrayList built from the varargs, empty when no values are
		// passed.
		this.jobScheduleCronMonth = new ArrayList<Long>(Arrays.asList(jobScheduleCronMonth));
		return this;
	}
	
	/*
	 * <p>The name of the cron schedule.
	 */
	private String jobScheduleName;

	/**
	 * <p>The name of the cron schedule.
	 */
	@Input("job-schedule-name")
	@Type("string")
	public void setJobScheduleName(String jobScheduleName) {
		this.jobScheduleName = jobScheduleName;
	}

	/**
	 * <p>The name of the cron schedule.
	 */
	public String getJobScheduleName() {
		return jobScheduleName;
	}

	/**
	 * <p>The name of the cron schedule.
	 */
	public JobScheduleCronModifyRequest withJobScheduleName(String jobScheduleName) {
		this.jobScheduleName = jobScheduleName;
		return this;
	}
	
	/*
	 * Constructor for JobScheduleCronModifyRequest
	 */
	public JobScheduleCronModifyRequest() {
		super();
	}
	
	/*
	 * Override for equals method
	 */
	@Override
	public boolean equals(Object obj) {
	    // Equality is by value over all six fields, so two requests built with equal lists and the
	    // same name compare equal even when they are different objects.
	    if (obj == this) {return true;}
	    // instanceof also admits subclasses, and it returns false for null.
	    if(!(obj instanceof JobScheduleCronModifyRequest)){return false;}

		JobScheduleCronModifyRequest that = (JobScheduleCronModifyRequest) obj;

	    // Lists compare through List.equals, so element order counts: [1, 15] and [15, 1] are not
	    // equal, and a null list differs from an empty one.
	    return new EqualsBuilder()
	    	.append(this.jobScheduleCronDay, that.jobScheduleCronDay)
	    	.append(this.jobScheduleCronDayOfWeek, that.jobScheduleCronDayOfWeek)
	    	.append(this.jobScheduleCronHour, that.jobScheduleCronHour)
	    	.append(this.jobScheduleCronMinute, that.jobScheduleCronMinute)
	    	.append(this.jobScheduleCronMonth, that.jobScheduleCronMonth)
	    .append(this.jobScheduleName, that.jobScheduleName)
	    	.isEquals();
	}
	
	/*
	 * Override for hashCode method
	 */
	@Override
	public int hashCode() {
		// Must append the same fields as equals so equal requests hash alike; a field added to one
		// method has to be added to the other.
		return new HashCodeBuilder()
	    	.append(this.jobScheduleCronDay)
	    	.append(this.jobScheduleCronDayOfWeek)
	    	.append(this.jobScheduleCronHour)
	    	.append(this.jobScheduleCronMinute)
	    	.append(this.jobScheduleCronMonth)
	    .append(this.jobScheduleName)
	    	.toHashCode();
	}
}
