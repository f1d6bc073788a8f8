/*
 * Represents the reply to vscan-on-access-policy-status-modify, which has no fields. It gives the
 * request's type parameter a concrete APIResponse type, and equality rests on the class alone.
 */
package com.soltevo.ontap.api.vscan;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/*
 * Enable/Disable virus scan on access policy.
 * 
 */
@Api("vscan-on-access-policy-status-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOPNOTSUPPORTED", "ERESOURCEINUSE", "EVSERVERNOTFOUND", 
        "E_CIFS_OPERATION_NOT_SUPPORTED_IN_REALM_MODE", "E_OA_POLICY_NOT_FOUND", "E_VSERVER_TYPE_NOT_SUPPORTED" })
public class VscanOnAccessPolicyStatusModifyResponse implements APIResponse<VscanOnAccessPolicyStatusModifyRequest>,
                Serializable {
    private static final long serialVersionUID = 1L;

    // With no state, any two instances of this class are equal; only null and objects of other
    // types are rejected.
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VscanOnAccessPolicyStatusModifyResponse)) {
            return false;
        }
        return true;
    }

    // HashCodeBuilder with nothing appended returns its starting value of 17, so every instance
    // hashes alike, which matches equals.
    public int hashCode() {
        return new HashCodeBuilder()
                        .toHashCode();
    }
}
