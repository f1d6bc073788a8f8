/*
 * Empty reply to a job-pause call, paired with JobPauseRequest; it holds no data, so all instances
 * are interchangeable.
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

@Api("job-pause")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class JobPauseResponse implements APIResponse<JobPauseRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JobPauseResponse)) {
            return false;
        }
        // No fields to compare, so any JobPauseResponse, subclasses included, equals any other.
        return true;
    }

    @Override
    public int hashCode() {
        // An empty HashCodeBuilder returns its fixed starting value, so every instance hashes
        // alike, as equals requires.
        return new HashCodeBuilder().toHashCode();
    }

}
