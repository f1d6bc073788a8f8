/*
 * Carries the inputs of the tape-mc-info-position call: a device name, the node that owns it, an
 * operation declared as tape-mc-tape-oper-enum, and a count that only matters when given. Values
 * go in through setters or through chained with-methods that return the same instance. The class
 * names TapeMcInfoPositionResponse as its reply type under a shared @Api name. Equality and
 * hashing both cover all four fields, in one fixed order.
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

@Api("tape-mc-info-position")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class TapeMcInfoPositionRequest implements APIRequest<TapeMcInfoPositionResponse>, Serializable {

    // Kept at 1L, so fields added later read back as null from older serialized streams.
    private static final long serialVersionUID = 1L;
    // Boxed Long so the count can stay null when the caller leaves it out; it is the only input
    // here marked @Optional.
    private Long count;
    private String deviceName;
    private String nodeName;
    // Stored as a plain String even though its declared wire type is an enum name; nothing in this
    // class checks the value against that enum.
    private String operation;

    /**
     * Number of files, filemarks or records to advance
     */
    @Input("count")
    @Type("integer")
    @Optional
    public void setCount(Long count) {
        this.count = count;
    }
    public Long getCount() {
        return this.count;
    }
    // Mutates this object and returns it, so withCount(5L).withDeviceName(...) builds a single
    // request.
    public TapeMcInfoPositionRequest withCount(Long count) {
        this.count = count;
        return this;
    }

    /**
     * Name of the device
     */
    @Input("device-name")
    @Type("string")
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }
    public String getDeviceName() {
        return this.deviceName;
    }
    public TapeMcInfoPositionRequest withDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    /**
     * Node that owns the device
     */
    @Input("node-name")
    @Type("node-name")
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }
    public String getNodeName() {
        return this.nodeName;
    }
    public TapeMcInfoPositionRequest withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    /**
     * Operation to be performed on the device
     */
    @Input("operation")
    @Type("tape-mc-tape-oper-enum")
    public void setOperation(String operation) {
        this.operation = operation;
    }
    public String getOperation() {
        return this.operation;
    }
    public TapeMcInfoPositionRequest withOperation(String operation) {
        this.operation = operation;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TapeMcInfoPositionRequest)) {
            return false;
        }
        TapeMcInfoPositionRequest rhs = ((TapeMcInfoPositionRequest) obj);
        // Compares all four fields null-safely, so a count of 5 matches another Long holding 5
        // through equals rather than identity.
        return new EqualsBuilder()
                .append(this.count, rhs.count)
                .append(this.deviceName, rhs.deviceName)
                .append(this.nodeName, rhs.nodeName)
                .append(this.operation, rhs.operation)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Starts at 17 and multiplies by 37 per field, with a null adding 0 and a Long adding its
        // own hashCode. A count of 5 with the rest null gives 17*37+5 = 634, then 23458, 867946
        // and finally 32114002.
        return new HashCodeBuilder()
                .append(count)
                .append(deviceName)
                .append(nodeName)
                .append(operation)
                .toHashCode();
    }

}
