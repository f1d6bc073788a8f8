/*
 * Stands for the reply to volume-move-pause and carries no fields. Its annotations repeat the
 * request's API name, family, status and error names, and APIResponse links it back to
 * VolumeMovePauseRequest.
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

@Api("volume-move-pause")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno({"EALREADYSTARTED","EINVALIDINPUTERROR","EINVALIDSTATE","EOP_DISALLOWED_VOLUME_FENCED","EVOLUMEDOESNOTEXIST"})
public class VolumeMovePauseResponse implements APIResponse<VolumeMovePauseRequest>, Serializable {
   private static final long serialVersionUID = 1L;


    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof VolumeMovePauseResponse)) return false;
        // With no fields to compare, any two VolumeMovePauseResponse instances are equal.
        return true;
    }

    @Override
    public int hashCode() {
        // With nothing appended, HashCodeBuilder returns its starting value 17, so every instance
        // shares one hash, which agrees with equals.
        return new HashCodeBuilder()
                .toHashCode();
    }
}
