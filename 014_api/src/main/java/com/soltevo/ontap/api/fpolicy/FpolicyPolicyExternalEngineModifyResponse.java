/*
 * Carries the outcome of fpolicy-policy-external-engine-modify, which returns no fields; the type
 * completes the request-response pairing named in its generic parameter.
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

@Api("fpolicy-policy-external-engine-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EENGINENOTFOUND", "EINTERNALERROR", "EINVALIDINPUTERROR", "EVSERVERNOTFOUND"})
public class FpolicyPolicyExternalEngineModifyResponse implements APIResponse<FpolicyPolicyExternalEngineModifyRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // Every instance equals every other, which matches hashCode returning one constant from an
    // empty HashCodeBuilder.
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof FpolicyPolicyExternalEngineModifyResponse;
    }
    public int hashCode() {
        return new HashCodeBuilder()
                .toHashCode();
    }
}
