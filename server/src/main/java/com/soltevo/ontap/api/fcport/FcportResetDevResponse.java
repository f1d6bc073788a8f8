package com.soltevo.ontap.api.fcport;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Send a reset command to a device identified uniquely by device-id.  
 * The reset command is sent to target via RESET_DEV action. Valid only on Data ONTAP operating in the 7-Mode environment.
 *
 */
@Api("fcport-reset-dev") 
@Family({"ontap-c","ontap-d"}) 
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIMISSINGARGUMENT","EINVALIDINPUTERROR","EOPNOTSUPPORTED"})
public class FcportResetDevResponse implements APIResponse<FcportResetDevRequest> , Serializable {

    // This response carries no data, so success is shown only by the call returning.
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FcportResetDevResponse)) {
            return false;
        }
        // This class has no fields, so any two instances are equal.
        return true;
    }

    @Override
    public int hashCode() {
        // This gives a constant hash for every instance, which is consistent with equals treating
        // all instances as equal.
        return new HashCodeBuilder().toHashCode();
    }


}
