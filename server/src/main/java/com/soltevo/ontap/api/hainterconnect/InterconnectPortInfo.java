package com.soltevo.ontap.api.hainterconnect;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Bean for the typedef "interconnect-port-info"; all three fields are optional strings.
 */
@Typedef("interconnect-port-info")
public class InterconnectPortInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Kept as a plain string; no flag parsing is done in this class.
     */
    private String interfaceFlags;

    /**
     * Kept as a string with no address validation or normalization, so different spellings of one
     * address compare as unequal.
     */
    private String ipaddress;

    private String portName;

    /**
     * flags of an interconnect interface port
     * 
     * @param interfaceFlags
     */
    @Element("interface-flags")
    @Type("string")
    @Optional
    public void setInterfaceFlags(String interfaceFlags) {
        this.interfaceFlags = interfaceFlags;
    }

    /**
     * flags of an interconnect interface port
     * 
     */
    public String getInterfaceFlags() {
        return this.interfaceFlags;
    }

    /**
     * flags of an interconnect interface port
     * 
     * @param interfaceFlags
     */
    public InterconnectPortInfo withInterfaceFlags(String interfaceFlags) {
        this.interfaceFlags = interfaceFlags;
        return this;
    }

    /**
     * ip address of an interconnect interface port
     * 
     * @param ipaddress
     */
    @Element("ipaddress")
    @Type("string")
    @Optional
    public void setIpaddress(String ipaddress) {
        this.ipaddress = ipaddress;
    }

    /**
     * ip address of an interconnect interface port
     * 
     */
    public String getIpaddress() {
        return this.ipaddress;
    }

    /**
     * ip address of an interconnect interface port
     * 
     * @param ipaddress
     */
    public InterconnectPortInfo withIpaddress(String ipaddress) {
        this.ipaddress = ipaddress;
        return this;
    }

    /**
     * port name of an interconnect interface port
     * 
     * @param portName
     */
    @Element("port-name")
    @Type("string")
    @Optional
    public void setPortName(String portName) {
        this.portName = portName;
    }

    /**
     * port name of an interconnect interface port
     * 
     */
    public String getPortName() {
        return this.portName;
    }

    /**
     * port name of an interconnect interface port
     * 
     * @param portName
     */
    public InterconnectPortInfo withPortName(String portName) {
        this.portName = portName;
        return this;
    }

    /**
     * String fields are compared exactly and case-sensitively, with two nulls counted as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof InterconnectPortInfo)) { return false; }
        InterconnectPortInfo that = ((InterconnectPortInfo) obj);
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(this.interfaceFlags, that.interfaceFlags);
        eb.append(this.ipaddress, that.ipaddress);
        eb.append(this.portName, that.portName);
        return eb.isEquals();
    }

    /**
     * Fields are appended in the same order as in equals so that equal objects get the same hash.
     */
    @Override
    public int hashCode() {
        HashCodeBuilder hb = new HashCodeBuilder();
        hb.append(this.interfaceFlags);
        hb.append(this.ipaddress);
        hb.append(this.portName);
        return hb.toHashCode();
    }

}
