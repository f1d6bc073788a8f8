package com.soltevo.ontap.api.storagebridge;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Describes a bridge config dump file.
 */
@Typedef(value = "storage-bridge-config-dump-info")
public class StorageBridgeConfigDumpInfo implements Serializable {

    /**
     * Five optional fields make up the serialized state; any may be null.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Every field is optional so one class can serve as a full record, a query filter or a
     * desired-attributes mask.
     */
    private String bridge;
    private String file;
    private String node;
    private String serialNumber;
    /**
     * Held as a Long for the datetime type; null when the element is absent or not requested.
     */
    private Long timestamp;

    @Element(value = "bridge")
    @Type(value = "string")
    @Optional
    public void setBridge(String bridge) {
        this.bridge = bridge;
    }

    /**
     * The bridge WWN, logical or symbolic name of a bridge
     * 
     * 
     * @return bridge
     */
    public String getBridge() {
        return bridge;
    }

    /**
     * The bridge WWN, logical or symbolic name of a bridge
     * 
     * 
     * @param bridge
     * @return the builder instance
     */
    public StorageBridgeConfigDumpInfo withBridge(String bridge) {
        this.bridge = bridge;
        return this;
    }

    @Element(value = "file")
    @Type(value = "string")
    @Optional
    public void setFile(String file) {
        this.file = file;
    }

    /**
     * The file name of the config dump
     * 
     * 
     * @return file
     */
    public String getFile() {
        return file;
    }

    /**
     * The file name of the config dump
     * 
     * 
     * @param file
     * @return the builder instance
     */
    public StorageBridgeConfigDumpInfo withFile(String file) {
        this.file = file;
        return this;
    }

    @Element(value = "node")
    @Type(value = "node-name")
    @Optional
    public void setNode(String node) {
        this.node = node;
    }

    /**
     * The name of the node for which the config dump is requested
     * 
     * 
     * @return node
     */
    public String getNode() {
        return node;
    }

    /**
     * The name of the node for which the config dump is requested
     * 
     * 
     * @param node
     * @return the builder instance
     */
    public StorageBridgeConfigDumpInfo withNode(String node) {
        this.node = node;
        return this;
    }

    @Element(value = "serial-number")
    @Type(value = "string")
    @Optional
    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    /**
     * The serial number of the bridge
     * 
     * 
     * @return serial-number
     */
    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * The serial number of the bridge
     * 
     * 
     * @param serialNumber
     * @return the builder instance
     */
    public StorageBridgeConfigDumpInfo withSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
        return this;
    }

    /**
     * Datetime type mapped to a boxed number, so callers must not unbox without a null check.
     */
    @Element(value = "timestamp")
    @Type(value = "datetime")
    @Optional
    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * The creation time of the corresponding config dump
     * 
     * 
     * @return timestamp
     */
    public Long getTimestamp() {
        return timestamp;
    }

    /**
     * The creation time of the corresponding config dump
     * 
     * 
     * @param timestamp
     * @return the builder instance
     */
    public StorageBridgeConfigDumpInfo withTimestamp(Long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StorageBridgeConfigDumpInfo)) {
            return false;
        }
        StorageBridgeConfigDumpInfo rhs = ((StorageBridgeConfigDumpInfo) obj);
        // All five fields take part, so a filter with only some fields set is never equal to a
        // full record.
        return new EqualsBuilder().append(bridge, rhs.bridge).append(file, rhs.file).append(node, rhs.node).append(serialNumber, rhs.serialNumber).append(timestamp, rhs.timestamp).isEquals();
    }

    @Override
    public int hashCode() {
        // Same fields and order as equals, keeping hash and equality consistent.
        return new HashCodeBuilder().append(bridge).append(file).append(node).append(serialNumber).append(timestamp).toHashCode();
    }

}
