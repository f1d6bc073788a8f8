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

/**
 * 
 * The job schedule get API obtains information about
 * the schedule specified by job-schedule-name.
 * You must specify the name of the schedule about which you are trying to obtain
 * information.
 *
 */

@Api("job-schedule-get")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR",
		"EOBJECTNOTFOUND",
})
public class JobScheduleGetRequest implements APIRequest<JobScheduleGetResponse>, Serializable {

	// Changing this value breaks deserialization of serialized instances.
	private static final long serialVersionUID = 1L;

	/**
	 * Specifies which attributes of job-schedule-info are returned in the response.

	 * <p>
	 * Attributes: optional
	 *<br>
	 * Data Type: job-schedule-info  
	 */
	private JobScheduleInfo desiredAttributes;

	// A template selecting which attributes of the schedule are returned. When null, none is sent.
	@Input("desired-attributes")
	@Type("job-schedule-info")
	@Optional
	public void setDesiredAttributes(JobScheduleInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	public JobScheduleInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}

	public JobScheduleGetRequest withDesiredAttributes(JobScheduleInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}
	/**
	 * Cluster on which the schedule is located.
	 * 
	 * <p>
	 * Attributes: optional
	 *<br>
	 * Data Type: cluster-name  
	 */
	private String jobScheduleCluster;

	// The cluster that holds the schedule. When null, no cluster element is sent.
	@Input("job-schedule-cluster")
	@Type("cluster-name")
	@Optional
	public void setJobScheduleCluster(String jobScheduleCluster) {
		this.jobScheduleCluster = jobScheduleCluster;
	}

	public String getJobScheduleCluster() {
		return this.jobScheduleCluster;
	}

	public JobScheduleGetRequest withJobScheduleCluster(String jobScheduleCluster) {
		this.jobScheduleCluster = jobScheduleCluster;
		return this;
	}
	/**
	 * Name of the schedule.

	 * <p>
	 * Attributes: required
	 *<br>
	 * Data Type: string  
	 */
	private String jobScheduleName;

	// This is required and identifies the schedule to fetch. The annotation bounds it to 1 to 256,
	// but the setter does not enforce that.
	@Input("job-schedule-name")
	@Type("string")
	@Range(min = "1", max = "256")
	public void setJobScheduleName(String jobScheduleName) {
		this.jobScheduleName = jobScheduleName;
	}

	public String getJobScheduleName() {
		return this.jobScheduleName;
	}

	public JobScheduleGetRequest withJobScheduleName(String jobScheduleName) {
		this.jobScheduleName = jobScheduleName;
		return this;
	}

	// Equality compares all three inputs, and desiredAttributes is compared through
	// JobScheduleInfo.equals.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof JobScheduleGetRequest)) {
			return false;
		}
		JobScheduleGetRequest that = (JobScheduleGetRequest) obj;
		return new EqualsBuilder()
				.append(this.desiredAttributes, that.desiredAttributes)
				.append(this.jobScheduleCluster, that.jobScheduleCluster)
				.append(this.jobScheduleName, that.jobScheduleName)
				.isEquals();
	}

	// The hash uses the same fields as equals, so equal requests hash alike.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.desiredAttributes)
				.append(this.jobScheduleCluster)
				.append(this.jobScheduleName)
				.toHashCode();
	}

}
