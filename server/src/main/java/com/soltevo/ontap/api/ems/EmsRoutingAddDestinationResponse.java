/*
 * Stands for the result of the ems-routing-add-destination call and is paired with
 * EmsRoutingAddDestinationRequest through APIResponse; it has no output fields, so any two
 * instances are equal.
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

@Api("ems-routing-add-destination")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class EmsRoutingAddDestinationResponse implements APIResponse<EmsRoutingAddDestinationRequest>, Serializable {
private static final long serialVersionUID = 1L;


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EmsRoutingAddDestinationResponse)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With nothing appended, HashCodeBuilder returns its initial value, 17, so every instance
        // has the same hash, which matches equals.
        return new HashCodeBuilder().toHashCode();
    }

}
