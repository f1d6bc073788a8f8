/*
 * Holds the inputs of the job-schedule-interval-create call as a mutable bean. Class annotations
 * give the call name, families, status and declared error names. Each setter's annotations give
 * the input name, wire type, optionality and bounds. Fields are filled by plain setters or by
 * with-methods that return the same object for chaining, and are read back through getters. No
 * method checks the declared bounds or requires any field. equals and hashCode cover all seven
 * inputs in the same order, so equal requests also hash alike.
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
 * The response class repeats this call name, family list, status and error list, and the generic
 * parameter ties this request to that response type, so a change to one annotation set should be
 * mirrored in the other.
 */
@Api("job-schedule-interval-create")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class JobScheduleIntervalCreateRequest
 implements APIRequest<JobScheduleIntervalCreateResponse>, Serializable
{
    // Java serialization compares this value when reading an object back, so it must change
    // whenever a field change would make old serialized forms unreadable.
    private static final long serialVersionUID = 1L;
    // Every input field starts as null and stays null until set, so null means the input was left
    // out.
    private String jobScheduleCluster;    
    // The four interval parts are boxed Long so that an omitted part (null) differs from an
    // explicit 0. Long also holds the declared upper bound 2^32-1, which is larger than an int can
    // hold.
    private Long jobScheduleIntervalDays;    
    private Long jobScheduleIntervalHours;    
    private Long jobScheduleIntervalMinutes;    
    private Long jobScheduleIntervalSeconds;    
    // The only input here without @Optional; its bounds 1 to 256 are declared on the setter.
    private String jobScheduleName;    
    // Boxed Boolean, so the getter isReturnRecord can return null; unboxing that into a primitive
    // boolean throws NullPointerException.
    private Boolean returnRecord;    
    
    /**
     * Setter for input "job-schedule-cluster"
     */
    @Input("job-schedule-cluster")
    @Type("cluster-name")
    @Optional
    public void setJobScheduleCluster(String jobScheduleCluster) {
        // Stores the argument as given; the cluster-name type is metadata only and nothing here
        // checks it.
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
    public JobScheduleIntervalCreateRequest withJobScheduleCluster(String jobScheduleCluster) {
        // Returns this so inputs can be chained, for example new
        // JobScheduleIntervalCreateRequest().withJobScheduleName("s").withJobScheduleIntervalMinutes(15L).
        this.jobScheduleCluster = jobScheduleCluster;
        return this;
    }
    
    /**
     * Setter for input "job-schedule-interval-days"
     */
    @Input("job-schedule-interval-days")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setJobScheduleIntervalDays(Long jobScheduleIntervalDays) {
        // Stores the value without consulting @Range, so -1 or 2^32 is kept unchanged in the
        // field.
        this.jobScheduleIntervalDays = jobScheduleIntervalDays;
    }
    /**
     * Getter for input "job-schedule-interval-days"
     */
    public Long getJobScheduleIntervalDays() {
        return this.jobScheduleIntervalDays;
    }
    /**
     * Fluid setter for input "job-schedule-interval-days"
     */
    public JobScheduleIntervalCreateRequest withJobScheduleIntervalDays(Long jobScheduleIntervalDays) {
        this.jobScheduleIntervalDays = jobScheduleIntervalDays;
        return this;
    }
    
    /**
     * Setter for input "job-schedule-interval-hours"
     */
    @Input("job-schedule-interval-hours")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setJobScheduleIntervalHours(Long jobScheduleIntervalHours) {
        this.jobScheduleIntervalHours = jobScheduleIntervalHours;
    }
    /**
     * Getter for input "job-schedule-interval-hours"
     */
    public Long getJobScheduleIntervalHours() {
        return this.jobScheduleIntervalHours;
    }
    /**
     * Fluid setter for input "job-schedule-interval-hours"
     */
    public JobScheduleIntervalCreateRequest withJobScheduleIntervalHours(Long jobScheduleIntervalHours) {
        // Same pattern as the days setter: assigns the field and returns this, with no range
        // check.
        this.jobScheduleIntervalHours = jobScheduleIntervalHours;
        return this;
    }
    
    /**
     * Setter for input "job-schedule-interval-minutes"
     */
    @Input("job-schedule-interval-minutes")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setJobScheduleIntervalMinutes(Long jobScheduleIntervalMinutes) {
        this.jobScheduleIntervalMinutes = jobScheduleIntervalMinutes;
    }
    /**
     * Getter for input "job-schedule-interval-minutes"
     */
    public Long getJobScheduleIntervalMinutes() {
        return this.jobScheduleIntervalMinutes;
    }
    /**
     * Fluid setter for input "job-schedule-interval-minutes"
     */
    public JobScheduleIntervalCreateRequest withJobScheduleIntervalMinutes(Long jobScheduleIntervalMinutes) {
        this.jobScheduleIntervalMinutes = jobScheduleIntervalMinutes;
        return this;
    }
    
    /**
     * Setter for input "job-schedule-interval-seconds"
     */
    @Input("job-schedule-interval-seconds")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setJobScheduleIntervalSeconds(Long jobScheduleIntervalSeconds) {
        this.jobScheduleIntervalSeconds = jobScheduleIntervalSeconds;
    }
    /**
     * Getter for input "job-schedule-interval-seconds"
     */
    public Long getJobScheduleIntervalSeconds() {
        return this.jobScheduleIntervalSeconds;
    }
    /**
     * Fluid setter for input "job-schedule-interval-seconds"
     */
    public JobScheduleIntervalCreateRequest withJobScheduleIntervalSeconds(Long jobScheduleIntervalSeconds) {
        this.jobScheduleIntervalSeconds = jobScheduleIntervalSeconds;
        return this;
    }
    
    /**
     * Setter for input "job-schedule-name"
     */
    @Input("job-schedule-name")
    @Type("string")
    @Range(min="1", max="256")
    public void setJobScheduleName(String jobScheduleName) {
        // Has no @Optional, unlike every other input of this request, yet the setter still accepts
        // null or an empty string as given.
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
    public JobScheduleIntervalCreateRequest withJobScheduleName(String jobScheduleName) {
        this.jobScheduleName = jobScheduleName;
        return this;
    }
    
    /**
     * Setter for input "return-record"
     */
    @Input("return-record")
    @Type("boolean")
    @Optional
    public void setReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
    }
    /**
     * Getter for input "return-record"
     */
    public Boolean isReturnRecord() {
        return this.returnRecord;
    }
    /**
     * Fluid setter for input "return-record"
     */
    public JobScheduleIntervalCreateRequest withReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        // Identity shortcut: an object is always equal to itself without comparing fields.
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here rather than throwing.
        if (!(obj instanceof JobScheduleIntervalCreateRequest)) {
            return false;
        }
        JobScheduleIntervalCreateRequest that = ((JobScheduleIntervalCreateRequest) obj);
        // EqualsBuilder compares each pair with equals and treats two nulls as a match. For
        // example, two requests with name "s" and days 1 and all else null are equal, while days 1
        // versus null makes them differ.
        return new EqualsBuilder().append(jobScheduleCluster, that.jobScheduleCluster).append(jobScheduleIntervalDays, that.jobScheduleIntervalDays).append(jobScheduleIntervalHours, that.jobScheduleIntervalHours).append(jobScheduleIntervalMinutes, that.jobScheduleIntervalMinutes).append(jobScheduleIntervalSeconds, that.jobScheduleIntervalSeconds).append(jobScheduleName, that.jobScheduleName).append(returnRecord, that.returnRecord).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same seven fields in the same order as equals, so objects that compare equal
        // always give the same hash.
        return new HashCodeBuilder().append(jobScheduleCluster).append(jobScheduleIntervalDays).append(jobScheduleIntervalHours).append(jobScheduleIntervalMinutes).append(jobScheduleIntervalSeconds).append(jobScheduleName).append(returnRecord).toHashCode();
    }
}
