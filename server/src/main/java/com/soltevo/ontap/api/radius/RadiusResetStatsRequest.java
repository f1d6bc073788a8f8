/*
 * Request with no parameters, so every instance compares equal to any other and all share one hash
 * code.
 */
package com.soltevo.ontap.api.radius;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Reset all RADIUS authentication statistics.
 */
@Api("radius-reset-stats")
@Family({ "ontap-c", "vfiler" })
@Status(StatusEnum.PUBLIC)
public class RadiusResetStatsRequest implements
        APIRequest<RadiusResetStatsResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        // With no fields to compare, the type check alone decides equality; null fails instanceof
        // and yields false.
        return obj instanceof RadiusResetStatsRequest;
    }

    @Override
    public int hashCode() {
        // A builder with nothing appended returns its initial value, 17, for every instance,
        // matching equals.
        return new HashCodeBuilder().toHashCode();
    }
}
