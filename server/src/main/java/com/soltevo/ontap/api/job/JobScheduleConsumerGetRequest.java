/*
 * Builds the input of the job-schedule-consumer-get call from five values, affinity, owner, job
 * id, job name and schedule name, plus a desired-attributes object. The generic parameter fixes
 * JobScheduleConsumerGetResponse as the reply type. Only desiredAttributes is annotated optional;
 * the other five inputs carry no such mark. Each field has an annotated setter, a getter and a
 * chaining with-method that writes the same field.
 */
package com.soltevo.ontap.api.job;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("job-schedule-consumer-get")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class JobScheduleConsumerGetRequest implements APIRequest<JobScheduleConsumerGetResponse>, Serializable {

    // Held at 1 so serialized forms are not rejected for a UID mismatch after compatible field
    // changes.
    private static final long serialVersionUID = 1L;

    // Same record type that the get-iter request uses for query and desired attributes; it has the
    // same five properties that this request takes directly.
    private JobScheduleConsumerInfo desiredAttributes;
    // Its annotation types it as job-affinity, yet it is stored as a plain String, so this class
    // checks no value.
    private String jobConsumerAffinity;
    private String jobConsumerOwner;
    // BigInteger because the declared range goes up to 2^64-1 while long stops at 2^63-1, so an id
    // such as 2^64-1 would not fit in a long.
    private BigInteger jobId;
    private String jobName;
    private String jobScheduleName;

    @Input("desired-attributes")
    @Type("job-schedule-consumer-info")
    @Optional
    public void setDesiredAttributes(JobScheduleConsumerInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    public JobScheduleConsumerInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    public JobScheduleConsumerGetRequest withDesiredAttributes(JobScheduleConsumerInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    @Input("job-consumer-affinity")
    @Type("job-affinity")
    @Internable
    public void setJobConsumerAffinity(String jobConsumerAffinity) {
        this.jobConsumerAffinity = jobConsumerAffinity;
    }

    public String getJobConsumerAffinity() {
        return this.jobConsumerAffinity;
    }

    // With-methods return this, so a request can be built in one expression, such as new
    // JobScheduleConsumerGetRequest().withJobId(id).withJobName(name).
    public JobScheduleConsumerGetRequest withJobConsumerAffinity(String jobConsumerAffinity) {
        this.jobConsumerAffinity = jobConsumerAffinity;
        return this;
    }

    @Input("job-consumer-owner")
    @Type("string")
    public void setJobConsumerOwner(String jobConsumerOwner) {
        this.jobConsumerOwner = jobConsumerOwner;
    }

    public String getJobConsumerOwner() {
        return this.jobConsumerOwner;
    }

    public JobScheduleConsumerGetRequest withJobConsumerOwner(String jobConsumerOwner) {
        this.jobConsumerOwner = jobConsumerOwner;
        return this;
    }

    @Input("job-id")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setJobId(BigInteger jobId) {
        this.jobId = jobId;
    }

    public BigInteger getJobId() {
        return this.jobId;
    }

    public JobScheduleConsumerGetRequest withJobId(BigInteger jobId) {
        this.jobId = jobId;
        return this;
    }

    @Input("job-name")
    @Type("string")
    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public String getJobName() {
        return this.jobName;
    }

    public JobScheduleConsumerGetRequest withJobName(String jobName) {
        this.jobName = jobName;
        return this;
    }

    @Input("job-schedule-name")
    @Type("string")
    public void setJobScheduleName(String jobScheduleName) {
        this.jobScheduleName = jobScheduleName;
    }

    public String getJobScheduleName() {
        return this.jobScheduleName;
    }

    public JobScheduleConsumerGetRequest withJobScheduleName(String jobScheduleName) {
        this.jobScheduleName = jobScheduleName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JobScheduleConsumerGetRequest)) {
            return false;
        }
        JobScheduleConsumerGetRequest that = (JobScheduleConsumerGetRequest) obj;
        // All six fields take part, including desiredAttributes, which is compared through
        // JobScheduleConsumerInfo.equals; two requests that differ only in that object are not
        // equal.
        return new EqualsBuilder()
                .append(desiredAttributes, that.desiredAttributes)
                .append(jobConsumerAffinity, that.jobConsumerAffinity)
                .append(jobConsumerOwner, that.jobConsumerOwner)
                .append(jobId, that.jobId)
                .append(jobName, that.jobName)
                .append(jobScheduleName, that.jobScheduleName)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the six fields in the same order that equals compares them, which keeps hash
        // codes consistent with equality.
        return new HashCodeBuilder()
                .append(desiredAttributes)
                .append(jobConsumerAffinity)
                .append(jobConsumerOwner)
                .append(jobId)
                .append(jobName)
                .append(jobScheduleName)
                .toHashCode();
    }
}
