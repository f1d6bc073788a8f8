/*
 * Carries the result of ems-destination-destroy, which has no fields; only its annotations tie it
 * to the call and its two error codes.
 */
package com.soltevo.ontap.api.ems;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * @see EmsDestinationDestroyRequest
 */
@Api("ems-destination-destroy")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class EmsDestinationDestroyResponse implements APIResponse<EmsDestinationDestroyRequest>, Serializable {
    private static final long serialVersionUID = 1L;


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // With no state, every instance equals every other, and null is rejected by instanceof.
        return (obj instanceof EmsDestinationDestroyResponse);
    }

    @Override
    public int hashCode() {
        // With nothing appended, HashCodeBuilder returns its initial value of 17, so all instances
        // share one hash, in line with equals.
        return new HashCodeBuilder()
            .toHashCode();
    }
}
