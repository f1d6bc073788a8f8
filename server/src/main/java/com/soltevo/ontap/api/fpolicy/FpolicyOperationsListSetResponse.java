/*
 * Models the empty reply to the fpolicy-operations-list-set call; it has no fields, so all it does
 * is define value equality under which every instance matches.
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

@Api("fpolicy-operations-list-set")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR"})
public class FpolicyOperationsListSetResponse
        implements APIResponse<FpolicyOperationsListSetRequest>, Serializable {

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
        if (obj == this) {
            return true;
        }

        // The instanceof test also rejects null, so equals(null) returns false without a separate
        // check.
        if (!(obj instanceof FpolicyOperationsListSetResponse)) {
            return false;
        }

        // With no fields to compare, any two instances of this type, subclasses included, count as
        // equal.
        return true;
    }

    /**
     * {@inheritDoc}
     * @see java.lang.Object#hashCode
     */
    @Override
    public int hashCode() {
        // Nothing is appended, so every instance gets the builder's starting value, which keeps
        // hashCode consistent with equals.
        return new HashCodeBuilder().toHashCode();
    }
}
