/*
 * Builds the input for fetching one named cron job schedule, optionally within a cluster.
 * desiredAttributes chooses which fields of the JobScheduleCronInfo result come back. It pairs
 * with JobScheduleCronGetResponse through its APIRequest type parameter. Unlike the get-iter
 * request, it has no query, tag or page size, and only the name lacks @Optional.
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

/** 
 * Original API name: job-schedule-cron-get
 * Execution scope: cluster, vserver
 * Returns information about a particular job cron schedule.
 */
@Api("job-schedule-cron-get")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class JobScheduleCronGetRequest implements APIRequest<JobScheduleCronGetResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	public JobScheduleCronGetRequest() {
	}

	/** 
     * Specifies the information to be returned by this call.
     */
	private JobScheduleCronInfo desiredAttributes;
	// The attributes object is stored by reference, so later setter calls on it change this
	// request's equality and hash.
	@Input("desired-attributes")
	@Type("job-schedule-cron-info")
	@Optional
	public void setDesiredAttributes(JobScheduleCronInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	public JobScheduleCronInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}
	public JobScheduleCronGetRequest withDesiredAttributes(JobScheduleCronInfo desiredAttributes) {
		setDesiredAttributes(desiredAttributes);
		return this;
	}

	/** 
     * This is the identifier for the cluster from which the specified
     * schedule information will be retrieved.
     */
	private String jobScheduleCluster;
	@Input("job-schedule-cluster")
	@Type("cluster-name")
	@Optional
	public void setJobScheduleCluster(String jobScheduleCluster) {
		this.jobScheduleCluster = jobScheduleCluster;
	}
	public String getJobScheduleCluster() {
		return this.jobScheduleCluster;
	}
	public JobScheduleCronGetRequest withJobScheduleCluster(String jobScheduleCluster) {
		setJobScheduleCluster(jobScheduleCluster);
		return this;
	}

	/** 
     * Name of the schedule to be retrieved.
     */
	private String jobScheduleName;
	// This is the required input, with declared bounds of 1 to 256. The setter itself stores null
	// or an empty string as given.
	@Input("job-schedule-name")
	@Type("string")
	@Range(min = "1", max = "256")
	public void setJobScheduleName(String jobScheduleName) {
		this.jobScheduleName = jobScheduleName;
	}
	public String getJobScheduleName() {
		return this.jobScheduleName;
	}
	// Returns this for chaining, e.g. new
	// JobScheduleCronGetRequest().withJobScheduleName(n).withDesiredAttributes(attrs).
	public JobScheduleCronGetRequest withJobScheduleName(String jobScheduleName) {
		setJobScheduleName(jobScheduleName);
		return this;
	}


	@Override
	public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof JobScheduleCronGetRequest)) return false;
        JobScheduleCronGetRequest rhs = (JobScheduleCronGetRequest) o;
        // desiredAttributes compares through JobScheduleCronInfo.equals. Two requests naming the
        // same schedule but selecting different fields are therefore unequal.
        return new EqualsBuilder()
                .append(this.desiredAttributes, rhs.desiredAttributes)
                .append(this.jobScheduleCluster, rhs.jobScheduleCluster)
                .append(this.jobScheduleName, rhs.jobScheduleName)
				.isEquals();
	}

	@Override
	public int hashCode() {
        // Appends three fields in the equals order. With all of them null, the result is 17*37^3 =
        // 861101.
        return new HashCodeBuilder()
                .append(this.desiredAttributes)
                .append(this.jobScheduleCluster)
                .append(this.jobScheduleName)
			    .toHashCode();
	}
}
