/*
 * Holds the single string input of the job-schedule-cron-destroy call, a schedule name, and names
 * its response class through the APIRequest type parameter. The name is set through the annotated
 * setter or the chaining withJobScheduleName, and equals and hashCode read only that one field, so
 * two requests carrying the same name compare equal and share a hash.
 */
package com.soltevo.ontap.api.job;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request for the job-schedule-cron-destroy API.
 */
@Api("job-schedule-cron-destroy")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})

public class JobScheduleCronDestroyRequest implements APIRequest<JobScheduleCronDestroyResponse>, Serializable {
    
    // Fixed at 1, so the serialization runtime uses this value instead of computing one from the
    // class layout, and it stays the same when fields are added or removed.
    private static final long serialVersionUID = 1L;
    
    /** Attributes of Type string */
    private java.lang.String jobScheduleName;
    @Input("job-schedule-name")
    @Type("string")
    public void setJobScheduleName(java.lang.String jobScheduleName) {
        this.jobScheduleName = jobScheduleName;
    }
    public java.lang.String getJobScheduleName() {
        return this.jobScheduleName;
    }
    public JobScheduleCronDestroyRequest withJobScheduleName(java.lang.String jobScheduleName) {
        this.jobScheduleName = jobScheduleName;
        return this;
    }
    
    
    /**
     * Indicates whether the specified object is equal to this one, based on the contents of all fields.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // A null argument fails here too, since null instanceof any type is false.
        if (!(o instanceof JobScheduleCronDestroyRequest)) return false;
        JobScheduleCronDestroyRequest other = (JobScheduleCronDestroyRequest) o;
        return new EqualsBuilder()
                .append(jobScheduleName, other.jobScheduleName)
                .isEquals();
    }
    
    /**
     * Returns a hash code value based on the contents of all fields.
     */
    @Override
    public int hashCode() {
        // The default HashCodeBuilder seed is 17 and its multiplier 37, so a null name hashes to
        // 17*37 = 629, and a non-null name adds its String hashCode to 629.
        return new HashCodeBuilder()
                .append(jobScheduleName)
                .toHashCode();
    }
}
