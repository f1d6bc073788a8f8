/*
 * Describes one per-job result of job-delete-iter: the job-info key of the job concerned, plus an
 * optional error code and message. It is a typedef element rather than a call.
 * JobDeleteIterResponse holds it in its success and failure lists. Fields are set through setters
 * or chaining with-methods, with no checks.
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

@Typedef("job-delete-iter-info")
public class JobDeleteIterInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Long rather than Integer because the declared range ends at 2^32-1 = 4294967295, above
     * Integer.MAX_VALUE 2147483647.
     */
    private Long errorCode;
    private String errorMessage;
    private JobInfo jobKey;

    @Element("error-code")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setErrorCode(Long errorCode) {
        this.errorCode = errorCode;
    }

    public Long getErrorCode() {
        return this.errorCode;
    }

    public JobDeleteIterInfo withErrorCode(Long errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    @Element("error-message")
    @Type("string")
    @Optional
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public JobDeleteIterInfo withErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    @Element("job-key")
    @Type("job-info")
    public void setJobKey(JobInfo jobKey) {
        this.jobKey = jobKey;
    }

    public JobInfo getJobKey() {
        return this.jobKey;
    }

    public JobDeleteIterInfo withJobKey(JobInfo jobKey) {
        this.jobKey = jobKey;
        return this;
    }

    /**
     * All three fields take part, so two entries for the same job key with different messages are
     * unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JobDeleteIterInfo)) {
            return false;
        }
        JobDeleteIterInfo rhs = (JobDeleteIterInfo) obj;
        return new EqualsBuilder()
                .append(this.errorCode, rhs.errorCode)
                .append(this.errorMessage, rhs.errorMessage)
                .append(this.jobKey, rhs.jobKey)
                .isEquals();
    }

    /**
     * Hashes the same three fields in the order equals compares them.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.errorCode)
                .append(this.errorMessage)
                .append(this.jobKey)
                .toHashCode();
    }

}
