/*
 * Parameterless request for the radius-stats-list-info API, whose answer type is
 * RadiusStatsListInfoResponse; it declares no error codes.
 */
package com.soltevo.ontap.api.radius;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("radius-stats-list-info")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
public class RadiusStatsListInfoRequest implements APIRequest<RadiusStatsListInfoResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        // Stateless, so every instance equals every other; null fails instanceof and returns
        // false.
        if (!(obj instanceof RadiusStatsListInfoRequest))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // With nothing appended, all instances share one hash, matching equals.
        return new HashCodeBuilder().toHashCode();
    }

}
