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
 * Specifies the job information.
 */

@Typedef("job-resume-iter-info")
public class JobResumeIterInfo implements Serializable {

    /**
         * Serial version UID used as class is {@link Serializable}
         */
    private static final long serialVersionUID = 1L;

    // error-code of type Long. The error code of a failed job-resume-iter iteration.
    private Long errorCode;

    /**
      * The error code of a failed job-resume-iter iteration.
         * @return The value of errorCode
         */
    public Long getErrorCode() {
        // Null when the iteration did not fail or no code was reported.
        return errorCode;
    }

    /**
      * The error code of a failed job-resume-iter iteration.
         * @param errorCode 
         */
    @Element("error-code")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setErrorCode(Long errorCode) {
        // Declared range is 0 to 2^32-1, which is why a Long is used rather than an Integer.
        this.errorCode = errorCode;

    }

    /**
      * The error code of a failed job-resume-iter iteration.
         * @param errorCode 
         */
    public JobResumeIterInfo withErrorCode(Long errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    // error-message of type String. The error message of a failed job-resume-iter iteration.
    private String errorMessage;

    /**
      * The error message of a failed job-resume-iter iteration.
         * @return The value of errorMessage
         */
    public String getErrorMessage() {
        // Null when the iteration did not fail or no message was reported.
        return errorMessage;
    }

    /**
      * The error message of a failed job-resume-iter iteration.
         * @param errorMessage 
         */
    @Element("error-message")
    @Type("string")
    @Optional
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;

    }

    /**
      * The error message of a failed job-resume-iter iteration.
         * @param errorMessage 
         */
    public JobResumeIterInfo withErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    // job-key of type JobInfo. Key to determine which job has been acted on.
    private JobInfo jobKey;

    /**
      * Key to determine which job has been acted on.
         * @return The value of jobKey
         */
    public JobInfo getJobKey() {
        // The only required element of this typedef; it names the job the result refers to.
        return jobKey;
    }

    /**
      * Key to determine which job has been acted on.
         * @param jobKey 
         */
    @Element("job-key")
    @Type("job-info")
    public void setJobKey(JobInfo jobKey) {
        // Keeps the JobInfo by reference, so changes to it show through this object.
        this.jobKey = jobKey;

    }

    /**
      * Key to determine which job has been acted on.
         * @param jobKey 
         */
    public JobResumeIterInfo withJobKey(JobInfo jobKey) {
        this.jobKey = jobKey;
        return this;
    }

    /**
     * Equality depends on JobInfo's own equals for the job key.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof JobResumeIterInfo))
            return false;
        JobResumeIterInfo rhs = (JobResumeIterInfo) obj;
        return new EqualsBuilder().append(errorCode, rhs.errorCode).append(errorMessage, rhs.errorMessage)
                .append(jobKey, rhs.jobKey).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(errorCode).append(errorMessage).append(jobKey).toHashCode();
    }

}
