/*
 * Field-free reply type matched to LunSetQosPolicyGroupRequest. Because instances carry no state,
 * every instance equals every other and all share one hash code.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * LUN set Qos policy group
 *
 *
 */
@Api("lun-set-qos-policy-group")
@Family({ "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR",
        "EOBJECTNOTFOUND"})
public class LunSetQosPolicyGroupResponse implements APIResponse<LunSetQosPolicyGroupRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    public boolean equals(Object obj) {
        if ( obj == this ) return true;
        return obj instanceof LunSetQosPolicyGroupResponse;
    }
    // Appends nothing, so the result is the builder's initial value of 17 for each instance, which
    // keeps hashCode consistent with the type-only equals.
    public int hashCode() {
        return new HashCodeBuilder()
            .toHashCode();
    }
}
