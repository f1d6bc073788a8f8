/*
 * Describes one job entry of the job-private-resume-iter-info type: the job's key as a JobInfo,
 * plus an optional error code and message. Its elements, types, ranges and equality rules match
 * JobPrivatePauseIterInfo field for field. Because equals tests instanceof this class, an entry of
 * that other type never equals one of these. Each field has an annotated setter, a getter and a
 * with-method that returns this.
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

@Typedef("job-private-resume-iter-info")
public class JobPrivateResumeIterInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Long holds the declared range of 0 to 2^32-1, which exceeds Integer.MAX_VALUE; the setter
     * itself does not check the range.
     */
    private Long errorCode;
    private String errorMessage;
    /**
     * The JobInfo is stored by reference, not copied, so it is shared with whoever passed it in.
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
    public JobPrivateResumeIterInfo withErrorCode(Long errorCode) {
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
    public JobPrivateResumeIterInfo withErrorMessage(String errorMessage) {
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
    public JobPrivateResumeIterInfo withJobPrivateKey(JobInfo jobPrivateKey) {
        this.jobPrivateKey = jobPrivateKey;
        return this;
    }

    /**
     * EqualsBuilder treats a null field as equal to null, so two entries that have only a key set
     * compare by key alone.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JobPrivateResumeIterInfo)) {
            return false;
        }
        JobPrivateResumeIterInfo that = (JobPrivateResumeIterInfo) obj;
        return new EqualsBuilder().append(this.errorCode, that.errorCode).append(this.errorMessage, that.errorMessage).append(this.jobPrivateKey, that.jobPrivateKey).isEquals();
    }

    /**
     * Uses the same three fields in the same order as equals, so equal entries hash alike.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.errorCode).append(this.errorMessage).append(this.jobPrivateKey).toHashCode();
    }

}
