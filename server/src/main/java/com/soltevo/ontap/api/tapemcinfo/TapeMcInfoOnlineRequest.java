/*
 * Holds the inputs of the tape-mc-info-online call: a device id and a device name, both marked
 * @Optional, and a node name, which is not. Each value is written through a setter or through a
 * with-method that returns the same object for chaining. The @Input and @Type annotations on each
 * setter tie that setter to a wire name and a declared type. The class is typed to
 * TapeMcInfoOnlineResponse as its reply, and equals and hashCode both cover all three fields.
 */
package com.soltevo.ontap.api.tapemcinfo;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("tape-mc-info-online")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class TapeMcInfoOnlineRequest implements APIRequest<TapeMcInfoOnlineResponse>, Serializable {

    // Fixed at 1L, so a stream written before a field was added still reads back, with the new
    // field left null.
    private static final long serialVersionUID = 1L;
    private String deviceId;
    private String deviceName;
    private String nodeName;

    /**
     * Number of permanent device number attached
     */
    @Input("device-id")
    @Type("string")
    @Optional
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
    public String getDeviceId() {
        return this.deviceId;
    }
    // Writes the field and returns this same instance rather than a copy, so a chain of with-calls
    // fills one request.
    public TapeMcInfoOnlineRequest withDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    /**
     * Name of the device
     */
    @Input("device-name")
    @Type("string")
    @Optional
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }
    public String getDeviceName() {
        return this.deviceName;
    }
    public TapeMcInfoOnlineRequest withDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    /**
     * Node to which the device is attached to.
     */
    @Input("node-name")
    @Type("node-name")
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }
    public String getNodeName() {
        return this.nodeName;
    }
    public TapeMcInfoOnlineRequest withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    // Compares the fields null-safely through EqualsBuilder, so two requests with the same fields
    // left null are equal; the instanceof test also lets a subclass instance match.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TapeMcInfoOnlineRequest)) {
            return false;
        }
        TapeMcInfoOnlineRequest rhs = ((TapeMcInfoOnlineRequest) obj);
        return new EqualsBuilder()
                .append(this.deviceId, rhs.deviceId)
                .append(this.deviceName, rhs.deviceName)
                .append(this.nodeName, rhs.nodeName)
                .isEquals();
    }

    // Appends the fields in the same order as equals, starting at 17 and multiplying by 37, with a
    // null adding 0, so an empty request hashes to 17*37*37*37 = 861101. Because the fields stay
    // mutable, changing one while the object is a map key or set member changes its hash.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(deviceId)
                .append(deviceName)
                .append(nodeName)
                .toHashCode();
    }

}
