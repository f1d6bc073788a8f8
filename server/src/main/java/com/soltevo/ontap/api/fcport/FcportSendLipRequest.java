package com.soltevo.ontap.api.fcport;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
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
public class FcportSendLipRequest implements APIRequest<FcportSendLipResponse> , Serializable {

    private static final long serialVersionUID = 1L;

    private String loopId;


    /**
    * Uniquely identifies a loop. Per port loop-id can be obtained with "fcport-adapters-list-info" api. 
    *
     * @param loopId 
    */
    @Input("loop-id") 
    @Type("string")
    public void setLoopId(String loopId) {
        // The loop id is passed through as a string with no format check.
        this.loopId = loopId;
    }

    public String getLoopId() {
        return this.loopId;
    }

    // This chained setter mutates and returns this same request.
    public FcportSendLipRequest withLoopId(String loopId) {
        this.loopId = loopId;
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FcportSendLipRequest)) {
            return false;
        }
        FcportSendLipRequest that = (FcportSendLipRequest) obj;
        // Equality depends on loopId alone, and two null ids compare equal.
        return new EqualsBuilder().append(this.loopId, that.loopId).isEquals();
    }

    @Override
    public int hashCode() {
        // This hashes loopId only, which is consistent with equals.
        return new HashCodeBuilder().append(this.loopId).toHashCode();
    }


}
