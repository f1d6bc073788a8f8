/*
 * Holds the inputs of the job-schedule-interval-destroy call: an optional cluster name and a
 * schedule name with declared bounds. Setters and chaining with-methods store values as given, and
 * getters read them back. The annotations declare the call name, families, status and an error
 * list that includes E_SCHEDULE_IN_USE, which the create call does not list. equals and hashCode
 * compare the two inputs.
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
 * The response class declares the same call name and error list, and the generic parameters pair
 * the two classes.
 */
@Api("job-schedule-interval-destroy")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED", "E_SCHEDULE_IN_USE"})
public class JobScheduleIntervalDestroyRequest
 implements APIRequest<JobScheduleIntervalDestroyResponse>, Serializable
{
    private static final long serialVersionUID = 1L;
    // Both fields are null until set; only the cluster is marked @Optional.
    private String jobScheduleCluster;    
    private String jobScheduleName;    
    
    /**
     * Setter for input "job-schedule-cluster"
     */
    @Input("job-schedule-cluster")
    @Type("cluster-name")
    @Optional
    public void setJobScheduleCluster(String jobScheduleCluster) {
        this.jobScheduleCluster = jobScheduleCluster;
    }
    /**
     * Getter for input "job-schedule-cluster"
     */
    public String getJobScheduleCluster() {
        return this.jobScheduleCluster;
    }
    /**
     * Fluid setter for input "job-schedule-cluster"
     */
    public JobScheduleIntervalDestroyRequest withJobScheduleCluster(String jobScheduleCluster) {
        this.jobScheduleCluster = jobScheduleCluster;
        return this;
    }
    
    /**
     * Setter for input "job-schedule-name"
     */
    @Input("job-schedule-name")
    @Type("string")
    @Range(min="1", max="256")
    public void setJobScheduleName(String jobScheduleName) {
        // Stores the value as given; the 1 to 256 bounds and the missing @Optional are metadata
        // only.
        this.jobScheduleName = jobScheduleName;
    }
    /**
     * Getter for input "job-schedule-name"
     */
    public String getJobScheduleName() {
        return this.jobScheduleName;
    }
    /**
     * Fluid setter for input "job-schedule-name"
     */
    public JobScheduleIntervalDestroyRequest withJobScheduleName(String jobScheduleName) {
        // Returns this so both inputs can be chained, for example new
        // JobScheduleIntervalDestroyRequest().withJobScheduleName("s").withJobScheduleCluster("c").
        this.jobScheduleName = jobScheduleName;
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JobScheduleIntervalDestroyRequest)) {
            return false;
        }
        JobScheduleIntervalDestroyRequest that = ((JobScheduleIntervalDestroyRequest) obj);
        // Equal when both names and both clusters match, treating two nulls as a match. For
        // example, cluster null with name "s" equals another request with the same null cluster
        // and name "s".
        return new EqualsBuilder().append(jobScheduleCluster, that.jobScheduleCluster).append(jobScheduleName, that.jobScheduleName).isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same two fields in the same order as equals.
        return new HashCodeBuilder().append(jobScheduleCluster).append(jobScheduleName).toHashCode();
    }
}
