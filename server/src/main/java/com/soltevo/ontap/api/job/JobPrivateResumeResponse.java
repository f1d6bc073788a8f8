/*
 * Carries the result of job-private-resume, which returns no elements, so the class holds no
 * fields and only supplies equality and hashing consistent with that.
 */
package com.soltevo.ontap.api.job;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Output of job-private-resume; it carries no elements.
 */
@Api("job-private-resume")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class JobPrivateResumeResponse implements APIResponse<JobPrivateResumeRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    public JobPrivateResumeResponse() {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof JobPrivateResumeResponse))
            return false;
        // With no fields to compare, any two instances of this type count as equal.
        return true;
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so every instance gets the builder's same initial hash, matching
        // equals.
        HashCodeBuilder builder = new HashCodeBuilder();
        return builder.toHashCode();
    }
}
