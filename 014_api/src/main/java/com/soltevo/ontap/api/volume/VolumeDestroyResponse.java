/*
 * Models the reply to volume-destroy, which has no output elements. The class holds only the
 * serialization id and the equality methods, so it serves as a typed marker paired with
 * VolumeDestroyRequest.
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

@Api("volume-destroy")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EMULTIPLEVOLSFOUND", "EOBJECTNOTFOUND", "EOP_DISALLOWED_ON_CLONE_PARENT", "EVOLUMEPLEXINVALID", "EVOLUME_HAS_VFILER_STORAGE", "EVOLUME_TYPE_NOT_SUPPORTED", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED"})
public class VolumeDestroyResponse implements APIResponse<VolumeDestroyRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        // With no fields, any two instances are equal, and null gives false through instanceof.
        return obj instanceof VolumeDestroyResponse;
    }

    @Override
    public int hashCode() {
        // An empty builder always yields the same constant, which matches the rule that all
        // instances are equal.
        return new HashCodeBuilder()
                .toHashCode();
    }

}
