/*
 * Request for the capability-downgrade-prepare-shim call, carrying no input values; its generic
 * type pairs it with CapabilityDowngradePrepareShimResponse. Since it has no fields, instances
 * differ only by identity and still compare equal.
 */
package com.soltevo.ontap.api.capability;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request of the capability-downgrade-prepare-shim API.
 */
@Api(value = "capability-downgrade-prepare-shim")
@Family(value = "ontap-cluster")
@Status(value = StatusEnum.UNSUPPORTED)
@Errno(value = { "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class CapabilityDowngradePrepareShimRequest implements APIRequest<CapabilityDowngradePrepareShimResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this){
            return true;
        }
        if (!(obj instanceof CapabilityDowngradePrepareShimRequest)){
            return false;
        }
        // Once obj passes the instanceof test it is equal, since there are no fields to tell
        // instances apart; null fails that test and returns false.
        return true;
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so the builder returns one constant for every instance, keeping
        // hashCode in line with equals.
        return new HashCodeBuilder().toHashCode();
    }
}
