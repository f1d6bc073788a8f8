/*
 * Describes one call of the job-schedule-interval-modify API. The call names the schedule by
 * jobScheduleName, optionally with jobScheduleCluster, and carries new values for any of the four
 * interval parts. It implements APIRequest with JobScheduleIntervalModifyResponse as the result
 * type, and that response holds no data. Every field except the name is marked @Optional, and all
 * are boxed, so a part left unset is null in this object. Setters do no checks, and the with*
 * methods chain through them.
 */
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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("job-schedule-interval-modify")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class JobScheduleIntervalModifyRequest implements APIRequest<JobScheduleIntervalModifyResponse>, Serializable {
	
	private static final long serialVersionUID = 1L;

	// Optional qualifier held as given; it is typed cluster-name only through the annotation.
	private String jobScheduleCluster;
	// Each interval part is held on its own, so hours=36 is stored as 36 and is not carried into
	// days by this class. Long covers the annotated maximum of 2^32-1, which is past
	// Integer.MAX_VALUE (2^31-1).
	private Long jobScheduleIntervalDays;
	private Long jobScheduleIntervalHours;
	private Long jobScheduleIntervalMinutes;
	private Long jobScheduleIntervalSeconds;
	// The only field without @Optional; its annotated range is 1 to 256.
	private String jobScheduleName;

	@Input("job-schedule-cluster")
	@Type("cluster-name")
	@Optional
	public void setJobScheduleCluster(String jobScheduleCluster) {
		this.jobScheduleCluster = jobScheduleCluster;
	}

	public String getJobScheduleCluster() {
		return this.jobScheduleCluster;
	}

	// Delegates to the setter so anything added there also applies to chained calls, then returns
	// this.
	public JobScheduleIntervalModifyRequest withJobScheduleCluster(String jobScheduleCluster) {
		this.setJobScheduleCluster(jobScheduleCluster);
		return this;
	}

	@Input("job-schedule-interval-days")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setJobScheduleIntervalDays(Long jobScheduleIntervalDays) {
		// Stores the value with no range check, so values outside 0 to 2^32-1, or null, are kept
		// unchanged.
		this.jobScheduleIntervalDays = jobScheduleIntervalDays;
	}

	public Long getJobScheduleIntervalDays() {
		return this.jobScheduleIntervalDays;
	}

	public JobScheduleIntervalModifyRequest withJobScheduleIntervalDays(Long jobScheduleIntervalDays) {
		this.setJobScheduleIntervalDays(jobScheduleIntervalDays);
		return this;
	}

	@Input("job-schedule-interval-hours")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setJobScheduleIntervalHours(Long jobScheduleIntervalHours) {
		this.jobScheduleIntervalHours = jobScheduleIntervalHours;
	}

	public Long getJobScheduleIntervalHours() {
		return this.jobScheduleIntervalHours;
	}

	public JobScheduleIntervalModifyRequest withJobScheduleIntervalHours(Long jobScheduleIntervalHours) {
		this.setJobScheduleIntervalHours(jobScheduleIntervalHours);
		return this;
	}

	@Input("job-schedule-interval-minutes")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setJobScheduleIntervalMinutes(Long jobScheduleIntervalMinutes) {
		this.jobScheduleIntervalMinutes = jobScheduleIntervalMinutes;
	}

	public Long getJobScheduleIntervalMinutes() {
		return this.jobScheduleIntervalMinutes;
	}

	public JobScheduleIntervalModifyRequest withJobScheduleIntervalMinutes(Long jobScheduleIntervalMinutes) {
		this.setJobScheduleIntervalMinutes(jobScheduleIntervalMinutes);
		return this;
	}

	@Input("job-schedule-interval-seconds")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setJobScheduleIntervalSeconds(Long jobScheduleIntervalSeconds) {
		this.jobScheduleIntervalSeconds = jobScheduleIntervalSeconds;
	}

	public Long getJobScheduleIntervalSeconds() {
		return this.jobScheduleIntervalSeconds;
	}

	public JobScheduleIntervalModifyRequest withJobScheduleIntervalSeconds(Long jobScheduleIntervalSeconds) {
		this.setJobScheduleIntervalSeconds(jobScheduleIntervalSeconds);
		return this;
	}

	@Input("job-schedule-name")
	@Type("string")
	@Range(min = "1", max = "256")
	public void setJobScheduleName(String jobScheduleName) {
		// Stored unchecked; a null or empty name is accepted here despite the annotation.
		this.jobScheduleName = jobScheduleName;
	}

	public String getJobScheduleName() {
		return this.jobScheduleName;
	}

	public JobScheduleIntervalModifyRequest withJobScheduleName(String jobScheduleName) {
		this.setJobScheduleName(jobScheduleName);
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof JobScheduleIntervalModifyRequest)) {
			return false;
		}
		final JobScheduleIntervalModifyRequest that = (JobScheduleIntervalModifyRequest)obj;
		// Compares all six fields. Null and 0 are different, so a request with minutes null and
		// one with minutes 0 are unequal even when every other part matches.
		final EqualsBuilder builder = new EqualsBuilder();
		builder.append(this.jobScheduleCluster, that.jobScheduleCluster);
		builder.append(this.jobScheduleIntervalDays, that.jobScheduleIntervalDays);
		builder.append(this.jobScheduleIntervalHours, that.jobScheduleIntervalHours);
		builder.append(this.jobScheduleIntervalMinutes, that.jobScheduleIntervalMinutes);
		builder.append(this.jobScheduleIntervalSeconds, that.jobScheduleIntervalSeconds);
		builder.append(this.jobScheduleName, that.jobScheduleName);
		return builder.isEquals();
	}

	@Override
	public int hashCode() {
		// Same six fields in the same order as equals, so equal requests hash alike; add any new
		// field to both methods.
		final HashCodeBuilder builder = new HashCodeBuilder();
		builder.append(this.jobScheduleCluster);
		builder.append(this.jobScheduleIntervalDays);
		builder.append(this.jobScheduleIntervalHours);
		builder.append(this.jobScheduleIntervalMinutes);
		builder.append(this.jobScheduleIntervalSeconds);
		builder.append(this.jobScheduleName);
		return builder.toHashCode();
	}

}
