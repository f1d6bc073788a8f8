/*
 * Represents the snapmirror-policy-add-rule result, which has no fields, so every instance equals
 * every other one.
 */
package com.soltevo.ontap.api.snapmirrorpolicy;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapmirror-policy-add-rule")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EOPNOTSUPPORTED"})
public class SnapmirrorPolicyAddRuleResponse implements APIResponse<SnapmirrorPolicyAddRuleRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // With no state to compare, equality reduces to an instanceof check, and null gives false.
    public boolean equals(Object obj) {
        if (obj == this) return true;

        return obj instanceof SnapmirrorPolicyAddRuleResponse;
    }

    // A HashCodeBuilder with nothing appended returns its initial constant, so all instances share
    // one hash code, which matches equals.
    public int hashCode() {
        return new HashCodeBuilder().toHashCode();
    }

}
