/*
 * Models the empty reply to the fpolicy-policy-event-delete call, bound to
 * FpolicyPolicyEventDeleteRequest through APIResponse; it carries no data, so equals and hashCode
 * treat all instances as one value.
 */
package com.soltevo.ontap.api.fpolicy;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Deletes a specified file access policy event.
 */
@Api("fpolicy-policy-event-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EEVENTNOTFOUND", "EINTERNALERROR", "EINVALIDINPUTERROR",
  "EVSERVERNOTFOUND"})
public class FpolicyPolicyEventDeleteResponse
        implements APIResponse<FpolicyPolicyEventDeleteRequest>, Serializable {

    /**
     * <p>Serialization UID.</p>
     */
    private static final long serialVersionUID = 1L;

    /**
     * {@inheritDoc}
     * @see java.lang.Object#equals
     */
    @Override
    public boolean equals(Object obj) {
        // Returning early on identity avoids the type check when an instance is compared with
        // itself.
        if (obj == this) {
            return true;
        }

        // Any object that is not this type or a subclass, null included, is unequal.
        if (!(obj instanceof FpolicyPolicyEventDeleteResponse)) {
            return false;
        }

        // There are no fields to compare, so any two instances that get this far are equal.
        return true;
    }

    /**
     * {@inheritDoc}
     * @see java.lang.Object#hashCode
     */
    @Override
    public int hashCode() {
        // Because no field is appended, every instance returns the same hash, in line with equals.
        return new HashCodeBuilder().toHashCode();
    }
}
