/*
 * Models one cron job schedule as a cluster name, a schedule name, a description and five lists of
 * cron values for minutes, hours, days of month, days of week and months. The same type serves as
 * a returned record and as the query and desired-attributes inputs of the get and get-iter
 * requests. Each list can come from a caller's List, stored by reference through its setter, or
 * from varargs, copied into a new ArrayList. Equality and hashing cover all eight fields.
 */
package com.soltevo.ontap.api.job;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/** 
 * A cron job schedule is defined in terms of day of week, month, day of
 * month, hour of day, and minute.
 */
@Typedef("job-schedule-cron-info")
public class JobScheduleCronInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	public JobScheduleCronInfo() {
	}

	/** 
     * This is the identifier for the cluster on which the cron schedule
     * exists.
     */
	private String jobScheduleCluster;
	@Element("job-schedule-cluster")
	@Type("cluster-name")
	@Optional
	public void setJobScheduleCluster(String jobScheduleCluster) {
		this.jobScheduleCluster = jobScheduleCluster;
	}
	public String getJobScheduleCluster() {
		return this.jobScheduleCluster;
	}
	public JobScheduleCronInfo withJobScheduleCluster(String jobScheduleCluster) {
		setJobScheduleCluster(jobScheduleCluster);
		return this;
	}

	/** 
     * The days of the month when the job will be scheduled.
     */
	private List<Long> jobScheduleCronDay;
	/**
	 * Holds Long values typed cron-day-of-month. No range is checked here, so any value is stored
	 * as given.
	 */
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
	 * Keeps the caller's list itself, so adding to it later also changes this schedule's equality
	 * and hash.
	 */
	public JobScheduleCronInfo withJobScheduleCronDay(List<Long> jobScheduleCronDay) {
		setJobScheduleCronDay(jobScheduleCronDay);
		return this;
	}
	/**
	 * Copies into a new ArrayList, so the result accepts add and remove and does not follow the
	 * varargs array. Calling it with no values stores an empty list, which equals tells apart from
	 * null.
	 */
	public JobScheduleCronInfo withJobScheduleCronDay(Long... jobScheduleCronDay) {
		this.jobScheduleCronDay = new ArrayList<>(Arrays.asList(jobScheduleCronDay));
		return this;
	}

	/** 
     * The days of the week when the job will be scheduled.
     */
	private List<Long> jobScheduleCronDayOfWeek;
	/**
	 * Day of week and day of month are separate lists, and this class keeps both without combining
	 * them.
	 */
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
		setJobScheduleCronDayOfWeek(jobScheduleCronDayOfWeek);
		return this;
	}
	/**
	 * Like every varargs overload here, it assigns the field directly instead of calling the
	 * matching setter.
	 */
	public JobScheduleCronInfo withJobScheduleCronDayOfWeek(Long... jobScheduleCronDayOfWeek) {
		this.jobScheduleCronDayOfWeek = new ArrayList<>(Arrays.asList(jobScheduleCronDayOfWeek));
		return this;
	}

	/** 
     * The hours of the day when the job will be scheduled.
     */
	private List<Long> jobScheduleCronHour;
	/**
	 * Typed cron-hour. For example, withJobScheduleCronHour(0L, 12L) stores [0, 12], which is
	 * unequal to [12, 0] because List.equals checks order.
	 */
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
		setJobScheduleCronHour(jobScheduleCronHour);
		return this;
	}
	public JobScheduleCronInfo withJobScheduleCronHour(Long... jobScheduleCronHour) {
		this.jobScheduleCronHour = new ArrayList<>(Arrays.asList(jobScheduleCronHour));
		return this;
	}

	/** 
     * The minutes of the hour when the job will be scheduled.
     */
	private List<Long> jobScheduleCronMinute;
	/**
	 * Typed cron-minute. Because the element type is Long, withJobScheduleCronMinute(30L) compiles
	 * but withJobScheduleCronMinute(30) does not, since an int literal is not boxed to Long.
	 */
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
		setJobScheduleCronMinute(jobScheduleCronMinute);
		return this;
	}
	public JobScheduleCronInfo withJobScheduleCronMinute(Long... jobScheduleCronMinute) {
		this.jobScheduleCronMinute = new ArrayList<>(Arrays.asList(jobScheduleCronMinute));
		return this;
	}

	/** 
     * The months of the year when the job will be scheduled.
     */
	private List<Long> jobScheduleCronMonth;
	/**
	 * Typed cron-month, with the same reference-versus-copy rules as the other four lists.
	 */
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
		setJobScheduleCronMonth(jobScheduleCronMonth);
		return this;
	}
	public JobScheduleCronInfo withJobScheduleCronMonth(Long... jobScheduleCronMonth) {
		this.jobScheduleCronMonth = new ArrayList<>(Arrays.asList(jobScheduleCronMonth));
		return this;
	}

	/** 
     * The description of the job cron schedule.
     */
	private String jobScheduleDescription;
	/**
	 * Free text with no declared range, unlike the name.
	 */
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
		setJobScheduleDescription(jobScheduleDescription);
		return this;
	}

	/** 
     * Name of this cron schedule.
     */
	private String jobScheduleName;
	@Element("job-schedule-name")
	@Type("string")
	@Optional
	@Range(min = "1", max = "256")
	public void setJobScheduleName(String jobScheduleName) {
		this.jobScheduleName = jobScheduleName;
	}
	public String getJobScheduleName() {
		return this.jobScheduleName;
	}
	public JobScheduleCronInfo withJobScheduleName(String jobScheduleName) {
		setJobScheduleName(jobScheduleName);
		return this;
	}


	@Override
	public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof JobScheduleCronInfo)) return false;
        JobScheduleCronInfo rhs = (JobScheduleCronInfo) o;
        // Compares all eight fields without failing on nulls. Lists compare element by element in
        // order, and an ArrayList equals any other List holding the same elements in the same
        // order.
        return new EqualsBuilder()
                .append(this.jobScheduleCluster, rhs.jobScheduleCluster)
                .append(this.jobScheduleCronDay, rhs.jobScheduleCronDay)
                .append(this.jobScheduleCronDayOfWeek, rhs.jobScheduleCronDayOfWeek)
                .append(this.jobScheduleCronHour, rhs.jobScheduleCronHour)
                .append(this.jobScheduleCronMinute, rhs.jobScheduleCronMinute)
                .append(this.jobScheduleCronMonth, rhs.jobScheduleCronMonth)
                .append(this.jobScheduleDescription, rhs.jobScheduleDescription)
                .append(this.jobScheduleName, rhs.jobScheduleName)
				.isEquals();
	}

	@Override
	public int hashCode() {
        // Appends the fields in the equals order. Each list contributes its List.hashCode, so
        // equal lists of different List classes give the same hash.
        return new HashCodeBuilder()
                .append(this.jobScheduleCluster)
                .append(this.jobScheduleCronDay)
                .append(this.jobScheduleCronDayOfWeek)
                .append(this.jobScheduleCronHour)
                .append(this.jobScheduleCronMinute)
                .append(this.jobScheduleCronMonth)
                .append(this.jobScheduleDescription)
                .append(this.jobScheduleName)
			    .toHashCode();
	}
}
