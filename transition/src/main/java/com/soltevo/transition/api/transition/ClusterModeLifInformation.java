/*
 * Carries the settings of one network interface entry: a state string, IP address, netmask,
 * default gateway, home node and port, and the two Boolean flags existingOn7mode and newLif.
 * Values go in through the annotated setters or through with-methods that assign fields on this
 * same instance and return it, and they come out through the getters. The two Boolean properties
 * use is-prefixed getters that return the wrapper type. equals and hashCode cover all eight fields
 * in the same order.
 */
package com.soltevo.transition.api.transition;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("cluster-mode-lif-information")
public class ClusterModeLifInformation implements Serializable {
    /**
     * The UID required by {@link Serializable}.
     */
    private static final long serialVersionUID = 1L;
    private String cModeLifState; // string
    private String defaultGateway; // string
    private Boolean existingOn7mode; // boolean
    private String homeNode; // string
    private String homePort; // string
    private String ipAddress; // string
    private Boolean newLif; // boolean
    private String netmask; // string

    /**
     * This setter carries the Optional marker like most here and is the only one in the class with
     * Internable.
     */
    @Element("c-mode-lif-state")
    @Type("string")
    @Optional
    @Internable
    public void setCModeLifState(final String cModeLifState) {
        this.cModeLifState = cModeLifState;
    }

    public String getCModeLifState() {
        return this.cModeLifState;
    }

    public ClusterModeLifInformation withCModeLifState(final String cModeLifState) {
        this.cModeLifState = cModeLifState;
        return this;
    }

    @Element("default-gateway")
    @Type("string")
    @Optional
    public void setDefaultGateway(final String defaultGateway) {
        this.defaultGateway = defaultGateway;
    }

    public String getDefaultGateway() {
        return this.defaultGateway;
    }

    public ClusterModeLifInformation withDefaultGateway(final String defaultGateway) {
        this.defaultGateway = defaultGateway;
        return this;
    }

    /**
     * The element label spells "7Mode" with a capital M while the Java names use "7mode"; the
     * label is a separate literal, so renaming the Java member leaves it unchanged.
     */
    @Element("existing-on-7Mode")
    @Type("boolean")
    @Optional
    public void setExistingOn7mode(final Boolean existingOn7mode) {
        this.existingOn7mode = existingOn7mode;
    }

    /**
     * Returns the Boolean wrapper, which is null until set; a condition such as if
     * (info.isExistingOn7mode()) unboxes it and throws NullPointerException when unset, so test
     * for null or compare with Boolean.TRUE.
     */
    public Boolean isExistingOn7mode() {
        return this.existingOn7mode;
    }

    public ClusterModeLifInformation withExistingOn7mode(final Boolean existingOn7mode) {
        this.existingOn7mode = existingOn7mode;
        return this;
    }

    @Element("home-node")
    @Type("string")
    @Optional
    public void setHomeNode(final String homeNode) {
        this.homeNode = homeNode;
    }

    public String getHomeNode() {
        return this.homeNode;
    }

    public ClusterModeLifInformation withHomeNode(final String homeNode) {
        this.homeNode = homeNode;
        return this;
    }

    @Element("home-port")
    @Type("string")
    @Optional
    public void setHomePort(final String homePort) {
        this.homePort = homePort;
    }

    public String getHomePort() {
        return this.homePort;
    }

    public ClusterModeLifInformation withHomePort(final String homePort) {
        this.homePort = homePort;
        return this;
    }

    /**
     * Unlike every other setter in this class, this one carries no Optional marker.
     */
    @Element("ip-address")
    @Type("string")
    public void setIpAddress(final String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getIpAddress() {
        return this.ipAddress;
    }

    public ClusterModeLifInformation withIpAddress(final String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    /**
     * The element label is "is-new-lif" while the property is newLif; isNewLif also returns the
     * wrapper, so the same null-unboxing caution applies.
     */
    @Element("is-new-lif")
    @Type("boolean")
    @Optional
    public void setNewLif(final Boolean newLif) {
        this.newLif = newLif;
    }

    public Boolean isNewLif() {
        return this.newLif;
    }

    public ClusterModeLifInformation withNewLif(final Boolean newLif) {
        this.newLif = newLif;
        return this;
    }

    @Element("netmask")
    @Type("string")
    @Optional
    public void setNetmask(final String netmask) {
        this.netmask = netmask;
    }

    public String getNetmask() {
        return this.netmask;
    }

    public ClusterModeLifInformation withNetmask(final String netmask) {
        this.netmask = netmask;
        return this;
    }

    /**
     * The flags are compared with Boolean.equals, so an unset flag (null) differs from
     * Boolean.FALSE, and an empty string differs from null.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof ClusterModeLifInformation)) {
            return false;
        }

        final ClusterModeLifInformation that = (ClusterModeLifInformation) obj;

        return new EqualsBuilder()
            .append(this.cModeLifState, that.cModeLifState)
            .append(this.defaultGateway, that.defaultGateway)
            .append(this.existingOn7mode, that.existingOn7mode)
            .append(this.homeNode, that.homeNode)
            .append(this.homePort, that.homePort)
            .append(this.ipAddress, that.ipAddress)
            .append(this.newLif, that.newLif)
            .append(this.netmask, that.netmask)
            .isEquals();
    }

    /**
     * Hashes the same eight fields in the same order as equals; a stored null adds nothing but
     * still multiplies the running total by 37.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.cModeLifState)
            .append(this.defaultGateway)
            .append(this.existingOn7mode)
            .append(this.homeNode)
            .append(this.homePort)
            .append(this.ipAddress)
            .append(this.newLif)
            .append(this.netmask)
            .toHashCode();
    }
}
