/*
 * Empty reply type of the volume-move-resume call, paired with VolumeMoveResumeRequest; with no
 * fields, its instances carry no data beyond their type.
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

@Api("volume-move-resume")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIERROR", "EVOLUMEDOESNOTEXIST", "EVOLUME_MOVE_COMPLETED"})
public class VolumeMoveResumeResponse implements APIResponse<VolumeMoveResumeRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        } else if(!(obj instanceof VolumeMoveResumeResponse)) {
            return false;
        }
        // No fields exist, so once the type matches, the two objects count as equal.
        return true;
    }

    @Override
    public int hashCode() {
        // With nothing appended, the builder yields its starting value 17 for every instance,
        // consistent with equals.
        return new HashCodeBuilder()
            .toHashCode();
    }
}
