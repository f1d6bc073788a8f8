/*
 * Stands for the empty answer of the capability-load-manifest-shim call. With no fields, every
 * instance is interchangeable with every other.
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
 * CapabilityLoadManifestShimResponse
 * 
 * Response of the capability-load-manifest-shim API; it carries no elements.
 */
@Api("capability-load-manifest-shim")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class CapabilityLoadManifestShimResponse implements APIResponse<CapabilityLoadManifestShimRequest>, Serializable {

    private final static long serialVersionUID = 1L;

    // With no state to compare, any instance of this class equals any other, which matches the
    // constant hash below.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        return obj instanceof CapabilityLoadManifestShimResponse;
    }

    // A HashCodeBuilder given nothing returns its starting value, 17, for every instance, so equal
    // objects share a hash.
    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        return builder.toHashCode();
    }    
}
