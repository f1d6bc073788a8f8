/*
 * Models the empty reply to the fpolicy-policy-delete call, paired through its generic parameter
 * with FpolicyPolicyDeleteRequest; without fields, equality reduces to a type check.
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
 * Deletes a specified file access policy.
 */
@Api("fpolicy-policy-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EPOLICYNOTFOUND",
  "EVSERVERNOTFOUND"})
public class FpolicyPolicyDeleteResponse
        implements APIResponse<FpolicyPolicyDeleteRequest>, Serializable {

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

        // Null, the paired request and any other unrelated object fail here, since instanceof is
        // false for them.
        if (!(obj instanceof FpolicyPolicyDeleteResponse)) {
            return false;
        }

        // Reaching this line means both objects are of this type, and there is no state that could
        // tell them apart.
        return true;
    }

    /**
     * {@inheritDoc}
     * @see java.lang.Object#hashCode
     */
    @Override
    public int hashCode() {
        // An empty builder yields one fixed value, so equal instances hash alike as the equals
        // contract requires.
        return new HashCodeBuilder().toHashCode();
    }
}
