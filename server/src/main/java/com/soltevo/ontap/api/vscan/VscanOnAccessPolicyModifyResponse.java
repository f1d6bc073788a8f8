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
 * Modify a virus scan on access policy. All modifiable fields of the policy
 * can be modified in a single API call except policy status.
 * 
 */
@Api("vscan-on-access-policy-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIPRIVILEGE", "EINTERNALERROR", "EINVALIDINPUTERROR", "EVSERVERNOTFOUND", "E_OA_POLICY_NOT_FOUND" })
public class VscanOnAccessPolicyModifyResponse implements APIResponse<VscanOnAccessPolicyModifyRequest>, Serializable {
    // Kept fixed so serialized responses stay compatible.
    private static final long serialVersionUID = 1L;

    // The response carries no fields, so any two instances of this type are equal.
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VscanOnAccessPolicyModifyResponse)) {
            return false;
        }
        return true;
    }

    // An empty HashCodeBuilder gives the same constant for every instance, which matches equals
    // treating all instances as equal.
    public int hashCode() {
        return new HashCodeBuilder()
                        .toHashCode();
    }
}
