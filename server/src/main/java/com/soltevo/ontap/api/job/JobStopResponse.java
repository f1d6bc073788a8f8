/*
 * Represents the reply of the job-stop call, which carries no fields, so every instance equals
 * every other and all of them share one hash code.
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
 * <b>STATUS PUBLIC</b>
 * 
 *     Result of stopping the job of identifier <code>job-id</code>;
 *     carries no fields.
 * 
 * 
 */

@Api("job-stop")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR",
"EOBJECTNOTFOUND"})
public class JobStopResponse implements APIResponse<JobStopRequest>, Serializable {
    private static final long serialVersionUID = 1L;


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // With no state to compare, any JobStopResponse, including a subclass instance, is equal
        // to this one. Null fails the instanceof test and gives false.
        return (obj instanceof JobStopResponse);
    }

    // An empty HashCodeBuilder returns its starting value, 17 by default, so every instance hashes
    // to 17, which matches equals.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .toHashCode();
    }
}
