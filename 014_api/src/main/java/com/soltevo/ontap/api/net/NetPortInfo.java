/*
 * Holds the attributes of a single network port as one record: its node and name, administrative
 * and operational link settings, interface group membership and VLAN base details. All 25 values
 * are boxed types left null until set, so callers must test for null before unboxing. Each value
 * has a setter carrying its element name, a getter, and a with-method that returns this for
 * chaining. Fields follow the alphabetical order of their element names, and equals and hashCode
 * walk them in that same order.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Attribute information of one network port.
 *
 */
@Typedef("net-port-info")
public class NetPortInfo implements Serializable {

    /**
     * The fixed serialVersionUID keeps the serialized form's identity stable when fields are added
     * or removed, and a field missing from an older stream reads back as null.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Administratively configured Duplex mode.
     */
    @Element("administrative-duplex")
    @Type("string")
    @Optional
    @Internable
    public void setAdministrativeDuplex(String administrativeDuplex) {
        // Stores the string as given; no set of allowed duplex values is checked here.
        this.administrativeDuplex = administrativeDuplex;
    }

    public String getAdministrativeDuplex() {
        return this.administrativeDuplex;
    }

    /**
     * Same write as setAdministrativeDuplex but returns this, so several attributes can be set in
     * one expression.
     */
    public NetPortInfo withAdministrativeDuplex(String administrativeDuplex) {
        this.administrativeDuplex = administrativeDuplex;
        return this;
    }
    /**
     * equals and hashCode name this field explicitly, so moving the declaration changes nothing
     * there.
     */
    private String administrativeDuplex;

    /**
     * Administratively configured Flowcontrol settings.
     */
    @Element("administrative-flowcontrol")
    @Type("string")
    @Optional
    public void setAdministrativeFlowcontrol(String administrativeFlowcontrol) {
        // The configured and the operational flow control are separate fields, and nothing here
        // keeps them in step.
        this.administrativeFlowcontrol = administrativeFlowcontrol;
    }

    public String getAdministrativeFlowcontrol() {
        return this.administrativeFlowcontrol;
    }

    public NetPortInfo withAdministrativeFlowcontrol(String administrativeFlowcontrol) {
        this.administrativeFlowcontrol = administrativeFlowcontrol;
        return this;
    }
    private String administrativeFlowcontrol;

    /**
     * Administratively configured Speed setting.
     */
    @Element("administrative-speed")
    @Type("string")
    @Optional
    @Internable
    public void setAdministrativeSpeed(String administrativeSpeed) {
        // Speed is held as text rather than a number, so no unit conversion or numeric ordering
        // applies to it.
        this.administrativeSpeed = administrativeSpeed;
    }

    public String getAdministrativeSpeed() {
        return this.administrativeSpeed;
    }

    public NetPortInfo withAdministrativeSpeed(String administrativeSpeed) {
        this.administrativeSpeed = administrativeSpeed;
        return this;
    }
    private String administrativeSpeed;

    /**
     * Auto Revert delay time.
     */
    @Element("autorevert-delay")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setAutorevertDelay(Long autorevertDelay) {
        // The @Range tops out at 2^32-1 = 4294967295, above Integer.MAX_VALUE (2147483647), so the
        // full range does not fit in an int and a Long holds it; this setter itself accepts any
        // Long, negatives included.
        this.autorevertDelay = autorevertDelay;
    }

    /**
     * Returns null when the delay was never set, and unboxing that into a long throws
     * NullPointerException.
     */
    public Long getAutorevertDelay() {
        return this.autorevertDelay;
    }

    public NetPortInfo withAutorevertDelay(Long autorevertDelay) {
        this.autorevertDelay = autorevertDelay;
        return this;
    }
    private Long autorevertDelay;

    /**
     * Ifgrp distribution function.
     */
    @Element("ifgrp-distribution-function")
    @Type("string")
    @Optional
    @Internable
    public void setIfgrpDistributionFunction(String ifgrpDistributionFunction) {
        // Distribution function and mode are plain strings, so any value passes through unchanged.
        this.ifgrpDistributionFunction = ifgrpDistributionFunction;
    }

    public String getIfgrpDistributionFunction() {
        return this.ifgrpDistributionFunction;
    }

    public NetPortInfo withIfgrpDistributionFunction(String ifgrpDistributionFunction) {
        this.ifgrpDistributionFunction = ifgrpDistributionFunction;
        return this;
    }
    private String ifgrpDistributionFunction;

    /**
     * Ifgrp mode of operation.
     */
    @Element("ifgrp-mode")
    @Type("string")
    @Optional
    @Internable
    public void setIfgrpMode(String ifgrpMode) {
        this.ifgrpMode = ifgrpMode;
    }

    public String getIfgrpMode() {
        return this.ifgrpMode;
    }

    public NetPortInfo withIfgrpMode(String ifgrpMode) {
        this.ifgrpMode = ifgrpMode;
        return this;
    }
    private String ifgrpMode;

    /**
     * Ifgrp hosting node.
     */
    @Element("ifgrp-node")
    @Type("string")
    @Optional
    public void setIfgrpNode(String ifgrpNode) {
        // ifgrpNode and ifgrpPort are independent fields, and setting one does not fill or clear
        // the other.
        this.ifgrpNode = ifgrpNode;
    }

    public String getIfgrpNode() {
        return this.ifgrpNode;
    }

    public NetPortInfo withIfgrpNode(String ifgrpNode) {
        this.ifgrpNode = ifgrpNode;
        return this;
    }
    private String ifgrpNode;

    /**
     * Name of the if group to which the port belongs.
     */
    @Element("ifgrp-port")
    @Type("string")
    @Optional
    public void setIfgrpPort(String ifgrpPort) {
        // An unset ifgrpPort is null; an empty string is a different value and makes the record
        // unequal to one left null.
        this.ifgrpPort = ifgrpPort;
    }

    public String getIfgrpPort() {
        return this.ifgrpPort;
    }

    public NetPortInfo withIfgrpPort(String ifgrpPort) {
        this.ifgrpPort = ifgrpPort;
        return this;
    }
    private String ifgrpPort;

    /**
     * Whether the administrative auto-negotiation is enabled.
     */
    @Element("is-administrative-auto-negotiate")
    @Type("boolean")
    @Optional
    public void setAdministrativeAutoNegotiate(Boolean administrativeAutoNegotiate) {
        // The boxed Boolean allows three states: true, false, and null when never set.
        this.administrativeAutoNegotiate = administrativeAutoNegotiate;
    }

    /**
     * Named isX rather than getX and returns the boxed value, so if
     * (info.isAdministrativeAutoNegotiate()) throws NullPointerException when it is null.
     */
    public Boolean isAdministrativeAutoNegotiate() {
        return this.administrativeAutoNegotiate;
    }

    public NetPortInfo withAdministrativeAutoNegotiate(Boolean administrativeAutoNegotiate) {
        this.administrativeAutoNegotiate = administrativeAutoNegotiate;
        return this;
    }
    private Boolean administrativeAutoNegotiate;

    /**
     * A value of "true" sets the status to "up". A value of "false"
     * indicates that the status for the port is "down".
     */
    @Element("is-administrative-up")
    @Type("boolean")
    @Optional
    public void setAdministrativeUp(Boolean administrativeUp) {
        // null is a third state beside the two described above, and
        // Boolean.TRUE.equals(isAdministrativeUp()) reads it without unboxing.
        this.administrativeUp = administrativeUp;
    }

    public Boolean isAdministrativeUp() {
        return this.administrativeUp;
    }

    public NetPortInfo withAdministrativeUp(Boolean administrativeUp) {
        this.administrativeUp = administrativeUp;
        return this;
    }
    private Boolean administrativeUp;

    /**
     * Whether the operational auto-negotiation is enabled.
     */
    @Element("is-operational-auto-negotiate")
    @Type("boolean")
    @Optional
    public void setOperationalAutoNegotiate(Boolean operationalAutoNegotiate) {
        this.operationalAutoNegotiate = operationalAutoNegotiate;
    }

    /**
     * Same three-state boxed return as isAdministrativeAutoNegotiate.
     */
    public Boolean isOperationalAutoNegotiate() {
        return this.operationalAutoNegotiate;
    }

    public NetPortInfo withOperationalAutoNegotiate(Boolean operationalAutoNegotiate) {
        this.operationalAutoNegotiate = operationalAutoNegotiate;
        return this;
    }
    private Boolean operationalAutoNegotiate;

    /**
     * Operational status of the link.
     */
    @Element("link-status")
    @Type("string")
    @Optional
    @Internable
    public void setLinkStatus(String linkStatus) {
        // The link status is stored as text, so checks against it must use String equals rather
        // than ==.
        this.linkStatus = linkStatus;
    }

    public String getLinkStatus() {
        return this.linkStatus;
    }

    public NetPortInfo withLinkStatus(String linkStatus) {
        this.linkStatus = linkStatus;
        return this;
    }
    private String linkStatus;

    /**
     * The hardware address.
     */
    @Element("mac-address")
    @Type("string")
    @Optional
    public void setMacAddress(String macAddress) {
        // The MAC address is kept in whatever text form it arrives in, and equals compares it
        // exactly, so differing case or separators make two records unequal.
        this.macAddress = macAddress;
    }

    public String getMacAddress() {
        return this.macAddress;
    }

    public NetPortInfo withMacAddress(String macAddress) {
        this.macAddress = macAddress;
        return this;
    }
    private String macAddress;

    /**
     * Maximum Transfer Unit (MTU).
     */
    @Element("mtu")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setMtu(Long mtu) {
        // Carries the same 0 to 4294967295 range note as autorevertDelay and vlanId, and like them
        // is a Long that may be null.
        this.mtu = mtu;
    }

    public Long getMtu() {
        return this.mtu;
    }

    /**
     * For example, new NetPortInfo().withNode(n).withPort(p).withMtu(1500L) fills three fields and
     * leaves the other 22 null.
     */
    public NetPortInfo withMtu(Long mtu) {
        this.mtu = mtu;
        return this;
    }
    private Long mtu;

    /**
     * Port hosting node.
     */
    @Element("node")
    @Type("string")
    @Optional
    public void setNode(String node) {
        // node names the port's host; vlanNode and ifgrpNode are separate fields for the VLAN base
        // port and the group host.
        this.node = node;
    }

    public String getNode() {
        return this.node;
    }

    public NetPortInfo withNode(String node) {
        this.node = node;
        return this;
    }
    private String node;

    /**
     * Operational Duplex setting.
     */
    @Element("operational-duplex")
    @Type("string")
    @Optional
    @Internable
    public void setOperationalDuplex(String operationalDuplex) {
        // Operational duplex sits in its own field beside administrativeDuplex, and nothing here
        // copies one into the other.
        this.operationalDuplex = operationalDuplex;
    }

    public String getOperationalDuplex() {
        return this.operationalDuplex;
    }

    public NetPortInfo withOperationalDuplex(String operationalDuplex) {
        this.operationalDuplex = operationalDuplex;
        return this;
    }
    private String operationalDuplex;

    /**
     * Operational Flowcontrol settings.
     */
    @Element("operational-flowcontrol")
    @Type("string")
    @Optional
    public void setOperationalFlowcontrol(String operationalFlowcontrol) {
        this.operationalFlowcontrol = operationalFlowcontrol;
    }

    public String getOperationalFlowcontrol() {
        return this.operationalFlowcontrol;
    }

    public NetPortInfo withOperationalFlowcontrol(String operationalFlowcontrol) {
        this.operationalFlowcontrol = operationalFlowcontrol;
        return this;
    }
    private String operationalFlowcontrol;

    /**
     * Operational Speed setting.
     */
    @Element("operational-speed")
    @Type("string")
    @Optional
    @Internable
    public void setOperationalSpeed(String operationalSpeed) {
        // Operational speed is kept apart from administrativeSpeed, and equals compares both, so a
        // change in either makes two records unequal.
        this.operationalSpeed = operationalSpeed;
    }

    public String getOperationalSpeed() {
        return this.operationalSpeed;
    }

    public NetPortInfo withOperationalSpeed(String operationalSpeed) {
        this.operationalSpeed = operationalSpeed;
        return this;
    }
    private String operationalSpeed;

    /**
     * Port name.
     */
    @Element("port")
    @Type("string")
    @Optional
    public void setPort(String port) {
        this.port = port;
    }

    public String getPort() {
        return this.port;
    }

    public NetPortInfo withPort(String port) {
        this.port = port;
        return this;
    }
    private String port;

    /**
     * The type of port.
     */
    @Element("port-type")
    @Type("string")
    @Optional
    @Internable
    public void setPortType(String portType) {
        // Port type and role are free strings too, and no enum limits what they hold.
        this.portType = portType;
    }

    public String getPortType() {
        return this.portType;
    }

    public NetPortInfo withPortType(String portType) {
        this.portType = portType;
        return this;
    }
    private String portType;

    /**
     * SystemID of the remote device
     */
    @Element("remote-device-id")
    @Type("string")
    @Optional
    public void setRemoteDeviceId(String remoteDeviceId) {
        // Stored as given, and null when unset like every other attribute.
        this.remoteDeviceId = remoteDeviceId;
    }

    public String getRemoteDeviceId() {
        return this.remoteDeviceId;
    }

    public NetPortInfo withRemoteDeviceId(String remoteDeviceId) {
        this.remoteDeviceId = remoteDeviceId;
        return this;
    }
    private String remoteDeviceId;

    /**
     * Role of the port.
     */
    @Element("role")
    @Type("string")
    @Optional
    @Internable
    public void setRole(String role) {
        this.role = role;
    }

    public String getRole() {
        return this.role;
    }

    public NetPortInfo withRole(String role) {
        this.role = role;
        return this;
    }
    private String role;

    /**
     * VLAN ID for vlan ports.
     */
    @Element("vlan-id")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setVlanId(Long vlanId) {
        this.vlanId = vlanId;
    }

    public Long getVlanId() {
        // Returns null when no VLAN ID was set; compare with equals, since == on two Long objects
        // above 127 can be false.
        return this.vlanId;
    }

    public NetPortInfo withVlanId(Long vlanId) {
        this.vlanId = vlanId;
        return this;
    }
    private Long vlanId;

    /**
     * Node that owns the base port for vlan.
     */
    @Element("vlan-node")
    @Type("string")
    @Optional
    public void setVlanNode(String vlanNode) {
        // vlanId, vlanNode and vlanPort are set independently, and nothing here requires all three
        // together or checks that vlanPort exists on vlanNode.
        this.vlanNode = vlanNode;
    }

    public String getVlanNode() {
        return this.vlanNode;
    }

    public NetPortInfo withVlanNode(String vlanNode) {
        this.vlanNode = vlanNode;
        return this;
    }
    private String vlanNode;

    /**
     * Port name on which vlan is created.
     */
    @Element("vlan-port")
    @Type("string")
    @Optional
    public void setVlanPort(String vlanPort) {
        this.vlanPort = vlanPort;
    }

    public String getVlanPort() {
        return this.vlanPort;
    }

    public NetPortInfo withVlanPort(String vlanPort) {
        this.vlanPort = vlanPort;
        return this;
    }
    private String vlanPort;

    /**
     * Compares all 25 fields one after another; EqualsBuilder skips the remaining pairs once one
     * differs, and two nulls count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        // A null argument or an unrelated type returns false, while a subclass instance passes
        // this test.
        if (!(obj instanceof NetPortInfo)) {
            return false;
        }

        NetPortInfo rhs = ((NetPortInfo) obj);
        // Boolean and Long values are compared with equals, so two separately boxed Long values of
        // 1500 still match.
        return new EqualsBuilder()
                .append(administrativeDuplex, rhs.administrativeDuplex)
                .append(administrativeFlowcontrol, rhs.administrativeFlowcontrol)
                .append(administrativeSpeed, rhs.administrativeSpeed)
                .append(autorevertDelay, rhs.autorevertDelay)
                .append(ifgrpDistributionFunction, rhs.ifgrpDistributionFunction)
                .append(ifgrpMode, rhs.ifgrpMode)
                .append(ifgrpNode, rhs.ifgrpNode)
                .append(ifgrpPort, rhs.ifgrpPort)
                .append(administrativeAutoNegotiate, rhs.administrativeAutoNegotiate)
                .append(administrativeUp, rhs.administrativeUp)
                .append(operationalAutoNegotiate, rhs.operationalAutoNegotiate)
                .append(linkStatus, rhs.linkStatus)
                .append(macAddress, rhs.macAddress)
                .append(mtu, rhs.mtu)
                .append(node, rhs.node)
                .append(operationalDuplex, rhs.operationalDuplex)
                .append(operationalFlowcontrol, rhs.operationalFlowcontrol)
                .append(operationalSpeed, rhs.operationalSpeed)
                .append(port, rhs.port)
                .append(portType, rhs.portType)
                .append(remoteDeviceId, rhs.remoteDeviceId)
                .append(role, rhs.role)
                .append(vlanId, rhs.vlanId)
                .append(vlanNode, rhs.vlanNode)
                .append(vlanPort, rhs.vlanPort)
                .isEquals();
    }

    /**
     * Appends the same 25 fields as equals so that equal records give equal hashes; a field added
     * to one method must be added to the other.
     */
    @Override
    public int hashCode() {
        // Starts at 17, and for each field multiplies by 37 and adds that field's hash, with null
        // adding nothing; a record with every field null hashes to 17 × 37^25, wrapped to an int.
        return new HashCodeBuilder()
                .append(administrativeDuplex)
                .append(administrativeFlowcontrol)
                .append(administrativeSpeed)
                .append(autorevertDelay)
                .append(ifgrpDistributionFunction)
                .append(ifgrpMode)
                .append(ifgrpNode)
                .append(ifgrpPort)
                .append(administrativeAutoNegotiate)
                .append(administrativeUp)
                .append(operationalAutoNegotiate)
                .append(linkStatus)
                .append(macAddress)
                .append(mtu)
                .append(node)
                .append(operationalDuplex)
                .append(operationalFlowcontrol)
                .append(operationalSpeed)
                .append(port)
                .append(portType)
                .append(remoteDeviceId)
                .append(role)
                .append(vlanId)
                .append(vlanNode)
                .append(vlanPort)
                .toHashCode();
    }

}
