/*
 * Marks the result of lun-clone-split-start and has no fields, so it only links to
 * LunCloneSplitStartRequest through APIResponse and carries the call name, family, status and
 * error-code annotations.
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

@Api("lun-clone-split-start")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINVALIDINPUTERROR",
    "EONTAPI_ENOMEM",
    "EONTAPI_EROFS",
    "EVDISK_ERROR_CLONING_STARTED",
    "EVDISK_ERROR_NO_SUCH_ATTRIBUTE",
    "EVDISK_ERROR_NO_SUCH_VDISK",
    "EVOLUMEBUSY"
})
public class LunCloneSplitStartResponse implements APIResponse<LunCloneSplitStartRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    /*
     * Utility Methods
     */

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LunCloneSplitStartResponse)) {
            return false;
        }
        // With no fields to compare, every instance of this class equals every other.
        return true;
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so this always returns the builder's start value, 17, which matches
        // the equals rule that all instances are equal.
        return new HashCodeBuilder().toHashCode();
    }

}
