/*
 * Describes one ic port with five values: link medium, speed, type, width and port number. It is
 * the ic-port-info record nested in the ic-nvram response. Values come in through annotated
 * setters that name each XML element, or through chaining with-methods. equals and hashCode both
 * cover all five fields.
 */
package com.soltevo.ontap.api.ic;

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
 * <p/>
 * Information about ic-port
 */
@Typedef("ic-port-info")
public class IcPortInfo implements Serializable {

    /**
     * Fixed so the serialized class identity does not move when the class is rebuilt.
     */
    private static final long serialVersionUID = 1L;

    private String portLinkMedium;
    private String portLinkSpeed;
    private String portLinkType;
    private String portLinkWidth;
    /**
     * Integer is enough because the declared range is just 1 to 2.
     */
    private Integer portNumber;

    @Element("port-link-medium")
    @Type("string")
    @Internable
    public void setPortLinkMedium(String portLinkMedium) {
        this.portLinkMedium = portLinkMedium;
    }

    public String getPortLinkMedium() {
        return this.portLinkMedium;
    }

    public IcPortInfo withPortLinkMedium(String portLinkMedium) {
        this.portLinkMedium = portLinkMedium;
        return this;
    }

    @Element("port-link-speed")
    @Type("string")
    @Optional
    @Internable
    public void setPortLinkSpeed(String portLinkSpeed) {
        this.portLinkSpeed = portLinkSpeed;
    }

    public String getPortLinkSpeed() {
        return this.portLinkSpeed;
    }

    public IcPortInfo withPortLinkSpeed(String portLinkSpeed) {
        this.portLinkSpeed = portLinkSpeed;
        return this;
    }

    @Element("port-link-type")
    @Type("string")
    @Optional
    public void setPortLinkType(String portLinkType) {
        this.portLinkType = portLinkType;
    }

    public String getPortLinkType() {
        return this.portLinkType;
    }

    public IcPortInfo withPortLinkType(String portLinkType) {
        this.portLinkType = portLinkType;
        return this;
    }

    @Element("port-link-width")
    @Type("string")
    @Optional
    @Internable
    public void setPortLinkWidth(String portLinkWidth) {
        this.portLinkWidth = portLinkWidth;
    }

    public String getPortLinkWidth() {
        return this.portLinkWidth;
    }

    public IcPortInfo withPortLinkWidth(String portLinkWidth) {
        this.portLinkWidth = portLinkWidth;
        return this;
    }

    @Element("port-number")
    @Type("integer")
    @Range(min = "1", max = "2")
    public void setPortNumber(Integer portNumber) {
        this.portNumber = portNumber;
    }

    public Integer getPortNumber() {
        return this.portNumber;
    }

    public IcPortInfo withPortNumber(Integer portNumber) {
        this.portNumber = portNumber;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // null and unrelated types fail the instanceof test, while subclasses pass.
        if (!(obj instanceof IcPortInfo)) {
            return false;
        }
        IcPortInfo rhs = ((IcPortInfo) obj);
        // Null-safe comparison of all five fields, e.g. two ports that differ only in
        // portLinkSpeed are unequal, and two with every field null are equal.
        return new EqualsBuilder().append(this.portLinkMedium, rhs.portLinkMedium).append(this.portLinkSpeed, rhs.portLinkSpeed).append(this.portLinkType, rhs.portLinkType).append(this.portLinkWidth, rhs.portLinkWidth).append(this.portNumber, rhs.portNumber).isEquals();
    }

    @Override
    public int hashCode() {
        // Same five fields in the same order as equals, so equal ports give equal hash codes.
        return new HashCodeBuilder().append(this.portLinkMedium).append(this.portLinkSpeed).append(this.portLinkType).append(this.portLinkWidth).append(this.portNumber).toHashCode();
    }

}
