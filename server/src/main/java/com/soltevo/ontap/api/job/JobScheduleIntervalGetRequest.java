/*
 * Describes one call of the job-schedule-interval-get API. The call names a single schedule by
 * jobScheduleName, optionally qualified by jobScheduleCluster, and can carry a desired-attributes
 * template shaped as JobScheduleIntervalInfo. It implements APIRequest with
 * JobScheduleIntervalGetResponse as the paired result type. Callers build it through setters or
 * the chaining with* methods, which only store values.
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

@Api("job-schedule-interval-get")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class JobScheduleIntervalGetRequest implements APIRequest<JobScheduleIntervalGetResponse>, Serializable {
	
	private static final long serialVersionUID = 1L;

	// Stored by reference, not copied, so changes made later to the passed template show up in
	// this request.
	private JobScheduleIntervalInfo desiredAttributes;
	private String jobScheduleCluster;
	private String jobScheduleName;

	@Input("desired-attributes")
	@Type("job-schedule-interval-info")
	@Optional
	public void setDesiredAttributes(JobScheduleIntervalInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	public JobScheduleIntervalInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}

	public JobScheduleIntervalGetRequest withDesiredAttributes(JobScheduleIntervalInfo desiredAttributes) {
		this.setDesiredAttributes(desiredAttributes);
		return this;
	}

	@Input("job-schedule-cluster")
	@Type("cluster-name")
	@Optional
	public void setJobScheduleCluster(String jobScheduleCluster) {
		this.jobScheduleCluster = jobScheduleCluster;
	}

	public String getJobScheduleCluster() {
		return this.jobScheduleCluster;
	}

	public JobScheduleIntervalGetRequest withJobScheduleCluster(String jobScheduleCluster) {
		this.setJobScheduleCluster(jobScheduleCluster);
		return this;
	}

	// The only input here without @Optional; its annotated range is 1 to 256.
	@Input("job-schedule-name")
	@Type("string")
	@Range(min = "1", max = "256")
	public void setJobScheduleName(String jobScheduleName) {
		this.jobScheduleName = jobScheduleName;
	}

	public String getJobScheduleName() {
		return this.jobScheduleName;
	}

	public JobScheduleIntervalGetRequest withJobScheduleName(String jobScheduleName) {
		this.setJobScheduleName(jobScheduleName);
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof JobScheduleIntervalGetRequest)) {
			return false;
		}
		final JobScheduleIntervalGetRequest that = (JobScheduleIntervalGetRequest)obj;
		final EqualsBuilder builder = new EqualsBuilder();
		// EqualsBuilder treats matching nulls as equal, so requests that set the same name and
		// leave the cluster null compare equal; hashCode appends the same three fields in the same
		// order.
		builder.append(this.desiredAttributes, that.desiredAttributes);
		builder.append(this.jobScheduleCluster, that.jobScheduleCluster);
		builder.append(this.jobScheduleName, that.jobScheduleName);
		return builder.isEquals();
	}

	@Override
	public int hashCode() {
		final HashCodeBuilder builder = new HashCodeBuilder();
		builder.append(this.desiredAttributes);
		builder.append(this.jobScheduleCluster);
		builder.append(this.jobScheduleName);
		return builder.toHashCode();
	}

}
