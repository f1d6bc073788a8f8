/*
 * Request for the ic-get-perf-stats call; it has no parameters and carries only the annotations
 * naming the call and its response type.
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

@Api("ic-get-perf-stats")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class IcGetPerfStatsRequest implements APIRequest<IcGetPerfStatsResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Without fields, any two instances are equal; null and other types give false.
        return (obj instanceof IcGetPerfStatsRequest);
    }

    @Override
    public int hashCode() {
        // Every instance gets the empty builder's fixed starting value as its hash, matching
        // equals.
        return new HashCodeBuilder().toHashCode();
    }
}
