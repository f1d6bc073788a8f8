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
 * Send a reset command to a device identified uniquely by device-id.  
 * The reset command is sent to target via RESET_DEV action. Valid only on Data ONTAP operating in the 7-Mode environment.
 *
 */
@Api("fcport-reset-dev") 
@Family({"ontap-c","ontap-d"}) 
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIMISSINGARGUMENT","EINVALIDINPUTERROR","EOPNOTSUPPORTED"})
public class FcportResetDevRequest implements APIRequest<FcportResetDevResponse> , Serializable {

    private static final long serialVersionUID = 1L;

    private String deviceId;


    /**
    * Uniquely identifies a device. Use the "fcport-devices-list-info" to retrieve the list of devices,  each of which is associated with a unique device-id. 
    *
     * @param deviceId 
    */
    @Input("device-id") 
    @Type("string")
    public void setDeviceId(String deviceId) {
        // The value is stored unchecked; whether the id exists is only known when the request is
        // sent.
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    // This chained setter returns this same request after setting deviceId.
    public FcportResetDevRequest withDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FcportResetDevRequest)) {
            return false;
        }
        FcportResetDevRequest that = (FcportResetDevRequest) obj;
        // Requests are equal exactly when their device ids are equal, and a null id equals a null
        // id.
        return new EqualsBuilder().append(this.deviceId, that.deviceId).isEquals();
    }

    @Override
    public int hashCode() {
        // This hashes only deviceId, matching the field that equals compares.
        return new HashCodeBuilder().append(this.deviceId).toHashCode();
    }


}
