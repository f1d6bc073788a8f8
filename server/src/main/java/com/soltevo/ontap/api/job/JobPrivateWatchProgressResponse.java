/*
 * Holds the reply to a job-private-watch-progress request and is tied to its request type through
 * the APIResponse type parameter. It declares no output fields, so all instances are
 * interchangeable.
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
 * This API is used to query for the job progress and state.
 */

@Api("job-private-watch-progress")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class JobPrivateWatchProgressResponse implements APIResponse<JobPrivateWatchProgressRequest>, Serializable {

    /**
         * Serial version UID used as class is {@link Serializable}
         */
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        // Any object of this type or a subclass counts as equal, because there is no state to
        // compare.
        if (!(obj instanceof JobPrivateWatchProgressResponse))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // With nothing appended, the builder returns the same value for every instance, which
        // keeps hashCode consistent with equals.
        return new HashCodeBuilder().toHashCode();
    }

}
