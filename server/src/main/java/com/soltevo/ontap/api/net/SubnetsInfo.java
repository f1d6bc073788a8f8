package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Wraps a single subnet string. Equality and hashing rest on that string alone.
 */
@Typedef(value="subnets-info")
public class SubnetsInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String subnet;

    public SubnetsInfo() {
    }

    /**
     * IPv4 subnet for broadcast domain in the form 'a.b.c.d/len'.
     */
    @Element("subnet")
    @Type("ip-and-mask")
    @Optional
    public void setSubnet(String subnet) {
        // Stored as given, so formats other than 'a.b.c.d/len', including IPv6 or empty text, are
        // not rejected here.
        this.subnet = subnet;
    }

    /**
     * IPv4 subnet for broadcast domain in the form 'a.b.c.d/len'.
     */
    public String getSubnet() {
        return subnet;
    }

    /**
     * IPv4 subnet for broadcast domain in the form 'a.b.c.d/len'.
     */
    public SubnetsInfo withSubnet(String subnet) {
        this.subnet = subnet;
        return this;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof SubnetsInfo)) { return false; }
        SubnetsInfo rhs = (SubnetsInfo)obj;
        // A null subnet equals only another null subnet.
        return new EqualsBuilder()
                .append(this.subnet, rhs.subnet)
                .isEquals();
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(subnet)
                .toHashCode();
    }
}
