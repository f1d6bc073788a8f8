package com.soltevo.ontap.api.nis;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This API destroys a specified network information service (NIS) domain
 * configuration.
 */
@Api("nis-destroy")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVERNTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class NisDestroyResponse implements APIResponse<NisDestroyRequest>, Serializable {

    // The response has no fields; it only signals that the destroy call succeeded.
    private static final long serialVersionUID = 1L;

    /**
     * Indicates whether the specified object is equal to this one.
     *
     * @param obj
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Every instance is equal to every other, as there is no state to compare.
        return obj instanceof NisDestroyResponse;
    }

    /**
     * Returns a hash code for this object.
     *
     */
    @Override
    public int hashCode() {
        // Builder with nothing appended, so every instance gets the same constant hash, matching
        // equals.
        return new HashCodeBuilder()
                .toHashCode();
    }

}
