/*
 * Stands for the reply to the volume-restrict call. That call returns no output fields, so the
 * class holds no state beyond its serial version.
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

@Api("volume-restrict")
@Family({
    "ontap-c",
    "ontap-vserver",
    "vfiler"
})
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EMULTIPLEVOLSFOUND",
    "EOBJECTNOTFOUND",
    "EVOLUMEBUSY",
    "EVOLUMECIFSTERMINATE",
    "EVSERVERNOTFOUND",
    "EVSERVER_OP_NOT_ALLOWED"
})
/**
 * <p/>
 * Restrict volume access.
 *
 */
public class VolumeRestrictResponse implements APIResponse<VolumeRestrictRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // With no fields to compare, any other VolumeRestrictResponse counts as equal, while null
        // or any other type does not.
        return (obj instanceof VolumeRestrictResponse);
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so the builder returns its seed of 17 for every instance. This
        // keeps hashCode consistent with equals, which treats all instances as equal.
        return new HashCodeBuilder()
            .toHashCode();
    }

}
