/*
 * Builds the input for deleting one named cron job schedule, with an optional cluster. It pairs
 * with JobScheduleCronDestroyResponse through its APIRequest type parameter. Values go in through
 * setters or chained with-methods. Equality and hashing cover the same two fields.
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
 * Original API name: job-schedule-cron-destroy
 * Execution scope: cluster, vserver
 * Deletes a job cron schedule.
 */
@Api("job-schedule-cron-destroy")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED", 
		"E_SCHEDULE_IN_USE"})
public class JobScheduleCronDestroyRequest implements APIRequest<JobScheduleCronDestroyResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	public JobScheduleCronDestroyRequest() {
	}

	/** 
     * This is the identifier for the cluster on which the specified cron
     * schedule will be deleted.
     */
	private String jobScheduleCluster;
	// The cluster is marked @Optional and the name is not. No setter here checks its value, so
	// null is stored as given.
	@Input("job-schedule-cluster")
	@Type("cluster-name")
	@Optional
	public void setJobScheduleCluster(String jobScheduleCluster) {
		this.jobScheduleCluster = jobScheduleCluster;
	}
	public String getJobScheduleCluster() {
		return this.jobScheduleCluster;
	}
	// Returns this same instance after the setter runs, so calls chain, e.g. new
	// JobScheduleCronDestroyRequest().withJobScheduleName(n).withJobScheduleCluster(c).
	public JobScheduleCronDestroyRequest withJobScheduleCluster(String jobScheduleCluster) {
		setJobScheduleCluster(jobScheduleCluster);
		return this;
	}

	/** 
     * Name of the cron schedule to be deleted.
     */
	private String jobScheduleName;
	// The declared bounds are 1 to 256, but this setter stores any value as given, including null
	// or an empty string.
	@Input("job-schedule-name")
	@Type("string")
	@Range(min = "1", max = "256")
	public void setJobScheduleName(String jobScheduleName) {
		this.jobScheduleName = jobScheduleName;
	}
	public String getJobScheduleName() {
		return this.jobScheduleName;
	}
	public JobScheduleCronDestroyRequest withJobScheduleName(String jobScheduleName) {
		setJobScheduleName(jobScheduleName);
		return this;
	}


	@Override
	public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof JobScheduleCronDestroyRequest)) return false;
        JobScheduleCronDestroyRequest rhs = (JobScheduleCronDestroyRequest) o;
        // Compares both fields through EqualsBuilder, which tolerates nulls, so two fresh requests
        // with nothing set are equal.
        return new EqualsBuilder()
                .append(this.jobScheduleCluster, rhs.jobScheduleCluster)
                .append(this.jobScheduleName, rhs.jobScheduleName)
				.isEquals();
	}

	@Override
	public int hashCode() {
        // With HashCodeBuilder's default seeds 17 and 37, the result is (17*37 + h(cluster))*37 +
        // h(name), where a null field adds 0. With both fields null, 629*37 gives 23273.
        return new HashCodeBuilder()
                .append(this.jobScheduleCluster)
                .append(this.jobScheduleName)
			    .toHashCode();
	}
}
