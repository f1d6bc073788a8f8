/*
 * Describes one node's license usage as four optional elements: whether it is in use, whether it
 * is licensed, the node name and its serial number. Each field has a setter carrying the element
 * annotations, a getter, and a with-method that sets the value and returns the same object for
 * chaining. Equality and hashing compare all four fields by value.
 */
package com.soltevo.ontap.api.licensev2;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("node-license-usage-info")
public class NodeLicenseUsageInfo implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * A boxed Boolean, so an absent element stays null instead of defaulting to false.
     */
    private Boolean inUse;
    private Boolean licensed;
    private String nodeName;
    private String serialNumber;

    @Element("in-use")
    @Type("true-false")
    @Optional
    public void setInUse(Boolean inUse) {
        this.inUse = inUse;
    }

    /**
     * Returns a Boolean that may be null, so unboxing it in a condition throws
     * NullPointerException when the element was never set.
     */
    public Boolean isInUse() {
        return inUse;
    }

    public NodeLicenseUsageInfo withInUse(Boolean inUse) {
        this.inUse = inUse;
        return this;
    }

    /**
     * The element is named is-licensed while the Java property is licensed, which is why the
     * getter is isLicensed.
     */
    @Element("is-licensed")
    @Type("true-false")
    @Optional
    public void setLicensed(Boolean licensed) {
        this.licensed = licensed;
    }

    public Boolean isLicensed() {
        return licensed;
    }

    public NodeLicenseUsageInfo withLicensed(Boolean licensed) {
        this.licensed = licensed;
        return this;
    }

    @Element("node-name")
    @Type("string")
    @Optional
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getNodeName() {
        return nodeName;
    }

    public NodeLicenseUsageInfo withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    @Element("serial-number")
    @Type("node-serial-number")
    @Optional
    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public NodeLicenseUsageInfo withSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof NodeLicenseUsageInfo)) return false;
        NodeLicenseUsageInfo that = (NodeLicenseUsageInfo)obj;
        return new EqualsBuilder()
                .append(this.inUse, that.inUse)
                .append(this.licensed, that.licensed)
                .append(this.nodeName, that.nodeName)
                .append(this.serialNumber, that.serialNumber)
                .isEquals();
    }

    /**
     * All four fields null give 31860737, which is 17 times 37 to the fourth. A set flag instead
     * adds its Boolean.hashCode at its position: 1231 for true, 1237 for false.
     */
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.inUse)
                .append(this.licensed)
                .append(this.nodeName)
                .append(this.serialNumber)
                .toHashCode();
    }

}
