/*
 * Describes one schedule entry in a destroy-iter result: a JobScheduleCronInfo key plus an
 * optional numeric error code and message. The response class holds lists of these records under
 * its failure and success lists. Each of the three fields has a setter bearing the @Element
 * metadata, a getter and a chaining with-method, and equals and hashCode cover all three.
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
 * Information about a job schedule that was deleted or failed to be deleted.
 */
@Typedef("job-schedule-cron-destroy-iter-info")
public class JobScheduleCronDestroyIterInfo implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    /** Attributes of Type integer */
    private java.lang.Long errorCode;
    /**
     * The declared bound 2^32-1 is 4294967295, beyond Integer.MAX_VALUE (2147483647), and the Long
     * field can hold it; the setter does not check the range, so a negative value is stored as
     * given.
     */
    @Element("error-code")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setErrorCode(java.lang.Long errorCode) {
        this.errorCode = errorCode;
    }
    public java.lang.Long getErrorCode() {
        return this.errorCode;
    }
    public JobScheduleCronDestroyIterInfo withErrorCode(java.lang.Long errorCode) {
        this.errorCode = errorCode;
        return this;
    }
    
    /** Attributes of Type string */
    private java.lang.String errorMessage;
    @Element("error-message")
    @Type("string")
    @Optional
    public void setErrorMessage(java.lang.String errorMessage) {
        this.errorMessage = errorMessage;
    }
    public java.lang.String getErrorMessage() {
        return this.errorMessage;
    }
    public JobScheduleCronDestroyIterInfo withErrorMessage(java.lang.String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }
    
    /**
     * Key of the cron schedule
     */
    private JobScheduleCronInfo jobScheduleCronKey;
    @Element("job-schedule-cron-key")
    @Type("job-schedule-cron-info")
    public void setJobScheduleCronKey(JobScheduleCronInfo jobScheduleCronKey) {
        this.jobScheduleCronKey = jobScheduleCronKey;
    }
    public JobScheduleCronInfo getJobScheduleCronKey() {
        return this.jobScheduleCronKey;
    }
    public JobScheduleCronDestroyIterInfo withJobScheduleCronKey(JobScheduleCronInfo jobScheduleCronKey) {
        this.jobScheduleCronKey = jobScheduleCronKey;
        return this;
    }
    
    
    /**
     * Indicates whether the specified object is equal to this one, based on the contents of all fields.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof JobScheduleCronDestroyIterInfo)) return false;
        JobScheduleCronDestroyIterInfo other = (JobScheduleCronDestroyIterInfo) o;
        // The key is compared through JobScheduleCronInfo's own equals, so the outcome for that
        // field depends on that class.
        return new EqualsBuilder()
                .append(errorCode, other.errorCode)
                .append(errorMessage, other.errorMessage)
                .append(jobScheduleCronKey, other.jobScheduleCronKey)
                .isEquals();
    }
    
    /**
     * Returns a hash code value based on the contents of all fields.
     */
    @Override
    public int hashCode() {
        // With all three fields null the result is 17*37*37*37 = 861101; each non-null field adds
        // its own hashCode at its step.
        return new HashCodeBuilder()
                .append(errorCode)
                .append(errorMessage)
                .append(jobScheduleCronKey)
                .toHashCode();
    }
}
