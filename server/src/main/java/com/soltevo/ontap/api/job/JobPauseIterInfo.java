/*
 * Reports the outcome for one job in an iterative pause call: the JobInfo key that identifies the
 * job, plus an optional numeric error code and message. Its shape matches
 * JobLogConfigModifyIterInfo with a different key type. Equality and hashing cover all three
 * fields and reach into the key through JobInfo's equals and hashCode.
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

@Typedef("job-pause-iter-info")
public class JobPauseIterInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Long because the declared maximum 2^32-1 is above Integer.MAX_VALUE; the setter stores any
     * value without checking that range.
     */
    private Long errorCode;

    private String errorMessage;

    private JobInfo jobKey;

    public @Element("error-code") @Type("integer")
            @Optional @Range(min = "0", max = "2^32-1") void setErrorCode(Long errorCode) {
        this.errorCode = errorCode;
    }

    public Long getErrorCode() {
        return this.errorCode;
    }

    public JobPauseIterInfo withErrorCode(Long errorCode) {
        setErrorCode(errorCode);
        return this;
    }

    public @Element("error-message") @Type("string")
            @Optional void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public JobPauseIterInfo withErrorMessage(String errorMessage) {
        setErrorMessage(errorMessage);
        return this;
    }

    public @Element("job-key") @Type("job-info")
            void setJobKey(JobInfo jobKey) {
        this.jobKey = jobKey;
    }

    public JobInfo getJobKey() {
        return this.jobKey;
    }

    public JobPauseIterInfo withJobKey(JobInfo jobKey) {
        setJobKey(jobKey);
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JobPauseIterInfo)) {
            return false;
        }
        JobPauseIterInfo instance = ((JobPauseIterInfo) obj);
        EqualsBuilder builder = new EqualsBuilder();
        builder.append(errorCode, instance.errorCode);
        builder.append(errorMessage, instance.errorMessage);
        // Key comparison uses JobInfo.equals, so whether two entries with distinct but matching
        // keys are equal depends on that class.
        builder.append(jobKey, instance.jobKey);
        return builder.isEquals();
    }

    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        // Appends in the same order as equals; a null field adds 0 to the running total of total *
        // 37 + fieldHash.
        builder.append(errorCode);
        builder.append(errorMessage);
        builder.append(jobKey);
        return builder.toHashCode();
    }
}
