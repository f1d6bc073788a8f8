/*
 * Empty response for the core-segment-stop call with no output fields, so every instance equals
 * every other and all share one hash code, which keeps equals and hashCode consistent.
 */
package com.soltevo.ontap.api.coresegment;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Stops a running instance of segmentation at the request of the user.
 */
@Api("core-segment-stop")
@Family({ "ontap-c", "ontap-cluster" })
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class CoreSegmentStopResponse implements APIResponse<CoreSegmentStopRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Null fails instanceof and returns false, while subclass instances also count as equal.
        return obj instanceof CoreSegmentStopResponse;
    }

    @Override
    public int hashCode() {
        // A builder with nothing appended always yields the same constant, as the equals rule
        // requires.
        return new HashCodeBuilder().toHashCode();
    }

}
