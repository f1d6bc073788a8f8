/*
 * Holds the inputs of the job-iter call: five optional filters (jobId, taskId, type, state,
 * status) plus maxRecords and tag. Every setter carries the Optional annotation, unlike the job-id
 * input of the abort and delete requests. The class implements IterAPIRequest parameterised with
 * JobIterResponse and JobInfo, which ties this request to its response class and record type.
 * withMaxRecords and withTag are marked Override, so they are members of that interface, while the
 * other five with methods belong to this class only. All seven inputs stay null until set, and
 * equals and hashCode cover each of them.
 */
package com.soltevo.dfm.api.job;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterAPIRequest;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("job-iter")
@Privilege("Storage.Administer")
@Status(StatusEnum.PUBLIC)
@Errno("EINVALIDINPUT")
public class JobIterRequest
    implements
        IterAPIRequest<JobIterResponse, JobInfo>,
        Serializable {

    private static final long serialVersionUID = 1L;
    private String jobId;
    /**
     * Integer rather than int lets this stay null when unset. No range check is made here, so zero
     * or negative values reach whatever reads the request unchanged.
     */
    private Integer maxRecords;
    private String state;
    private String status;
    private String tag;
    private String taskId;
    private String type;

    @Input("job-id")
    @Type("job-id")
    @Optional
    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getJobId() {
        return jobId;
    }

    public JobIterRequest withJobId(String jobId) {
        this.jobId = jobId;
        return this;
    }

    @Input("max-records")
    @Type("integer")
    @Optional
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return maxRecords;
    }

    /**
     * Implements a member of IterAPIRequest, so changing its name or parameter type breaks
     * compilation unless the interface changes with it.
     */
    @Override
    public JobIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Input("state")
    @Type("job-state")
    @Optional
    public void setState(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }

    public JobIterRequest withState(String state) {
        this.state = state;
        return this;
    }

    @Input("status")
    @Type("job-status")
    @Optional
    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public JobIterRequest withStatus(String status) {
        this.status = status;
        return this;
    }

    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Like withMaxRecords, this comes from IterAPIRequest, so code that handles any iter request
     * through that interface can set the tag without knowing the concrete class.
     */
    @Override
    public JobIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * The declared type is job-task-id, separate from the job-id type used by jobId, so the two
     * inputs are not interchangeable.
     */
    @Input("task-id")
    @Type("job-task-id")
    @Optional
    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskId() {
        return taskId;
    }

    public JobIterRequest withTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    @Input("type")
    @Type("job-type")
    @Optional
    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public JobIterRequest withType(String type) {
        this.type = type;
        return this;
    }

    /**
     * Two requests holding the same seven inputs compare equal, and a null input matches only
     * null. A request with no filters set therefore equals any other blank request.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JobIterRequest)) {
            return false;
        }
        JobIterRequest that = (JobIterRequest)obj;
        return new EqualsBuilder()
            .append(this.jobId, that.jobId)
            .append(this.maxRecords, that.maxRecords)
            .append(this.state, that.state)
            .append(this.status, that.status)
            .append(this.tag, that.tag)
            .append(this.taskId, that.taskId)
            .append(this.type, that.type)
            .isEquals();
    }

    /**
     * Appends the same seven fields in the same order as equals, so equal requests always hash
     * alike. Any new input must be added to both methods.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.jobId)
            .append(this.maxRecords)
            .append(this.state)
            .append(this.status)
            .append(this.tag)
            .append(this.taskId)
            .append(this.type)
            .toHashCode();
    }

}
