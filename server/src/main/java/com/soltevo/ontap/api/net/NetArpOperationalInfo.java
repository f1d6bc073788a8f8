package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 
 * Contains arp table information from network stack.
 * 
 *          Attributes of the arp table information from network stack.
 */
@Typedef(value = "net-arp-operational-info")
public class NetArpOperationalInfo implements Serializable {

    /**
     * Fixed at 1 for serialization; changing it makes instances serialized before the change fail
     * to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every field is a boxed or reference type left null until set, so null means the element was
     * absent from the reply rather than empty.
     */
    private String macAddress;
    private String node;
    private String portName;
    private String remoteHost;
    private String subnetGroup;
    private String vserver;

    /**
     * Returns the 'mac-address' element
     * 
     * @return macAddress Contains the hardware address of network entity
     */
    public String getMacAddress() {
        return this.macAddress;
    }

    /**
     * Sets the 'mac-address' element
     * 
     * @param macAddress Contains the hardware address of network entity
     */
    @Element(value = "mac-address")
    @Type(value = "string")
    @Optional
    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    /**
     * Applies the 'mac-address' element
     * 
     * @param macAddress Contains the hardware address of network entity
     */
    public NetArpOperationalInfo withMacAddress(String macAddress) {
        // Fluent twin of the setter; it mutates this instance and returns it, so a chain of
        // with-calls builds one object, not copies.
        this.macAddress = macAddress;
        return this;
    }

    /**
     * Returns the 'node' element
     * 
     * @return node Specifies the node from which ARP cache entry is listed.
     */
    public String getNode() {
        return this.node;
    }

    /**
     * Sets the 'node' element
     * 
     * @param node Specifies the node from which ARP cache entry is listed.
     */
    @Element(value = "node")
    @Type(value = "node-name")
    @Optional
    public void setNode(String node) {
        this.node = node;
    }

    /**
     * Applies the 'node' element
     * 
     * @param node Specifies the node from which ARP cache entry is listed.
     */
    public NetArpOperationalInfo withNode(String node) {
        this.node = node;
        return this;
    }

    /**
     * Returns the 'port-name' element
     * 
     * @return portName Specifies the port name to which the ARP cache entry
     *         belongs.
     */
    public String getPortName() {
        return this.portName;
    }

    /**
     * Sets the 'port-name' element
     * 
     * @param portName Specifies the port name to which the ARP cache entry
     *        belongs.
     */
    @Element(value = "port-name")
    @Type(value = "string")
    @Optional
    public void setPortName(String portName) {
        this.portName = portName;
    }

    /**
     * Applies the 'port-name' element
     * 
     * @param portName Specifies the port name to which the ARP cache entry
     *        belongs.
     */
    public NetArpOperationalInfo withPortName(String portName) {
        this.portName = portName;
        return this;
    }

    /**
     * Returns the 'remote-host' element
     * 
     * @return remoteHost Specifies the remote host whose ARP cache entry is
     *         listed.
     */
    public String getRemoteHost() {
        return this.remoteHost;
    }

    /**
     * Sets the 'remote-host' element
     * 
     * @param remoteHost Specifies the remote host whose ARP cache entry is
     *        listed.
     */
    @Element(value = "remote-host")
    @Type(value = "string")
    @Optional
    public void setRemoteHost(String remoteHost) {
        this.remoteHost = remoteHost;
    }

    /**
     * Applies the 'remote-host' element
     * 
     * @param remoteHost Specifies the remote host whose ARP cache entry is
     *        listed.
     */
    public NetArpOperationalInfo withRemoteHost(String remoteHost) {
        this.remoteHost = remoteHost;
        return this;
    }

    /**
     * Returns the 'subnet-group' element
     * 
     * @return subnetGroup Subnet group to which this address belongs.
     */
    public String getSubnetGroup() {
        return this.subnetGroup;
    }

    /**
     * Sets the 'subnet-group' element
     * 
     * @param subnetGroup Subnet group to which this address belongs.
     */
    @Element(value = "subnet-group")
    @Type(value = "ip-and-mask")
    @Optional
    public void setSubnetGroup(String subnetGroup) {
        this.subnetGroup = subnetGroup;
    }

    /**
     * Applies the 'subnet-group' element
     * 
     * @param subnetGroup Subnet group to which this address belongs.
     */
    public NetArpOperationalInfo withSubnetGroup(String subnetGroup) {
        this.subnetGroup = subnetGroup;
        return this;
    }

    /**
     * Returns the 'vserver' element
     * 
     * @return vserver Indicates the vserver owning this interface.
     */
    public String getVserver() {
        return this.vserver;
    }

    /**
     * Sets the 'vserver' element
     * 
     * @param vserver Indicates the vserver owning this interface.
     */
    @Element(value = "vserver")
    @Type(value = "vif-owner-name")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    /**
     * Applies the 'vserver' element
     * 
     * @param vserver Indicates the vserver owning this interface.
     */
    public NetArpOperationalInfo withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    /**
     * Equality covers all six fields and treats two nulls in the same field as equal, so two
     * entries with only some attributes set can still compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        // Uses instanceof rather than a class check, so a subclass instance can equal a plain
        // instance when the fields match.
        if (!(obj instanceof NetArpOperationalInfo))
            return false;
        NetArpOperationalInfo rhs = (NetArpOperationalInfo) obj;
        return new EqualsBuilder()
                      .append(this.macAddress, rhs.macAddress)
                      .append(this.node, rhs.node)
                      .append(this.portName, rhs.portName)
                      .append(this.remoteHost, rhs.remoteHost)
                      .append(this.subnetGroup, rhs.subnetGroup)
                      .append(this.vserver, rhs.vserver).isEquals();
    }

    /**
     * Hashes the same six fields equals compares; any field added to one method must be added to
     * the other or hashed collections stop finding equal entries.
     */
    @Override
    public int hashCode() {
        // Field order feeds the combined hash, so reordering these appends changes every hash
        // value even though equality stays the same.
        return new HashCodeBuilder()
                      .append(this.macAddress)
                      .append(this.node)
                      .append(this.portName)
                      .append(this.remoteHost)
                      .append(this.subnetGroup)
                      .append(this.vserver).toHashCode();
    }

}
