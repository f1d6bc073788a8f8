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
 * Information about the result of job soft-pause operation on each job.
 */
@Typedef("job-private-soft-pause-iter-info")
public class JobPrivateSoftPauseIterInfo implements Serializable {
    /**
     * Serialized form is tied to this version number.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Null when the soft-pause succeeded or no code was reported; the declared range is 0 to
     * 2^32-1, so the value is held in a Long.
     */
    private Long errorCode;
    private String errorMessage;
    /**
     * The only element without the Optional annotation, so each result entry names the job it
     * refers to.
     */
    private JobInfo jobPrivateKey;

    /**
     * errno if the job soft-pause failed
     * @param errorCode errno if the job soft-pause failed
     */
    @Element("error-code")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setErrorCode(Long errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * errno if the job soft-pause failed
     * @return errno if the job soft-pause failed
     */
    public Long getErrorCode() {
        return errorCode;
    }

    /**
     * errno if the job soft-pause failed
     * @param errorCode errno if the job soft-pause failed
     */
    public JobPrivateSoftPauseIterInfo withErrorCode(Long errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    /**
     * Error Message
     * @param errorMessage Error Message
     */
    @Element("error-message")
    @Type("string")
    @Optional
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Error Message
     * @return Error Message
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Error Message
     * @param errorMessage Error Message
     */
    public JobPrivateSoftPauseIterInfo withErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    /**
     * Private key for this job.
     * @param jobPrivateKey Private key for this job.
     */
    @Element("job-private-key")
    @Type("job-info")
    public void setJobPrivateKey(JobInfo jobPrivateKey) {
        this.jobPrivateKey = jobPrivateKey;
    }

    /**
     * Private key for this job.
     * @return Private key for this job.
     */
    public JobInfo getJobPrivateKey() {
        return jobPrivateKey;
    }

    /**
     * Private key for this job.
     * @param jobPrivateKey Private key for this job.
     */
    public JobPrivateSoftPauseIterInfo withJobPrivateKey(JobInfo jobPrivateKey) {
        this.jobPrivateKey = jobPrivateKey;
        return this;
    }

    /**
     * All three fields are compared, so two entries for the same job but with different error
     * details are not equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof JobPrivateSoftPauseIterInfo))
            return false;
        JobPrivateSoftPauseIterInfo that = (JobPrivateSoftPauseIterInfo) obj;
        EqualsBuilder builder = new EqualsBuilder();
        builder.append(this.errorCode, that.errorCode);
        builder.append(this.errorMessage, that.errorMessage);
        builder.append(this.jobPrivateKey, that.jobPrivateKey);
        return builder.isEquals();
    }

    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(errorCode);
        builder.append(errorMessage);
        builder.append(jobPrivateKey);
        return builder.toHashCode();
    }
}
