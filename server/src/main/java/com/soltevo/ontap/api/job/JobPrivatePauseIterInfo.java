/*
 * Describes one job entry of the job-private-pause-iter-info type: the job's key as a JobInfo,
 * plus an optional error code and message. Lists of these entries fill the success and failure
 * lists of JobPrivatePauseIterResponse. Each field has an annotated setter, a getter and a
 * chaining with-method that writes the same field, and equals and hashCode cover all three fields.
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

@Typedef("job-private-pause-iter-info")
public class JobPrivatePauseIterInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Long, not Integer, because the declared range runs to 2^32-1, above Integer.MAX_VALUE of
     * 2^31-1; it is null when no code was set.
     */
    private Long errorCode;
    private String errorMessage;
    /**
     * The JobInfo is stored by reference, so changes made to it after setting also show through
     * this entry.
     */
    private JobInfo jobPrivateKey;

    @Element("error-code")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setErrorCode(Long errorCode) {
        this.errorCode = errorCode;
    }
    public Long getErrorCode() {
        return this.errorCode;
    }
    public JobPrivatePauseIterInfo withErrorCode(Long errorCode) {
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
    public JobPrivatePauseIterInfo withErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    @Element("job-private-key")
    @Type("job-info")
    public void setJobPrivateKey(JobInfo jobPrivateKey) {
        this.jobPrivateKey = jobPrivateKey;
    }
    public JobInfo getJobPrivateKey() {
        return this.jobPrivateKey;
    }
    public JobPrivatePauseIterInfo withJobPrivateKey(JobInfo jobPrivateKey) {
        this.jobPrivateKey = jobPrivateKey;
        return this;
    }

    /**
     * Two entries are equal only when code, message and key all match under equals, with null
     * matching null.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JobPrivatePauseIterInfo)) {
            return false;
        }
        JobPrivatePauseIterInfo that = (JobPrivatePauseIterInfo) obj;
        return new EqualsBuilder().append(this.errorCode, that.errorCode).append(this.errorMessage, that.errorMessage).append(this.jobPrivateKey, that.jobPrivateKey).isEquals();
    }

    /**
     * Hashes the same fields as equals, so entries placed in a hash set collapse exactly when they
     * compare equal.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.errorCode).append(this.errorMessage).append(this.jobPrivateKey).toHashCode();
    }

}
