/*
 * Parameterless request for the radius-service-stop API, tied by its generic type to
 * RadiusServiceStopResponse and annotated with the same name, families, status and error codes.
 */
package com.soltevo.ontap.api.radius;

import com.soltevo.common.zapi.annotation.APIRequest;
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
public class RadiusServiceStopRequest implements APIRequest<RadiusServiceStopResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        // With no fields, every instance equals every other; null fails instanceof and yields
        // false.
        if (!(obj instanceof RadiusServiceStopRequest))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so all instances share one fixed hash, consistent with equals.
        return new HashCodeBuilder().toHashCode();
    }

}
