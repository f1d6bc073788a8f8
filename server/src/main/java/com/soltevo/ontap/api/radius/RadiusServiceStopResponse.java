/*
 * Empty response for the radius-service-stop API, paired through its generic type with
 * RadiusServiceStopRequest; it declares no output fields, so it carries no data.
 */
package com.soltevo.ontap.api.radius;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("radius-service-stop")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "ENOTSTARTED"})
public class RadiusServiceStopResponse implements APIResponse<RadiusServiceStopRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        // Any two instances are equal since there is no state; a null argument fails instanceof
        // and returns false.
        if (!(obj instanceof RadiusServiceStopResponse))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // An empty builder gives every instance the same hash, which equals requires.
        return new HashCodeBuilder().toHashCode();
    }

}
