/*
 * Empty result of the fpolicy-policy-external-engine-modify call: it carries no fields, so any two
 * instances count as equal and hash alike.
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
@Errno({"EENGINENOTFOUND", "EINTERNALERROR", "EINVALIDINPUTERROR", "ESERVEREXISTS", "EVSERVERNOTFOUND", "E_FPOLICY_EXT_ENG_MODIFY_FAILED_ENABLED_POLICY", "E_PASSTHRU_READ_MODIFY_EXT_ENGINE"
})
public class FpolicyPolicyExternalEngineModifyResponse implements APIResponse<FpolicyPolicyExternalEngineModifyRequest>, Serializable {
    // Fixed UID for serialization compatibility, matching the request class.
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FpolicyPolicyExternalEngineModifyResponse)) {
            return false;
        }
        // With no fields to compare, any other instance of this class counts as equal.
        return true;
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so every instance gets the builder's starting value, consistent
        // with equals.
        return new HashCodeBuilder().toHashCode();
    }

}
