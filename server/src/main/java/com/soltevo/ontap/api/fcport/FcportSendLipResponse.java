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
 * Issue a Loop Initialization Primitive request to reset the loop and to perform loop initialization.This command is valid only if the Fibre Channel adapter is attached to a loop configuration.
 * <b>USAGE</b>
 * This command is valid only if the Fibre Channel adapter is attached to a loop configuration.This command cannot issue a LIP on a loop if it contains one or more SCSI-3 HDD devices.
 *
 */
@Api("fcport-send-lip") 
@Family({"ontap-c","ontap-d"}) 
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIMISSINGARGUMENT","EINVALIDINPUTERROR","ELOOPUNAVAILABLE"})
public class FcportSendLipResponse implements APIResponse<FcportSendLipRequest> , Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FcportSendLipResponse)) {
            return false;
        }
        // This class has no fields, so every pair of instances is equal.
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the same constant for all instances, which is required because all instances
        // are equal.
        return new HashCodeBuilder().toHashCode();
    }


}
