/*
 * Stands for the job-private-pause result, which carries no output fields, so every instance
 * equals every other and all share one hash code.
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

@Api("job-private-pause")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class JobPrivatePauseResponse implements APIResponse<JobPrivatePauseRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // Any JobPrivatePauseResponse instance is equal here, which agrees with a hash built from no
    // fields.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof JobPrivatePauseResponse;
    }

    // With nothing appended, the builder returns its fixed starting value, the same for every
    // instance.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().toHashCode();
    }

}
