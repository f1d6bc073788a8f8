/*
 * Represents the empty reply of the single-record modify call. It has no fields, so every instance
 * equals every other and all of them share one hash code.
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

@Api("job-log-config-modify")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})

public class JobLogConfigModifyResponse implements APIResponse<JobLogConfigModifyRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof JobLogConfigModifyResponse;
    }

    @Override
    public int hashCode() {
        // A HashCodeBuilder with nothing appended returns its initial value 17, the same for every
        // instance, as equals requires.
        HashCodeBuilder builder = new HashCodeBuilder();
        return builder.toHashCode();
    }
}
