/*
 * Models a QoS marking setting of the qos-marking type: a DSCP value, an IPspace name, an enabled
 * flag and a protocol name, all optional and mapped to element names by the setter annotations.
 * Each field has an annotated setter, a getter and a with-method that makes the same assignment
 * and returns this for chaining. Nothing here enforces the declared DSCP range. equals and
 * hashCode cover all four fields in the same order.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef(value="qos-marking")
public class QosMarking implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The declared range 0 to 63 is the span of a six-bit value, 2^6-1 = 63; null means no value
     * was set.
     */
    private Integer dscp;
    private String ipspace;
    /**
     * A Boolean rather than a boolean, so unset (null) differs from false.
     */
    private Boolean enabled;
    private String protocol;

    public QosMarking() {
    }

    /**
     * DSCp value in range = 0 to 63.
     */
    @Element("dscp")
    @Type("integer")
    @Optional
    @Range(min="0",max="63")
    public void setDscp(Integer dscp) {
        // The Range annotation only declares the bounds; 64 or -1 would be stored here unchanged.
        this.dscp = dscp;
    }

    /**
     * DSCp value in range = 0 to 63.
     */
    public Integer getDscp() {
        return dscp;
    }

    /**
     * DSCp value in range = 0 to 63.
     */
    public QosMarking withDscp(Integer dscp) {
        this.dscp = dscp;
        return this;
    }

    /**
     * IPspace name.
     */
    @Element("ipspace")
    @Type("string")
    @Optional
    public void setIpspace(String ipspace) {
        this.ipspace = ipspace;
    }

    /**
     * IPspace name.
     */
    public String getIpspace() {
        return ipspace;
    }

    /**
     * IPspace name.
     */
    public QosMarking withIpspace(String ipspace) {
        this.ipspace = ipspace;
        return this;
    }

    /**
     * Is QoS Marking enabled ?
     */
    @Element("is-enabled")
    @Type("boolean")
    @Optional
    public void setEnabled(Boolean enabled) {
        // The element name is is-enabled, while the Java accessors are setEnabled and isEnabled.
        this.enabled = enabled;
    }

    /**
     * Is QoS Marking enabled ?
     */
    public Boolean isEnabled() {
        // Returns a Boolean that may be null, so using it directly in a condition such as if
        // (m.isEnabled()) throws NullPointerException on unboxing when the flag was never set.
        return enabled;
    }

    /**
     * Is QoS Marking enabled ?
     */
    public QosMarking withEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * PProtocol name.
     */
    @Element("protocol")
    @Type("string")
    @Optional
    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    /**
     * PProtocol name.
     */
    public String getProtocol() {
        return protocol;
    }

    /**
     * PProtocol name.
     */
    public QosMarking withProtocol(String protocol) {
        this.protocol = protocol;
        return this;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof QosMarking)) { return false; }
        QosMarking rhs = (QosMarking)obj;
        // Null-safe, field by field: a null enabled flag never equals Boolean.FALSE, and two unset
        // flags are equal.
        return new EqualsBuilder()
                .append(this.dscp, rhs.dscp)
                .append(this.ipspace, rhs.ipspace)
                .append(this.enabled, rhs.enabled)
                .append(this.protocol, rhs.protocol)
                .isEquals();
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Keeps the same field order as equals; with all four fields null the hash is 17
        // multiplied by 37 four times, 31860737.
        return new HashCodeBuilder()
                .append(dscp)
                .append(ipspace)
                .append(enabled)
                .append(protocol)
                .toHashCode();
    }
}
