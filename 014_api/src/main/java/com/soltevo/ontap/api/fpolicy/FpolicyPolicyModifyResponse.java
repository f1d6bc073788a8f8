/*
 * Output type for the fpolicy-policy-modify call, with no fields, so every instance equals every
 * other and all share one hash. The annotations tie it to the API name, family, status and error
 * codes it shares with its request type.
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
 * Output class for fpolicy-policy-modify
 * 
 * <p>
 * Modifies policy
 * <p>
 */
@Api("fpolicy-policy-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR", "EPOLICYNOTFOUND", "EVSERVERNOTFOUND" })
public class FpolicyPolicyModifyResponse implements APIResponse<FpolicyPolicyModifyRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FpolicyPolicyModifyResponse)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // An empty HashCodeBuilder returns its fixed seed, so every instance gets the same hash,
        // which matches equals treating all instances as equal.
        return new HashCodeBuilder().toHashCode();
    }

}
