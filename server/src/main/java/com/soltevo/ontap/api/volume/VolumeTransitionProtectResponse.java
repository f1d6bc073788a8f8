/*
 * Models the reply to volume-transition-protect, which carries no output fields. Its type
 * parameter links it to VolumeTransitionProtectRequest, which holds the volume, vserver and
 * enabled inputs. The annotations repeat the request's call name, family and error codes.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-transition-protect")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno(value = {
    "EINTERNALERROR",
    "EINVALIDINPUTERROR",
    "EONTAPI_EINPROGESS",
    "EVOLTRANSERROR",
    "EVOLTRANSNOTALLOWED",
    "EVOLTRANSWARNING",
    "EVOLUMENOTONLINE",
    "EVSERVER_LOCKED_FOR_BASELINE",
    "EVSERVER_OPERATION_NOT_PERMITTED"
})
public class VolumeTransitionProtectResponse implements APIResponse<VolumeTransitionProtectRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Standard implementation of <code>Object.equals</code>.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VolumeTransitionProtectResponse)) {
            return false;
        }
        // Having no fields, every instance of this type compares equal to every other.
        return true;
    }

    /**
     * Standard implementation of <code>Object.hashCode</code>.
     */
    @Override
    public int hashCode() {
        // An empty builder gives the same value each time, so equal instances always hash alike.
        return new HashCodeBuilder().toHashCode();
    }

}
