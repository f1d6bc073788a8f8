/*
 * Response type for the volume-clone-split-stop call, which has no output fields, so every
 * instance carries the same empty state and compares and hashes the same.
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
 * <pre>
 * &lt;volume-clone-split-stop&gt;
 * &lt;/volume-clone-split-stop&gt;
 * </pre>
 *
 */
@SuppressWarnings("all")
@Api("volume-clone-split-stop")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EONTAPI_ENOENT","EVOLNOTCLONE","EVOLOPNOTUNDERWAY","EVOLUMEDOESNOTEXIST","EVSERVER_OP_NOT_ALLOWED"})
public class VolumeCloneSplitStopResponse implements APIResponse<VolumeCloneSplitStopRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {

        if (obj == this) return true;
        // With no fields to compare, any instance of this class counts as equal; null fails
        // instanceof and gives false.
        return obj instanceof VolumeCloneSplitStopResponse;
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so every instance gets the builder's same starting hash, matching
        // equals.
        return new HashCodeBuilder()
            .toHashCode();
    }
}
