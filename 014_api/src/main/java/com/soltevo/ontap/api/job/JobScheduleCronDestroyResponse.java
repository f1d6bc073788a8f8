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
 * Response of the job-schedule-cron-destroy API.
 */
@Api("job-schedule-cron-destroy")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})

public class JobScheduleCronDestroyResponse implements APIResponse<JobScheduleCronDestroyRequest>, Serializable {
    
    // Fixed serial version; no fields are serialized.
    private static final long serialVersionUID = 1L;
    
    
    
    /**
     * Indicates whether the specified object is equal to this one; all instances have no fields and are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof JobScheduleCronDestroyResponse)) return false;
        // Any instance of this class, subclasses included, counts as equal since there is no state
        // to compare.
        return true;
    }
    
    /**
     * Returns a hash code value; constant since there are no fields.
     */
    @Override
    public int hashCode() {
        // Builder with nothing appended yields one constant value, consistent with every instance
        // being equal.
        return new HashCodeBuilder()
                .toHashCode();
    }
}
