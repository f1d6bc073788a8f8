/*
 * Holds one per-job result record of the job-stop-iter-info typedef: a JobInfo job key plus an
 * optional numeric error code and message. Its layout matches the soft-pause record field for
 * field, but the two are separate types with separate typedef names. Setters carry element names
 * and declared types, getters return the stored values, and with-methods set the same fields and
 * return this for chaining. equals and hashCode are built from the same three fields.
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

@Typedef("job-stop-iter-info")
public class JobStopIterInfo implements Serializable {

    /**
     * Fixed serial version; changing it makes instances serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Declared range 0 to 2^32-1 exceeds Integer.MAX_VALUE, hence a Long; null when the element is
     * absent.
     */
    private Long errorCode;

    @Element("error-code")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setErrorCode(Long errorCode) {
        this.errorCode = errorCode;
    }

    public Long getErrorCode() {
        return errorCode;
    }

    public JobStopIterInfo withErrorCode(Long errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    private String errorMessage;

    @Element("error-message")
    @Type("string")
    @Optional
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public JobStopIterInfo withErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    private JobInfo jobKey;

    @Element("job-key")
    @Type("job-info")
    public void setJobKey(JobInfo jobKey) {
        this.jobKey = jobKey;
    }

    public JobInfo getJobKey() {
        return jobKey;
    }

    public JobStopIterInfo withJobKey(JobInfo jobKey) {
        this.jobKey = jobKey;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JobStopIterInfo)) {
            return false;
        }
        JobStopIterInfo that = (JobStopIterInfo) obj;

        // Field pairs are compared with equals and two nulls count as a match; after the first
        // mismatch, EqualsBuilder skips the rest.
        return new EqualsBuilder().append(this.errorCode, that.errorCode)
            .append(this.errorMessage, that.errorMessage).append(this.jobKey, that.jobKey).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same three fields as equals, keeping equal records on equal hashes.
        return new HashCodeBuilder().append(this.errorCode).append(this.errorMessage).append(
            this.jobKey).toHashCode();
    }
}
