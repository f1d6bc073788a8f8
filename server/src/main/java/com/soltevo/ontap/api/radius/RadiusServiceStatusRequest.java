/*
 * Request for the RADIUS service status with no parameters, so every instance equals every other
 * and all share one hash code.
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
 * Displays the status of the Radius service for usermapping.
 */
@Api("radius-service-status")
@Family( { "ontap-c", "vfiler" })
@Status(StatusEnum.PUBLIC)
public class RadiusServiceStatusRequest implements
        APIRequest<RadiusServiceStatusResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        // The type check alone settles equality; null fails instanceof and returns false.
        return obj instanceof RadiusServiceStatusRequest;
    }

    @Override
    public int hashCode() {
        // An empty builder returns its starting value, 17, for all instances, consistent with
        // equals.
        return new HashCodeBuilder().toHashCode();
    }
}
