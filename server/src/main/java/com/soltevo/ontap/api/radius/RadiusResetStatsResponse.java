/*
 * Response that carries no values, so any two instances are interchangeable: they compare equal
 * and hash alike.
 */
package com.soltevo.ontap.api.radius;

import com.soltevo.common.zapi.annotation.APIResponse;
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
public class RadiusResetStatsResponse implements
        APIResponse<RadiusResetStatsRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        // Only the type matters here; a null argument fails instanceof and returns false.
        return obj instanceof RadiusResetStatsResponse;
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so the default builder returns its starting value, 17, for every
        // instance.
        return new HashCodeBuilder().toHashCode();
    }
}
