/*
 * Carries the inputs of the tape-mc-info-test-reserve call: a device id and a node name, neither
 * marked @Optional. It is paired with TapeMcInfoTestReserveResponse as its reply type under one
 * @Api name. Fields go in through setters or chained with-methods on the same object, and both
 * take part in equals and hashCode.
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

@Api("tape-mc-info-test-reserve")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class TapeMcInfoTestReserveRequest implements APIRequest<TapeMcInfoTestReserveResponse>, Serializable {

    // Fixed at 1L, so a field added later deserializes as null from older streams.
    private static final long serialVersionUID = 1L;
    // Left null until a setter or with-method runs; the value is kept exactly as passed in.
    private String deviceId;
    private String nodeName;

    /**
     * Device ID of the device to reserve
     */
    @Input("device-id")
    @Type("string")
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
    public String getDeviceId() {
        return this.deviceId;
    }
    // Writes the field and returns this instance, so chained calls all build one request.
    public TapeMcInfoTestReserveRequest withDeviceId(String deviceId) {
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
    public TapeMcInfoTestReserveRequest withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TapeMcInfoTestReserveRequest)) {
            return false;
        }
        TapeMcInfoTestReserveRequest rhs = ((TapeMcInfoTestReserveRequest) obj);
        // Null-safe comparison of both fields through EqualsBuilder; requests differing only in a
        // null versus a set value are unequal.
        return new EqualsBuilder()
                .append(this.deviceId, rhs.deviceId)
                .append(this.nodeName, rhs.nodeName)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes deviceId and then nodeName from 17 with multiplier 37, a null adding 0, so an
        // unset request gives 23273.
        return new HashCodeBuilder()
                .append(deviceId)
                .append(nodeName)
                .toHashCode();
    }

}
