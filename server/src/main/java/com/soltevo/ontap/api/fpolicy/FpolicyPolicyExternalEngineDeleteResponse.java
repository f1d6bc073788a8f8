/*
 * Response to the engine-delete call that carries no data, so equality and hashing only check the
 * type and give every instance the same value.
 */
package com.soltevo.ontap.api.fpolicy;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

@Api("fpolicy-policy-external-engine-delete")

@Family("ontap-vserver")

@Status(StatusEnum.PUBLIC)

@Errno({"EENGINENOTFOUND", "EINTERNALERROR", "EINVALIDINPUTERROR", "EPOLICYNOTFOUND", "ERESOURCEINUSE", "EVSERVERNOTFOUND"})

public class FpolicyPolicyExternalEngineDeleteResponse implements APIResponse<FpolicyPolicyExternalEngineDeleteRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // There is no state to compare, so any instance of this type is equal; instanceof is false
        // for null, so equals(null) returns false.
        return obj instanceof FpolicyPolicyExternalEngineDeleteResponse;
    }

    @Override
    public int hashCode() {
    org.apache.commons.lang.builder.HashCodeBuilder hb = new org.apache.commons.lang.builder.HashCodeBuilder();
        // With nothing appended, the builder returns its initial value, so all instances share one
        // hash code, as equals requires.
        return hb.toHashCode();
    }
}
