/*
 * Represents the reply to volume-set-msid. That call has no output fields, so the class holds no
 * state.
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

@Api("volume-set-msid")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND"
})
/**
 * <p/>
 * Assign a new MSID to a volume.
 *
 */
public class VolumeSetMsidResponse implements APIResponse<VolumeSetMsidRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // All instances compare equal to each other and to nothing else.
        return (obj instanceof VolumeSetMsidResponse);
    }

    @Override
    public int hashCode() {
        // The builder is empty, so it yields its seed of 17 for every instance.
        return new HashCodeBuilder()
            .toHashCode();
    }

}
