/*
 * Represents the result of job-schedule-interval-modify, which carries no outputs. With no fields,
 * any two instances are equal and all of them share one hash code.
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

@Api("job-schedule-interval-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class JobScheduleIntervalModifyResponse implements APIResponse<JobScheduleIntervalModifyRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // With no state to compare, every instance of this class or a subclass equals every other.
    // Null and other types do not.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof JobScheduleIntervalModifyResponse)) {
            return false;
        }

        return true;
    }

    // An empty HashCodeBuilder returns its seed of 17, so every instance hashes to 17.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().toHashCode();
    }
}
