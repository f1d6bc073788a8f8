/*
 * Parameterless request for the radius-show-info API, whose answer type is RadiusShowInfoResponse;
 * unlike the stop request it declares no error codes.
 */
package com.soltevo.ontap.api.radius;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("radius-show-info")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
public class RadiusShowInfoRequest implements APIRequest<RadiusShowInfoResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        // No fields exist, so any two instances compare equal; null returns false here.
        if (!(obj instanceof RadiusShowInfoRequest))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // An empty builder yields one shared hash for all instances.
        return new HashCodeBuilder().toHashCode();
    }

}
