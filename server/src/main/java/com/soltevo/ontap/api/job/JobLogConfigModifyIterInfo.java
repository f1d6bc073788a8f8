/*
 * Reports the outcome for one matched log configuration in an iterative modify call: the key that
 * identifies it, plus an optional numeric error code and message. It is the element type of the
 * success and failure lists in JobLogConfigModifyIterResponse. Equality and hashing cover all
 * three fields and reach into the key through JobLogConfigInfo's own equals and hashCode.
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

@Typedef("job-log-config-modify-iter-info")
public class JobLogConfigModifyIterInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Long rather than Integer, because the declared upper bound 2^32-1 = 4294967295 is above
     * Integer.MAX_VALUE (2147483647).
     */
    private Long errorCode;

    private String errorMessage;

    private JobLogConfigInfo jobLogConfigKey;

    public @Element("error-code") @Type("integer")
            @Optional @Range(min = "0", max = "2^32-1") void setErrorCode(Long errorCode) {
        this.errorCode = errorCode;
    }

    public Long getErrorCode() {
        return this.errorCode;
    }

    public JobLogConfigModifyIterInfo withErrorCode(Long errorCode) {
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

    public JobLogConfigModifyIterInfo withErrorMessage(String errorMessage) {
        setErrorMessage(errorMessage);
        return this;
    }

    public @Element("job-log-config-key") @Type("job-log-config-info")
            void setJobLogConfigKey(JobLogConfigInfo jobLogConfigKey) {
        this.jobLogConfigKey = jobLogConfigKey;
    }

    public JobLogConfigInfo getJobLogConfigKey() {
        return this.jobLogConfigKey;
    }

    public JobLogConfigModifyIterInfo withJobLogConfigKey(JobLogConfigInfo jobLogConfigKey) {
        setJobLogConfigKey(jobLogConfigKey);
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JobLogConfigModifyIterInfo)) {
            return false;
        }
        JobLogConfigModifyIterInfo instance = ((JobLogConfigModifyIterInfo) obj);
        EqualsBuilder builder = new EqualsBuilder();
        builder.append(errorCode, instance.errorCode);
        builder.append(errorMessage, instance.errorMessage);
        // Compares the key with JobLogConfigInfo.equals, so two entries whose keys hold the same
        // level and module match even when the keys are distinct objects.
        builder.append(jobLogConfigKey, instance.jobLogConfigKey);
        return builder.isEquals();
    }

    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(errorCode);
        builder.append(errorMessage);
        builder.append(jobLogConfigKey);
        return builder.toHashCode();
    }
}
