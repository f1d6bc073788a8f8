/*
 * Represents the reply to cluster-node-modify, which returns no output elements, so instances
 * carry no state.
 */
package com.soltevo.ontap.api.clone;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

@Api("cluster-node-modify")
@Family( { "ontap-cluster" })
@Status(StatusEnum.PUBLIC)
@Errno( { "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class ClusterNodeModifyResponse implements APIResponse<ClusterNodeModifyRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == (this)) {
            return true;
        }
        // Any two instances of this type are equal, because there is no field to compare.
        return obj instanceof ClusterNodeModifyResponse;
    }

    @Override
    public int hashCode() {
        // Always 17, HashCodeBuilder's starting value, because no field is appended.
        return new org.apache.commons.lang.builder.HashCodeBuilder()
                .toHashCode();
    }

}
