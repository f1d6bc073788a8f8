/*
 * Represents the empty reply to lun-clone-stop, paired with LunCloneStopRequest through the
 * generic parameter; it has no fields, so every instance stands for the same result.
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

/**
* Stops a clone operation in progress.
*/
@Api("lun-clone-stop")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUTERROR","EONTAPI_EROFS","EVDISK_ERROR_NO_SUCH_ATTRIBUTE","EVDISK_ERROR_NO_SUCH_VDISK","EVOLUMEBUSY"})
public class LunCloneStopResponse implements APIResponse<LunCloneStopRequest>,Serializable {

    private static final long serialVersionUID=1L;

    public LunCloneStopResponse() {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;

        }
        else if (!(obj instanceof LunCloneStopResponse)) {
            return false;

        }
        // With nothing to compare, any instance of this class or a subclass equals any other.
        return true;
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so the builder returns its seed, 17, for every instance, which
        // agrees with equals.
        return new HashCodeBuilder()
            .toHashCode();
    }

}
