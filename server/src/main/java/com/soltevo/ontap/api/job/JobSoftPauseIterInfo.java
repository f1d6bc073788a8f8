/*
 * Holds one per-job result record of the job-soft-pause-iter-info typedef, which the
 * job-soft-pause-iter response lists name as their element type. The record is a JobInfo job key
 * plus an optional numeric error code and error message. Each field has a setter carrying its
 * element name and declared type, a getter, and a with-method that sets the same field and returns
 * this so calls chain. equals and hashCode use the same three fields.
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

@Typedef("job-soft-pause-iter-info")
public class JobSoftPauseIterInfo implements Serializable {

    /**
     * Fixed so the serialized form stays compatible while the fields are unchanged; changing it
     * makes instances serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Long rather than Integer because the declared range tops out at 2^32-1 = 4294967295, above
     * Integer.MAX_VALUE 2147483647; null means the element was never set.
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

    public JobSoftPauseIterInfo withErrorCode(Long errorCode) {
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

    public JobSoftPauseIterInfo withErrorMessage(String errorMessage) {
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

    public JobSoftPauseIterInfo withJobKey(JobInfo jobKey) {
        this.jobKey = jobKey;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JobSoftPauseIterInfo)) {
            return false;
        }
        JobSoftPauseIterInfo that = (JobSoftPauseIterInfo) obj;

        // EqualsBuilder compares each pair with equals and counts two nulls as equal; once a pair
        // differs, the remaining appends are skipped and the result stays false.
        return new EqualsBuilder().append(this.errorCode, that.errorCode).append(this.errorMessage, that.errorMessage)
            .append(this.jobKey, that.jobKey).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.errorCode).append(this.errorMessage).append(this.jobKey).toHashCode();
    }
}
