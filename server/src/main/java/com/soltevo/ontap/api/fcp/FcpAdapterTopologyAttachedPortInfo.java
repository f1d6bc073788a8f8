/*
 * Holds one attached-port entry of an adapter topology: a visibility flag, a numeric port id and a
 * port name. The setters carry the wire element names and types the framework uses when it maps
 * this typedef. The with* methods set the same fields and return this for chaining. Equality and
 * hashing cover all three fields.
 */
package com.soltevo.ontap.api.fcp;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("fcp-adapter-topology-attached-port-info")
public class FcpAdapterTopologyAttachedPortInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * All three fields are boxed and start null, so "not reported" is distinct from false or 0.
     */
    private Boolean visible;
    private Integer portId;
    private String portName;

    @Element("is-visible")
    @Type("boolean")
    public void setVisible(Boolean visible) {
        this.visible = visible;
    }

    /**
     * Returns a Boolean, not a boolean: if the flag was never set, unboxing the result in a
     * condition throws NullPointerException.
     */
    public Boolean isVisible() {
        return visible;
    }

    public FcpAdapterTopologyAttachedPortInfo withVisible(Boolean visible) {
        this.visible = visible;
        return this;
    }

    /**
     * The declared range is 0 to 2^24-1, which is 0 to 16777215. Neither this setter nor
     * withPortId checks it, so values outside that range or null are stored as given.
     */
    @Element("port-id")
    @Type("integer")
    @Range(min = "0", max = "2^24-1")
    public void setPortId(Integer portId) {
        this.portId = portId;
    }

    public Integer getPortId() {
        return portId;
    }

    public FcpAdapterTopologyAttachedPortInfo withPortId(Integer portId) {
        this.portId = portId;
        return this;
    }

    @Element("port-name")
    @Type("string")
    public void setPortName(String portName) {
        this.portName = portName;
    }

    public String getPortName() {
        return portName;
    }

    public FcpAdapterTopologyAttachedPortInfo withPortName(String portName) {
        this.portName = portName;
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (!(obj instanceof FcpAdapterTopologyAttachedPortInfo)) {
          return false;
        }
        FcpAdapterTopologyAttachedPortInfo that = (FcpAdapterTopologyAttachedPortInfo) obj;
        // Fields are compared in declaration order. Each pair is equal when both are null or when
        // equals holds, so a null and a set port id differ.
        return new EqualsBuilder()
            .append(this.visible, that.visible)
            .append(this.portId, that.portId)
            .append(this.portName, that.portName)

            .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same three fields in the same order as equals, keeping hashCode consistent
        // with it.
        return new HashCodeBuilder()
            .append(this.visible)
            .append(this.portId)
            .append(this.portName)

            .toHashCode();
    }

}
