/*
 * Describes one job schedule consumer record with five properties: affinity, owner, job id, job
 * name and schedule name. It is the element type of the get-iter response list, and it serves as
 * both the query and the desired-attributes input in the get-iter and get requests. Every element
 * is annotated optional, and any field may stay null because nothing here requires a value.
 * Setters carry the element annotations, getters return the fields and with-methods chain; equals
 * and hashCode cover all five fields.
 */
package com.soltevo.ontap.api.job;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("job-schedule-consumer-info")
public class JobScheduleConsumerInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String jobConsumerAffinity;
    private String jobConsumerOwner;
    /**
     * BigInteger because the range reaches 2^64-1, beyond long's 2^63-1; this matches the jobId
     * type in JobScheduleConsumerGetRequest and JobResumeRequest.
     */
    private BigInteger jobId;
    private String jobName;
    private String jobScheduleName;

    @Element("job-consumer-affinity")
    @Type("job-affinity")
    @Optional
    @Internable
    public void setJobConsumerAffinity(String jobConsumerAffinity) {
        this.jobConsumerAffinity = jobConsumerAffinity;
    }

    public String getJobConsumerAffinity() {
        return this.jobConsumerAffinity;
    }

    /**
     * Returns this so a record can be built in one chain, for example new
     * JobScheduleConsumerInfo().withJobName(name).withJobScheduleName(schedule).
     */
    public JobScheduleConsumerInfo withJobConsumerAffinity(String jobConsumerAffinity) {
        this.jobConsumerAffinity = jobConsumerAffinity;
        return this;
    }

    @Element("job-consumer-owner")
    @Type("string")
    @Optional
    public void setJobConsumerOwner(String jobConsumerOwner) {
        this.jobConsumerOwner = jobConsumerOwner;
    }

    public String getJobConsumerOwner() {
        return this.jobConsumerOwner;
    }

    public JobScheduleConsumerInfo withJobConsumerOwner(String jobConsumerOwner) {
        this.jobConsumerOwner = jobConsumerOwner;
        return this;
    }

    @Element("job-id")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setJobId(BigInteger jobId) {
        this.jobId = jobId;
    }

    public BigInteger getJobId() {
        return this.jobId;
    }

    public JobScheduleConsumerInfo withJobId(BigInteger jobId) {
        this.jobId = jobId;
        return this;
    }

    @Element("job-name")
    @Type("string")
    @Optional
    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public String getJobName() {
        return this.jobName;
    }

    public JobScheduleConsumerInfo withJobName(String jobName) {
        this.jobName = jobName;
        return this;
    }

    @Element("job-schedule-name")
    @Type("string")
    @Optional
    public void setJobScheduleName(String jobScheduleName) {
        this.jobScheduleName = jobScheduleName;
    }

    public String getJobScheduleName() {
        return this.jobScheduleName;
    }

    public JobScheduleConsumerInfo withJobScheduleName(String jobScheduleName) {
        this.jobScheduleName = jobScheduleName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JobScheduleConsumerInfo)) {
            return false;
        }
        JobScheduleConsumerInfo that = (JobScheduleConsumerInfo) obj;
        // A null field matches only null; because requests compare their query and desired
        // attributes through this method, requests holding equal records compare equal.
        return new EqualsBuilder()
                .append(jobConsumerAffinity, that.jobConsumerAffinity)
                .append(jobConsumerOwner, that.jobConsumerOwner)
                .append(jobId, that.jobId)
                .append(jobName, that.jobName)
                .append(jobScheduleName, that.jobScheduleName)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same fields in the same order as equals, so equal records hash alike, which
        // HashMap and HashSet keys rely on.
        return new HashCodeBuilder()
                .append(jobConsumerAffinity)
                .append(jobConsumerOwner)
                .append(jobId)
                .append(jobName)
                .append(jobScheduleName)
                .toHashCode();
    }
}
