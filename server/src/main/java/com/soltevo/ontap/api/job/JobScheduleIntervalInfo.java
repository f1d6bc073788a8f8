/*
 * Carries the attributes of one job schedule interval: name, cluster, description, and an interval
 * split into days, hours, minutes and seconds. The get-iter response uses this class as its record
 * type, and the request classes use it for their query and desired-attributes templates. Every
 * field is a boxed type, so an unset field stays null. The @Typedef and @Element annotations name
 * the wire type and its elements. Setters store values without checks, and the with* methods chain
 * through them.
 */
package com.soltevo.ontap.api.job;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("job-schedule-interval-info")
public class JobScheduleIntervalInfo implements Serializable {
	
	private static final long serialVersionUID = 1L;

	/**
	 * Plain string held as given; the cluster-name wire type comes only from the annotation.
	 */
	private String jobScheduleCluster;
	private String jobScheduleDescription;
	/**
	 * The four interval parts are separate fields, not one total, and nothing here converts
	 * between units, so days=1 and hours=24 compare unequal. Long holds the whole annotated range
	 * up to 2^32-1 = 4294967295, which an int could not.
	 */
	private Long jobScheduleIntervalDays;
	private Long jobScheduleIntervalHours;
	private Long jobScheduleIntervalMinutes;
	private Long jobScheduleIntervalSeconds;
	private String jobScheduleName;

	@Element("job-schedule-cluster")
	@Type("cluster-name")
	@Optional
	public void setJobScheduleCluster(String jobScheduleCluster) {
		this.jobScheduleCluster = jobScheduleCluster;
	}

	public String getJobScheduleCluster() {
		return this.jobScheduleCluster;
	}

	public JobScheduleIntervalInfo withJobScheduleCluster(String jobScheduleCluster) {
		this.setJobScheduleCluster(jobScheduleCluster);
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

	public JobScheduleIntervalInfo withJobScheduleDescription(String jobScheduleDescription) {
		this.setJobScheduleDescription(jobScheduleDescription);
		return this;
	}

	@Element("job-schedule-interval-days")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setJobScheduleIntervalDays(Long jobScheduleIntervalDays) {
		// No range check or conversion happens here; a negative value or null is stored as is.
		this.jobScheduleIntervalDays = jobScheduleIntervalDays;
	}

	public Long getJobScheduleIntervalDays() {
		return this.jobScheduleIntervalDays;
	}

	/**
	 * Delegates to the setter so anything added there also applies to chained calls; returns this.
	 */
	public JobScheduleIntervalInfo withJobScheduleIntervalDays(Long jobScheduleIntervalDays) {
		this.setJobScheduleIntervalDays(jobScheduleIntervalDays);
		return this;
	}

	@Element("job-schedule-interval-hours")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setJobScheduleIntervalHours(Long jobScheduleIntervalHours) {
		this.jobScheduleIntervalHours = jobScheduleIntervalHours;
	}

	public Long getJobScheduleIntervalHours() {
		return this.jobScheduleIntervalHours;
	}

	public JobScheduleIntervalInfo withJobScheduleIntervalHours(Long jobScheduleIntervalHours) {
		this.setJobScheduleIntervalHours(jobScheduleIntervalHours);
		return this;
	}

	@Element("job-schedule-interval-minutes")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setJobScheduleIntervalMinutes(Long jobScheduleIntervalMinutes) {
		this.jobScheduleIntervalMinutes = jobScheduleIntervalMinutes;
	}

	public Long getJobScheduleIntervalMinutes() {
		return this.jobScheduleIntervalMinutes;
	}

	public JobScheduleIntervalInfo withJobScheduleIntervalMinutes(Long jobScheduleIntervalMinutes) {
		this.setJobScheduleIntervalMinutes(jobScheduleIntervalMinutes);
		return this;
	}

	@Element("job-schedule-interval-seconds")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setJobScheduleIntervalSeconds(Long jobScheduleIntervalSeconds) {
		this.jobScheduleIntervalSeconds = jobScheduleIntervalSeconds;
	}

	public Long getJobScheduleIntervalSeconds() {
		return this.jobScheduleIntervalSeconds;
	}

	public JobScheduleIntervalInfo withJobScheduleIntervalSeconds(Long jobScheduleIntervalSeconds) {
		this.setJobScheduleIntervalSeconds(jobScheduleIntervalSeconds);
		return this;
	}

	@Element("job-schedule-name")
	@Type("string")
	@Optional
	@Range(min = "1", max = "256")
	public void setJobScheduleName(String jobScheduleName) {
		// Stores the name unchecked, so an empty string is kept even though the annotated range
		// starts at 1.
		this.jobScheduleName = jobScheduleName;
	}

	public String getJobScheduleName() {
		return this.jobScheduleName;
	}

	public JobScheduleIntervalInfo withJobScheduleName(String jobScheduleName) {
		this.setJobScheduleName(jobScheduleName);
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof JobScheduleIntervalInfo)) {
			return false;
		}
		final JobScheduleIntervalInfo that = (JobScheduleIntervalInfo)obj;
		// All seven fields take part, and a null field equals only another null. For example, an
		// object with name "a" and days null differs from one with name "a" and days 0.
		final EqualsBuilder builder = new EqualsBuilder();
		builder.append(this.jobScheduleCluster, that.jobScheduleCluster);
		builder.append(this.jobScheduleDescription, that.jobScheduleDescription);
		builder.append(this.jobScheduleIntervalDays, that.jobScheduleIntervalDays);
		builder.append(this.jobScheduleIntervalHours, that.jobScheduleIntervalHours);
		builder.append(this.jobScheduleIntervalMinutes, that.jobScheduleIntervalMinutes);
		builder.append(this.jobScheduleIntervalSeconds, that.jobScheduleIntervalSeconds);
		builder.append(this.jobScheduleName, that.jobScheduleName);
		return builder.isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the same seven fields in the same order as equals, so equal objects hash alike;
		// a new field has to be added to both methods.
		final HashCodeBuilder builder = new HashCodeBuilder();
		builder.append(this.jobScheduleCluster);
		builder.append(this.jobScheduleDescription);
		builder.append(this.jobScheduleIntervalDays);
		builder.append(this.jobScheduleIntervalHours);
		builder.append(this.jobScheduleIntervalMinutes);
		builder.append(this.jobScheduleIntervalSeconds);
		builder.append(this.jobScheduleName);
		return builder.toHashCode();
	}

}
