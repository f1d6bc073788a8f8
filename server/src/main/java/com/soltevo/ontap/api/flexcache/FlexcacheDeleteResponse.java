/*
 * Represents the "flexcache-delete" result, which declares no output fields. Its APIResponse type
 * argument ties it to FlexcacheDeleteRequest, and its annotations match those of that request.
 * Since it has no state, all instances are equal and share one hash code.
 */
package com.soltevo.ontap.api.flexcache;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("flexcache-delete")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class FlexcacheDeleteResponse implements APIResponse<FlexcacheDeleteRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FlexcacheDeleteResponse)) {
            return false;
        }
        // An empty builder yields true, so the instanceof check alone decides equality, and
        // equals(null) is false.
        return new EqualsBuilder()
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .toHashCode();
    }

}
