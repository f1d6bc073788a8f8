/*
 * Stands for the reply to job-bad-erase, which carries no output fields, so every instance is
 * interchangeable with every other. The APIResponse type parameter pairs it back to
 * JobBadEraseRequest.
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

@Api("job-bad-erase")
@Family({"ontap-cluster"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class JobBadEraseResponse implements APIResponse<JobBadEraseRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // With no state to compare, any JobBadEraseResponse, subclass instances included, is equal to
    // any other.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        return (obj instanceof JobBadEraseResponse);
    }

    // No field is appended, so toHashCode returns the builder's starting value of 17 for every
    // instance, which matches equals.
    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        return builder.toHashCode();
    }
}
