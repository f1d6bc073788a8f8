/*
 * Describes one interface group for the net-ifgrp-info typedef, with string fields such as name,
 * node and mode, and three string lists of ports. Every field is optional and bound to its wire
 * element by an annotated setter. Chainable with-methods return this, and the list ones also
 * accept varargs, which are copied into a new ArrayList. equals and hashCode cover all nine fields
 * in the same order, so a new field must be appended to both to keep them in step.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("net-ifgrp-info")
public class NetIfgrpInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Port Distribution Function
     **/
    private String distributionFunction;

    @Element("distribution-function")
    @Type("string")
    @Optional
	@Internable
    public void setDistributionFunction(String distributionFunction) {
        this.distributionFunction = distributionFunction;
    }

    public String getDistributionFunction() {
        return distributionFunction;
    }

    /**
     * Port Distribution Function
     **/
    public NetIfgrpInfo withDistributionFunction(String distributionFunction) {
        this.distributionFunction = distributionFunction;
        return this;
    }

    /**
     * Down Ports
     **/
    private List<String> downPorts;

    @Element("down-ports")
    @Type("lif-bindable[]")
    @Optional
    public void setDownPorts(List<String> downPorts) {
        // Stores the caller's list directly, as setPorts and setUpPorts also do, so later edits to
        // that list show through getDownPorts.
        this.downPorts = downPorts;
    }

    public List<String> getDownPorts() {
        return downPorts;
    }

    /**
     * Down Ports
     **/
    public NetIfgrpInfo withDownPorts(List<String> downPorts) {
        this.downPorts = downPorts;
        return this;
    }

    /**
     * Down Ports
     **/
    public NetIfgrpInfo withDownPorts(String... downPorts) {
        // Copying into a new ArrayList gives a growable list independent of the argument array,
        // whereas Arrays.asList alone would be fixed-size and backed by it. With no arguments, an
        // empty list is stored, not null.
        this.downPorts = new ArrayList<String>(Arrays.asList(downPorts));
        return this;
    }

    /**
     * Interface Group Name
     **/
    private String ifgrpName;

    /**
     * Typed lif-bindable, the element type of the three port lists, while node and macAddress are
     * plain strings.
     */
    @Element("ifgrp-name")
    @Type("lif-bindable")
    @Optional
    public void setIfgrpName(String ifgrpName) {
        this.ifgrpName = ifgrpName;
    }

    public String getIfgrpName() {
        return ifgrpName;
    }

    /**
     * Interface Group Name
     **/
    public NetIfgrpInfo withIfgrpName(String ifgrpName) {
        this.ifgrpName = ifgrpName;
        return this;
    }

    /**
     * Mac Address of Interface Group
     **/
    private String macAddress;

    @Element("mac-address")
    @Type("string")
    @Optional
    public void setMacAddress(String macAddress) {
        // Stored as given, with no format check or normalising, so addresses that differ only in
        // letter case or separators compare unequal in equals.
        this.macAddress = macAddress;
    }

    public String getMacAddress() {
        return macAddress;
    }

    /**
     * Mac Address of Interface Group
     **/
    public NetIfgrpInfo withMacAddress(String macAddress) {
        this.macAddress = macAddress;
        return this;
    }

    /**
     * Mode
     **/
    private String mode;

    @Element("mode")
    @Type("string")
    @Optional
	@Internable
    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getMode() {
        return mode;
    }

    /**
     * Mode
     **/
    public NetIfgrpInfo withMode(String mode) {
        this.mode = mode;
        return this;
    }

    /**
     * Node where ifgrp is placed
     **/
    private String node;

    @Element("node")
    @Type("string")
    @Optional
    public void setNode(String node) {
        this.node = node;
    }

    public String getNode() {
        return node;
    }

    /**
     * Node where ifgrp is placed
     **/
    public NetIfgrpInfo withNode(String node) {
        this.node = node;
        return this;
    }

    private String portParticipation;

    @Element("port-participation")
    @Type("string")
    @Optional
	@Internable
    public void setPortParticipation(String portParticipation) {
        this.portParticipation = portParticipation;
    }

    public String getPortParticipation() {
        return portParticipation;
    }

    public NetIfgrpInfo withPortParticipation(String portParticipation) {
        this.portParticipation = portParticipation;
        return this;
    }

    /**
     * Ports
     **/
    private List<String> ports;

    @Element("ports")
    @Type("lif-bindable[]")
    @Optional
    public void setPorts(List<String> ports) {
        // ports, upPorts and downPorts are kept as separate lists. Nothing here requires up and
        // down ports together to match ports, or a port to appear in only one of them.
        this.ports = ports;
    }

    public List<String> getPorts() {
        return ports;
    }

    /**
     * Ports
     **/
    public NetIfgrpInfo withPorts(List<String> ports) {
        this.ports = ports;
        return this;
    }

    /**
     * Ports
     **/
    public NetIfgrpInfo withPorts(String... ports) {
        this.ports = new ArrayList<String>(Arrays.asList(ports));
        return this;
    }

    /**
     * Up Ports
     **/
    private List<String> upPorts;

    @Element("up-ports")
    @Type("lif-bindable[]")
    @Optional
    public void setUpPorts(List<String> upPorts) {
        this.upPorts = upPorts;
    }

    public List<String> getUpPorts() {
        return upPorts;
    }

    /**
     * Up Ports
     **/
    public NetIfgrpInfo withUpPorts(List<String> upPorts) {
        this.upPorts = upPorts;
        return this;
    }

    /**
     * Up Ports
     **/
    public NetIfgrpInfo withUpPorts(String... upPorts) {
        // Follows the same copy rule as withDownPorts: a new ArrayList, which is empty when called
        // with no arguments.
        this.upPorts = new ArrayList<String>(Arrays.asList(upPorts));
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if(o == this) return true;
        if(!(o instanceof NetIfgrpInfo)) return false;
        NetIfgrpInfo rhs = (NetIfgrpInfo) o;
        // List fields compare in order with List.equals, so the same ports listed in another
        // order, or an empty list against null, make two groups unequal.
        return new EqualsBuilder()
            .append(this.distributionFunction, rhs.distributionFunction)
            .append(this.downPorts, rhs.downPorts)
            .append(this.ifgrpName, rhs.ifgrpName)
            .append(this.macAddress, rhs.macAddress)
            .append(this.mode, rhs.mode)
            .append(this.node, rhs.node)
            .append(this.portParticipation, rhs.portParticipation)
            .append(this.ports, rhs.ports)
            .append(this.upPorts, rhs.upPorts)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends fields in the same order as equals, so objects that equals treats as equal get
        // the same hash; each list contributes its List.hashCode.
        return new HashCodeBuilder()
            .append(distributionFunction)
            .append(downPorts)
            .append(ifgrpName)
            .append(macAddress)
            .append(mode)
            .append(node)
            .append(portParticipation)
            .append(ports)
            .append(upPorts)
            .toHashCode();
    }

}
