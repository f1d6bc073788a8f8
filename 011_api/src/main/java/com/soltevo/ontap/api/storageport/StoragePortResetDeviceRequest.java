/*
 * Carries the five inputs for a storage-port-reset-device call as a mutable bean, whose generic
 * APIRequest parameter ties it to StoragePortResetDeviceResponse. node and port pick the storage
 * port, while shelfName, bayId and loopId pick the device on it. Each input has a getter, an
 * annotated setter naming its input element and type, and a chaining with-method. equals and
 * hashCode cover all five fields.
 */
package com.soltevo.ontap.api.storageport;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Resets a device attached to the specified storage port.
 * 
 * @see StoragePortResetDeviceResponse
 */
@Api(value = "storage-port-reset-device")
@Family(value = "ontap-cluster")
@Status(value = StatusEnum.PUBLIC)
@Errno(value = {"ESTORAGEPORTDEVINVALID", "ESTORAGEPORTDEVOPFAILED", "ESTORAGEPORTINVALID", "ESTORAGEPORTOPNOTALLOWED"})
public class StoragePortResetDeviceRequest implements APIRequest<StoragePortResetDeviceResponse>, Serializable {
    private static final long serialVersionUID = 1L;


    // Leaves all fields null; nothing here requires any input to be set before the request is
    // used.
    public StoragePortResetDeviceRequest() {}

    // bayId and loopId are Long because their declared range reaches 2^32-1, above the int maximum
    // of 2^31-1.
    private Long bayId;
    private Long loopId;
    private String node;
    private String port;
    private String shelfName;

    /**
     * @param bayId the bay number of the device to reset
     */
    @Input("bay-id")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setBayId(Long bayId){
        // Stores the value as given, including null or a negative number; the 0 to 2^32-1 bound is
        // only declared in the annotation, not checked in this method.
        this.bayId = bayId;
    }
    public Long getBayId() {
        return this.bayId;
    }
    // Returns this so inputs can be chained, e.g. new
    // StoragePortResetDeviceRequest().withNode(n).withPort(p).withShelfName(s).withBayId(3L).
    public StoragePortResetDeviceRequest withBayId(Long bayId){
        this.bayId = bayId;
        return this;
    }

    /**
     * @param loopId the loop id of the device to reset
     */
    @Input("loop-id")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setLoopId(Long loopId){
        this.loopId = loopId;
    }
    public Long getLoopId() {
        return this.loopId;
    }
    public StoragePortResetDeviceRequest withLoopId(Long loopId){
        this.loopId = loopId;
        return this;
    }

    /**
     * @param node The name of the node.
     */
    @Input("node")
    @Type("node-name")
    public void setNode(String node){
        this.node = node;
    }
    public String getNode() {
        return this.node;
    }
    public StoragePortResetDeviceRequest withNode(String node){
        this.node = node;
        return this;
    }

    /**
     * @param port The port name.
     */
    @Input("port")
    @Type("string")
    public void setPort(String port){
        this.port = port;
    }
    public String getPort() {
        return this.port;
    }
    public StoragePortResetDeviceRequest withPort(String port){
        this.port = port;
        return this;
    }

    /**
     * @param shelfName the shelf name of the device to reset
     */
    @Input("shelf-name")
    @Type("string")
    public void setShelfName(String shelfName){
        this.shelfName = shelfName;
    }
    public String getShelfName() {
        return this.shelfName;
    }
    public StoragePortResetDeviceRequest withShelfName(String shelfName){
        this.shelfName = shelfName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StoragePortResetDeviceRequest)) {
            return false;
        }
        StoragePortResetDeviceRequest that = (StoragePortResetDeviceRequest)obj;
        // Two requests with the same five inputs compare equal, with a null field matching only
        // null; Long values compare by value, so two separately boxed 3L bay ids are equal.
        return new EqualsBuilder()
            .append(this.bayId, that.bayId)
            .append(this.loopId, that.loopId)
            .append(this.node, that.node)
            .append(this.port, that.port)
            .append(this.shelfName, that.shelfName)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, so equal requests hash alike.
        return new HashCodeBuilder()
            .append(this.bayId)
            .append(this.loopId)
            .append(this.node)
            .append(this.port)
            .append(this.shelfName)
            .toHashCode();
    }
}
