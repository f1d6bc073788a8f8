package com.soltevo.dfm.api.cluster;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Value object for "cluster-node-interconnect-info". All three fields are boxed types and may be
 * null when their element is absent.
 */
@Typedef("cluster-node-interconnect-info")
public class ClusterNodeInterconnectInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String interconnectLinks;
    private String interconnectType;
    private Boolean interconnectUp;

    /**
     * The interconnect links that are up.
     */
    @Element("interconnect-links")
    @Type("string")
    @Optional
    public void setInterconnectLinks(final String interconnectLinks) {
        this.interconnectLinks = interconnectLinks;
    }

    /**
     * The interconnect links that are up.
     */
    public String getInterconnectLinks() {
        return this.interconnectLinks;
    }

    /**
     * The interconnect links that are up.
     */
    public ClusterNodeInterconnectInfo withInterconnectLinks(final String interconnectLinks) {
        setInterconnectLinks(interconnectLinks);
        return this;
    }

    /**
     * The type of interconnect hardware.
     */
    @Element("interconnect-type")
    @Type("string")
    @Optional
    public void setInterconnectType(final String interconnectType) {
        this.interconnectType = interconnectType;
    }

    /**
     * The type of interconnect hardware.
     */
    public String getInterconnectType() {
        return this.interconnectType;
    }

    /**
     * The type of interconnect hardware.
     */
    public ClusterNodeInterconnectInfo withInterconnectType(final String interconnectType) {
        setInterconnectType(interconnectType);
        return this;
    }

    /**
     * This is set to 'true' if the interconnect is up.
     */
    @Element("is-interconnect-up")
    @Type("boolean")
    public void setInterconnectUp(final Boolean interconnectUp) {
        // Stored as a Boolean, so there are three states: true, false, or null when the element
        // was absent.
        this.interconnectUp = interconnectUp;
    }

    /**
     * This is set to 'true' if the interconnect is up.
     */
    public Boolean isInterconnectUp() {
        // Returns a boxed Boolean that may be null. Using it directly in a condition will throw
        // NullPointerException when the value is unknown.
        return this.interconnectUp;
    }

    /**
     * This is set to 'true' if the interconnect is up.
     */
    public ClusterNodeInterconnectInfo withInterconnectUp(final Boolean interconnectUp) {
        setInterconnectUp(interconnectUp);
        return this;
    }

    /**
     * Equal only when links, type and up-state all match. Two nulls in the same field count as
     * equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof ClusterNodeInterconnectInfo) == false) {
            return false;
        }
        ClusterNodeInterconnectInfo rhs = ((ClusterNodeInterconnectInfo) obj);
        return new EqualsBuilder().append(this.interconnectLinks, rhs.interconnectLinks).append(
                this.interconnectType, rhs.interconnectType).append(this.interconnectUp, rhs.interconnectUp)
                .isEquals();
    }

    /**
     * Must hash the same three fields that equals compares, so equal objects get the same hash
     * code.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.interconnectLinks).append(this.interconnectType).append(
                this.interconnectUp).toHashCode();
    }
}
