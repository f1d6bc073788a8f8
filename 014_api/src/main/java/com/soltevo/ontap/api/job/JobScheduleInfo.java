package com.soltevo.ontap.api.job;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Shared record type used as a get-iter filter, as a field selector, and as a result row; every
 * field is optional, so any of them can be null.
 */
@Typedef("job-schedule-info")
public class JobScheduleInfo implements Serializable {
	
	/**
	 * Fixed serial version; change it when the field set changes.
	 */
	private static final long serialVersionUID = 1L;
	
	/*
	 * <p>The description of the schedule.
	 */
	private String jobScheduleDescription;

	/**
	 * <p>The description of the schedule.
	 */
	@Element("job-schedule-description")
	@Type("string")
	@Optional
	public void setJobScheduleDescription(String jobScheduleDescription) {
		this.jobScheduleDescription = jobScheduleDescription;
	}

	/**
	 * <p>The description of the schedule.
	 */
	public String getJobScheduleDescription() {
		return jobScheduleDescription;
	}

	/**
	 * <p>The description of the schedule.
	 */
	public JobScheduleInfo withJobScheduleDescription(String jobScheduleDescription) {
		this.jobScheduleDescription = jobScheduleDescription;
		return this;
	}
	
	/*
	 * <p>The name of the schedule.
	 */
	private String jobScheduleName;

	/**
	 * <p>The name of the schedule.
	 */
	@Element("job-schedule-name")
	@Type("string")
	@Optional
	public void setJobScheduleName(String jobScheduleName) {
		this.jobScheduleName = jobScheduleName;
	}

	/**
	 * <p>The name of the schedule.
	 */
	public String getJobScheduleName() {
		return jobScheduleName;
	}

	/**
	 * <p>The name of the schedule.
	 */
	public JobScheduleInfo withJobScheduleName(String jobScheduleName) {
		this.jobScheduleName = jobScheduleName;
		return this;
	}
	
	/*
	 * <p>The type of the schedule.
	 */
	private String jobScheduleType;

	/**
	 * <p>The type of the schedule.
	 */
	@Element("job-schedule-type")
	@Type("schedule-type")
	@Optional
	@Internable
	public void setJobScheduleType(String jobScheduleType) {
		// @Internable marks the type value for interning, as schedule types repeat across many
		// records.
		this.jobScheduleType = jobScheduleType;
	}

	/**
	 * <p>The type of the schedule.
	 */
	public String getJobScheduleType() {
		return jobScheduleType;
	}

	/**
	 * <p>The type of the schedule.
	 */
	public JobScheduleInfo withJobScheduleType(String jobScheduleType) {
		this.jobScheduleType = jobScheduleType;
		return this;
	}
	
	/*
	 * Constructor for JobScheduleInfo
	 */
	public JobScheduleInfo() {
		super();
	}
	
	/*
	 * Override for equals method
	 */
	@Override
	public boolean equals(Object obj) {
	    if (obj == this) {return true;}
	    if(!(obj instanceof JobScheduleInfo)){return false;}
	    
	    JobScheduleInfo that = (JobScheduleInfo) obj;

	    // Every field takes part, including the description, so records that share a name but
	    // differ in description are unequal.
	    return new EqualsBuilder()
	    .append(this.jobScheduleDescription, that.jobScheduleDescription)
	    .append(this.jobScheduleName, that.jobScheduleName)
	    .append(this.jobScheduleType, that.jobScheduleType)
	    	.isEquals();
	}
	
	/*
	 * Override for hashCode method
	 */
	@Override
	public int hashCode() {
		// Same three fields as equals; records used as map keys must not be changed after
		// insertion, or their hash shifts.
		return new HashCodeBuilder()
		.append(this.jobScheduleDescription)
		.append(this.jobScheduleName)
		.append(this.jobScheduleType)
	    	.toHashCode();
	}	
}
