/*
 * Carries the two inputs of the tape-mc-info-reset call, a device id and a node name, and neither
 * is marked @Optional. The class is typed to TapeMcInfoResetResponse as its reply. Both fields are
 * filled through setters or chained with-methods on the same object, and equals and hashCode both
 * use both fields.
 */
package com.soltevo.ontap.api.tapemcinfo;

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

@Api("tape-mc-info-reset")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class TapeMcInfoResetRequest implements APIRequest<TapeMcInfoResetResponse>, Serializable {

    // Fixed at 1L, so fields added later deserialize as null from older streams.
    private static final long serialVersionUID = 1L;
    // Stays null until set; the value is stored exactly as given, without trimming or checks.
    private String deviceId;
    private String nodeName;

    /**
     * Device Id of the device
     */
    @Input("device-id")
    @Type("string")
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
    public String getDeviceId() {
        return this.deviceId;
    }
    // Returns this instance after writing the field, so calls can be chained onto one request.
    public TapeMcInfoResetRequest withDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    /**
     * Node to which the device is attached to
     */
    @Input("node-name")
    @Type("node-name")
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }
    public String getNodeName() {
        return this.nodeName;
    }
    public TapeMcInfoResetRequest withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TapeMcInfoResetRequest)) {
            return false;
        }
        TapeMcInfoResetRequest rhs = ((TapeMcInfoResetRequest) obj);
        // Null-safe comparison of both fields, so two fresh requests with nothing set are equal.
        return new EqualsBuilder()
                .append(this.deviceId, rhs.deviceId)
                .append(this.nodeName, rhs.nodeName)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Folds deviceId and then nodeName from 17 with multiplier 37, a null adding 0, so an
        // empty request hashes to 17*37*37 = 23273.
        return new HashCodeBuilder()
                .append(deviceId)
                .append(nodeName)
                .toHashCode();
    }

}
