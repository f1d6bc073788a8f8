/*
 * Request for the ic-get-infiniband-port-stats call; it has no parameters and carries only the
 * call's annotations and its response type.
 */
package com.soltevo.ontap.api.ic;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("ic-get-infiniband-port-stats")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class IcGetInfinibandPortStatsRequest implements APIRequest<IcGetInfinibandPortStatsResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // No fields to compare, so any instance equals any other; null gives false.
        return (obj instanceof IcGetInfinibandPortStatsRequest);
    }

    @Override
    public int hashCode() {
        // Constant hash from the empty builder, matching the all-equal rule above.
        return new HashCodeBuilder().toHashCode();
    }
}
