/*
 * Represents the output of the job-schedule-interval-destroy call, which carries no output fields.
 * It is tied to the destroy request by its generic parameter and by the same call name, families,
 * status and error list. equals and hashCode are defined so that all instances compare and hash
 * the same.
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

@Api("job-schedule-interval-destroy")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED", "E_SCHEDULE_IN_USE"})
public class JobScheduleIntervalDestroyResponse
 implements APIResponse<JobScheduleIntervalDestroyRequest>, Serializable
{
    private static final long serialVersionUID = 1L;
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JobScheduleIntervalDestroyResponse)) {
            return false;
        }
        // With no fields to compare, any instance of this class equals any other.
        return true;
    }

    @Override
    public int hashCode() {
        // An empty HashCodeBuilder gives the same value on every call, which matches equals
        // treating all instances as equal.
        return new HashCodeBuilder().toHashCode();
    }
}
