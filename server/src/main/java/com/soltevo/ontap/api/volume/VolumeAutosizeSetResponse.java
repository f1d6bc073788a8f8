/*
 * Empty response type for the volume-autosize-set call; it carries no fields, so every instance is
 * interchangeable and equality reduces to a type check.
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

/**
 * Sets autosize attributes for a volume.
 */
@Api("volume-autosize-set")
@Family({"ontap-c", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EMULTIPLEVOLSFOUND", "EOBJECTNOTFOUND", "EVOLUMEBUSY", "EVOLUME_TYPE_NOT_SUPPORTED", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED"})
public class VolumeAutosizeSetResponse implements APIResponse<VolumeAutosizeSetRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) { 
            return true; 
        }
        // With no fields to compare, any instance of this class or of a subclass counts as equal.
        return (obj instanceof VolumeAutosizeSetResponse);
    }

    @Override
    public int hashCode() {
        // An empty builder gives the same seed value for every instance, which keeps hashCode
        // consistent with equals.
        return new HashCodeBuilder()
            .toHashCode();
    }
}
