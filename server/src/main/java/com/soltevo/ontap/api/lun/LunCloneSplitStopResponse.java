/*
 * Stands for the empty result of lun-clone-split-stop: it has no fields, links to
 * LunCloneSplitStopRequest through APIResponse and carries the call's annotations.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("lun-clone-split-stop")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINVALIDINPUTERROR",
    "EONTAPI_EROFS",
    "EVDISK_ERROR_NO_SUCH_ATTRIBUTE",
    "EVDISK_ERROR_NO_SUCH_VDISK",
    "EVOLUMEBUSY"
})
public class LunCloneSplitStopResponse implements APIResponse<LunCloneSplitStopRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    /*
     * Utility Methods
     */

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LunCloneSplitStopResponse)) {
            return false;
        }
        // Any two instances are equal, because there is no state to compare.
        return true;
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so every instance hashes to the builder's start value, 17.
        return new HashCodeBuilder().toHashCode();
    }

}
