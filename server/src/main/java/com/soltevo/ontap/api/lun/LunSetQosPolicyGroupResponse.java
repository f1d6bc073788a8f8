/*
 * Empty result type for the lun-set-qos-policy-group call, declared only for ontap-vserver and
 * linked to LunSetQosPolicyGroupRequest. With no fields, any two instances are equal.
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

@Api(
    value="lun-set-qos-policy-group"
)
@Family(
    value="ontap-vserver"
)
@Status(
    value=StatusEnum.PUBLIC
)
@Errno(
    {"E_QOS_GENERAP_OP_ERROR","E_QOS_LUN_CREATE_MODIFY","E_QOS_LUN_PG_REMOVE","E_QOS_NO_SUCH_PG","E_QOS_OBJECT_OVERLAP_ERROR","E_QOS_TOO_MANY_USER_WIDS","E_QOS_VSERVERIZATION_VIOLATION"}
)
public class LunSetQosPolicyGroupResponse  implements APIResponse<LunSetQosPolicyGroupRequest>,Serializable {

    private static final long serialVersionUID=1L;


    public LunSetQosPolicyGroupResponse() {}


    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }

        // Equality depends only on type; null and other classes give false.
        return obj instanceof LunSetQosPolicyGroupResponse;
    }


    @Override
    public int hashCode() {
        // Nothing is appended, so the builder's start value, 17, is the hash of every instance.
        return new HashCodeBuilder().toHashCode();
    }

}
