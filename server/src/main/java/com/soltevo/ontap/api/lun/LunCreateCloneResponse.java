/*
 * Empty response for lun-create-clone, paired with LunCreateCloneRequest: with no fields, all
 * instances compare equal and hash to the same value.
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

@Api("lun-create-clone")
@Family({ "ontap-c", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno(value={ "EINVALIDINPUTERROR", "EONTAPI_ENOMEM", "EONTAPI_EROFS", "EVDISK_ERROR_CLONING_STARTED", "EVDISK_ERROR_NO_SUCH_VDISK", "EVDISK_ERROR_SOURCE_IS_VMALIGNED", "EVOLUMEBUSY" })

public class LunCreateCloneResponse implements APIResponse<LunCreateCloneRequest>, Serializable {
    private static final long serialVersionUID = 1L;


    public LunCreateCloneResponse() {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        // Any LunCreateCloneResponse, including a subclass instance, counts as equal; null fails
        // the instanceof test and gives false.
        return obj instanceof LunCreateCloneResponse;
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so the builder returns its initial value, 17.
        return new HashCodeBuilder()
            .toHashCode();
    }
}
