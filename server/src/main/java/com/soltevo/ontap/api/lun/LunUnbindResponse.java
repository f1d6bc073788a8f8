/*
 * Stands as the empty reply to lun-unbind, with no output fields. It repeats the api name, family,
 * status and error codes declared on LunUnbindRequest, so the pair stays matched.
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

@Api("lun-unbind")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EONTAPI_ENOSPCAGGR", "EVDISK_ERROR_NO_SUCH_VDISK",
        "EVDISK_ERROR_TOO_MANY_LUNS", "EVOLUMEBUSY", "EVOLUMEOFFLINE",
        "E_SAN_NOT_READY"})
public class LunUnbindResponse implements APIResponse<LunUnbindRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // A null argument fails the instanceof test and gives false; any other LunUnbindResponse
        // is equal.
        return (obj instanceof LunUnbindResponse);
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .toHashCode();
    }

}
