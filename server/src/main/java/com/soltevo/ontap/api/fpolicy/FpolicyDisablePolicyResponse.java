/*
 * Fieldless result paired with FpolicyDisablePolicyRequest for fpolicy-disable-policy, with the
 * same five error codes listed in the request's annotation. Every instance equals every other.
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

@Api("fpolicy-disable-policy")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "ELOWMEMORY", "EPOLICYNOTFOUND", "EVSERVERNOTFOUND"})
public class FpolicyDisablePolicyResponse implements APIResponse<FpolicyDisablePolicyRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Returns false for null and true for any FpolicyDisablePolicyResponse.
        return obj instanceof FpolicyDisablePolicyResponse;
    }

    public int hashCode() {
        // The builder is empty, so the value is always 17, which keeps equal instances hashing
        // alike.
        return new HashCodeBuilder().toHashCode();
    }

}
