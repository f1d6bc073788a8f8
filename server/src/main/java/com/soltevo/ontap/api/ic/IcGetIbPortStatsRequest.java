/*
 * Carries the request for the ic-get-ib-port-stats call, which takes no inputs, so the class has
 * no fields beyond its serial version.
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

/**
 * Get InfiniBand statistics for the Infiniband devices (Host Channel Adapters).
 *
 *
 */
@Api("ic-get-ib-port-stats")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class IcGetIbPortStatsRequest implements APIRequest<IcGetIbPortStatsResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // With no fields to compare, any instance of this type or a subclass counts as equal, and
        // null fails the instanceof test.
        return (obj instanceof IcGetIbPortStatsRequest);
    }

    @Override
    public int hashCode() {
        // An empty builder gives one fixed hash for every instance, which keeps hashCode
        // consistent with equals.
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        return hashCodeBuilder.toHashCode();
    }
}
