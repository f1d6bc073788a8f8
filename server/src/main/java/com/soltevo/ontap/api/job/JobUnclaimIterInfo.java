/*
 * Records the outcome for one job in a job-unclaim-iter call: the job it refers to and, where
 * unclaiming failed, a numeric error code and a message. It is a mutable value object. Setters and
 * chained with-methods write the same fields, and equals and hashCode cover all three, so entries
 * compare by content.
 */
package com.soltevo.ontap.api.job;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * ONTAP SDK JobUnclaimIterInfo
 */
@Typedef("job-unclaim-iter-info")
public class JobUnclaimIterInfo implements Serializable {
    private static final long serialVersionUID = 1;

    /**
     * This is a Long rather than an Integer because the declared range reaches 2^32-1, which is
     * 4294967295 and exceeds Integer's maximum of 2147483647.
     */
    private Long errorCode;
    private String errorMessage;
    private JobInfo jobKey;

    /**
     * Reason for failure to unclaim this job.
     */
    @Element("error-code")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setErrorCode(Long errorCode) {
        this.errorCode = errorCode;
    }
    public Long getErrorCode() {
        return errorCode;
    }

    /**
     * Reason for failure to unclaim this job.
     */
    public JobUnclaimIterInfo withErrorCode(Long errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    /**
     * Detailed description of the unclaim failure reason.
     */
    @Element("error-message")
    @Type("string")
    @Optional
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Detailed description of the unclaim failure reason.
     */
    public JobUnclaimIterInfo withErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    /**
     * Job key.
     */
    @Element("job-key")
    @Type("job-info")
    public void setJobKey(JobInfo jobKey) {
        this.jobKey = jobKey;
    }
    public JobInfo getJobKey() {
        return jobKey;
    }

    /**
     * Job key.
     */
    public JobUnclaimIterInfo withJobKey(JobInfo jobKey) {
        this.jobKey = jobKey;
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof JobUnclaimIterInfo))
            return false;
        JobUnclaimIterInfo that = (JobUnclaimIterInfo) obj;
        // jobKey is compared through JobInfo's equals, so whether two entries are equal depends on
        // how JobInfo defines equality.
        return new EqualsBuilder()
            .append(this.errorCode, that.errorCode)
            .append(this.errorMessage, that.errorMessage)
            .append(this.jobKey, that.jobKey)
            .isEquals();
    }

    /**
     * The fields are hashed in the same order and set as equals uses them, so equal entries share
     * a hash. Keep both lists in step when adding a field.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(errorCode)
            .append(errorMessage)
            .append(jobKey)
            .toHashCode();
    }

}
