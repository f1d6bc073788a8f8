/*
 * Result type for job-soft-pause with no output fields, so an instance only marks that the call
 * returned; it pairs with JobSoftPauseRequest through its generic parameter.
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

@Api("job-soft-pause")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class JobSoftPauseResponse implements APIResponse<JobSoftPauseRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // With no fields, every JobSoftPauseResponse equals every other one, and null fails the
        // instanceof test.
        return obj instanceof JobSoftPauseResponse;
    }

    @Override
    public int hashCode() {
        // An empty HashCodeBuilder returns its initial constant, so all instances share one hash,
        // which agrees with equals.
        return new HashCodeBuilder().toHashCode();
    }

}
