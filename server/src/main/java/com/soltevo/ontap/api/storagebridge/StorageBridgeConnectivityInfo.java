package com.soltevo.ontap.api.storagebridge;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Possible connectivity paths from the host initiator to the bridge ports
 */
@Typedef(value = "storage-bridge-connectivity-info")
public class StorageBridgeConnectivityInfo implements Serializable {

    /**
     * Eight optional string fields form the serialized state; each may be null.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Fields fall into three groups: the host side (initiator and its switch port), the node (name
     * and UUID) and the bridge target side.
     */
    private String initiatorName;
    private String initiatorSideSwitchPortId;
    private String initiatorSideSwitchPortName;
    private String nodeName;
    private String nodeUuid;
    private String targetPortWwn;
    private String targetSideSwitchPortId;
    private String targetSideSwitchPortName;

    @Element(value = "initiator-name")
    @Type(value = "string")
    @Optional
    public void setInitiatorName(String initiatorName) {
        this.initiatorName = initiatorName;
    }

    /**
     * The name of the host initiator
     * 
     * 
     * @return initiator-name
     */
    public String getInitiatorName() {
        return initiatorName;
    }

    /**
     * The name of the host initiator
     * 
     * 
     * @param initiatorName
     * @return the builder instance
     */
    public StorageBridgeConnectivityInfo withInitiatorName(String initiatorName) {
        this.initiatorName = initiatorName;
        return this;
    }

    @Element(value = "initiator-side-switch-port-id")
    @Type(value = "string")
    @Optional
    public void setInitiatorSideSwitchPortId(String initiatorSideSwitchPortId) {
        this.initiatorSideSwitchPortId = initiatorSideSwitchPortId;
    }

    /**
     * The initiator-side switch port ID
     * 
     * 
     * @return initiator-side-switch-port-id
     */
    public String getInitiatorSideSwitchPortId() {
        return initiatorSideSwitchPortId;
    }

    /**
     * The initiator-side switch port ID
     * 
     * 
     * @param initiatorSideSwitchPortId
     * @return the builder instance
     */
    public StorageBridgeConnectivityInfo withInitiatorSideSwitchPortId(String initiatorSideSwitchPortId) {
        this.initiatorSideSwitchPortId = initiatorSideSwitchPortId;
        return this;
    }

    @Element(value = "initiator-side-switch-port-name")
    @Type(value = "string")
    @Optional
    public void setInitiatorSideSwitchPortName(String initiatorSideSwitchPortName) {
        this.initiatorSideSwitchPortName = initiatorSideSwitchPortName;
    }

    /**
     * The initiator-side switch port name
     * 
     * 
     * @return initiator-side-switch-port-name
     */
    public String getInitiatorSideSwitchPortName() {
        return initiatorSideSwitchPortName;
    }

    /**
     * The initiator-side switch port name
     * 
     * 
     * @param initiatorSideSwitchPortName
     * @return the builder instance
     */
    public StorageBridgeConnectivityInfo withInitiatorSideSwitchPortName(String initiatorSideSwitchPortName) {
        this.initiatorSideSwitchPortName = initiatorSideSwitchPortName;
        return this;
    }

    @Element(value = "node-name")
    @Type(value = "node-name")
    @Optional
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    /**
     * The node name
     * 
     * 
     * @return node-name
     */
    public String getNodeName() {
        return nodeName;
    }

    /**
     * The node name
     * 
     * 
     * @param nodeName
     * @return the builder instance
     */
    public StorageBridgeConnectivityInfo withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    /**
     * Typed as uuid on the wire but held as an unchecked String.
     */
    @Element(value = "node-uuid")
    @Type(value = "uuid")
    @Optional
    public void setNodeUuid(String nodeUuid) {
        this.nodeUuid = nodeUuid;
    }

    /**
     * The node UUID
     * 
     * 
     * @return node-uuid
     */
    public String getNodeUuid() {
        return nodeUuid;
    }

    /**
     * The node UUID
     * 
     * 
     * @param nodeUuid
     * @return the builder instance
     */
    public StorageBridgeConnectivityInfo withNodeUuid(String nodeUuid) {
        this.nodeUuid = nodeUuid;
        return this;
    }

    /**
     * Element is named target-port-wwn, while its getter docs call the value a WWPN.
     */
    @Element(value = "target-port-wwn")
    @Type(value = "string")
    @Optional
    public void setTargetPortWwn(String targetPortWwn) {
        this.targetPortWwn = targetPortWwn;
    }

    /**
     * The target WWPN
     * 
     * 
     * @return target-port-wwn
     */
    public String getTargetPortWwn() {
        return targetPortWwn;
    }

    /**
     * The target WWPN
     * 
     * 
     * @param targetPortWwn
     * @return the builder instance
     */
    public StorageBridgeConnectivityInfo withTargetPortWwn(String targetPortWwn) {
        this.targetPortWwn = targetPortWwn;
        return this;
    }

    @Element(value = "target-side-switch-port-id")
    @Type(value = "string")
    @Optional
    public void setTargetSideSwitchPortId(String targetSideSwitchPortId) {
        this.targetSideSwitchPortId = targetSideSwitchPortId;
    }

    /**
     * The target-side switch port ID
     * 
     * 
     * @return target-side-switch-port-id
     */
    public String getTargetSideSwitchPortId() {
        return targetSideSwitchPortId;
    }

    /**
     * The target-side switch port ID
     * 
     * 
     * @param targetSideSwitchPortId
     * @return the builder instance
     */
    public StorageBridgeConnectivityInfo withTargetSideSwitchPortId(String targetSideSwitchPortId) {
        this.targetSideSwitchPortId = targetSideSwitchPortId;
        return this;
    }

    @Element(value = "target-side-switch-port-name")
    @Type(value = "string")
    @Optional
    public void setTargetSideSwitchPortName(String targetSideSwitchPortName) {
        this.targetSideSwitchPortName = targetSideSwitchPortName;
    }

    /**
     * The target-side switch port name
     * 
     * 
     * @return target-side-switch-port-name
     */
    public String getTargetSideSwitchPortName() {
        return targetSideSwitchPortName;
    }

    /**
     * The target-side switch port name
     * 
     * 
     * @param targetSideSwitchPortName
     * @return the builder instance
     */
    public StorageBridgeConnectivityInfo withTargetSideSwitchPortName(String targetSideSwitchPortName) {
        this.targetSideSwitchPortName = targetSideSwitchPortName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StorageBridgeConnectivityInfo)) {
            return false;
        }
        StorageBridgeConnectivityInfo rhs = ((StorageBridgeConnectivityInfo) obj);
        // Every one of the eight fields must match; two paths differing only in one switch port
        // name are distinct.
        return new EqualsBuilder().append(initiatorName, rhs.initiatorName).append(initiatorSideSwitchPortId, rhs.initiatorSideSwitchPortId).append(initiatorSideSwitchPortName, rhs.initiatorSideSwitchPortName).append(nodeName, rhs.nodeName).append(nodeUuid, rhs.nodeUuid).append(targetPortWwn, rhs.targetPortWwn).append(targetSideSwitchPortId, rhs.targetSideSwitchPortId).append(targetSideSwitchPortName, rhs.targetSideSwitchPortName).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the eight fields in the same order as equals; keep the two lists in step when
        // changing fields.
        return new HashCodeBuilder().append(initiatorName).append(initiatorSideSwitchPortId).append(initiatorSideSwitchPortName).append(nodeName).append(nodeUuid).append(targetPortWwn).append(targetSideSwitchPortId).append(targetSideSwitchPortName).toHashCode();
    }

}
