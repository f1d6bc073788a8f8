/*
 * Empty reply type for the capability-can-join-shim call, linked to CapabilityCanJoinShimRequest
 * by its generic type. It carries no output fields, so all of its instances are interchangeable.
 */
package com.soltevo.ontap.api.capability;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response of the capability-can-join-shim API.
 */
@Api(value = "capability-can-join-shim")
@Family(value = "ontap-cluster")
@Status(value = StatusEnum.UNSUPPORTED)
@Errno(value = { "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class CapabilityCanJoinShimResponse implements APIResponse<CapabilityCanJoinShimRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this){
            return true;
        }
        if (!(obj instanceof CapabilityCanJoinShimResponse)){
            return false;
        }
        // Reaching here means obj is this type or a subclass, and with no state to compare that
        // alone makes the objects equal.
        return true;
    }

    @Override
    public int hashCode() {
        // No values are appended to the builder, so every response hashes to the same fixed number
        // and stays consistent with equals.
        return new HashCodeBuilder().toHashCode();
    }
}
