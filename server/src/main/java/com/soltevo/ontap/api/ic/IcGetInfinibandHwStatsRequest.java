/*
 * Request for the ic-get-infiniband-hw-stats call; it takes no parameters, so its annotations
 * naming the call and its response type are all it carries.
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

@Api("ic-get-infiniband-hw-stats")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class IcGetInfinibandHwStatsRequest implements APIRequest<IcGetInfinibandHwStatsResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // With no fields, any two instances are equal; null and other types give false.
        return (obj instanceof IcGetInfinibandHwStatsRequest);
    }

    @Override
    public int hashCode() {
        // The empty builder returns its fixed starting value, so every instance has the same hash,
        // as equals requires.
        return new HashCodeBuilder().toHashCode();
    }
}
