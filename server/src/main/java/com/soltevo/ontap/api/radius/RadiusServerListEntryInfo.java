/*
 * Describes one entry of a RADIUS server list as three independent values: a combined
 * server-and-port string, an IP string and a port number. Each is set through an annotated setter
 * or a chaining with-method and read through a getter, and equality and hashing compare all three.
 */
package com.soltevo.ontap.api.radius;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The radius-server-list-entry-info element.
 */
@Typedef("radius-server-list-entry-info")
public class RadiusServerListEntryInfo implements Serializable {

    /**
     * Fixed serialization version; altering it breaks deserialization of instances written with
     * the old value.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Radius server and port.
     */
    private String radiusServerInfo;

    /**
     * IP address for the radius server.
     */
    private String radiusServerIp;

    /**
     * Port for the radius server.
     */
    private Long radiusServerPort;

    /**
     * Radius server and port.
     */
    @Element("radius-server-info")
    @Type("string")
    public void setRadiusServerInfo(String radiusServerInfo) {
        this.radiusServerInfo = radiusServerInfo;
    }

    /**
     * Radius server and port.
     */
    public String getRadiusServerInfo() {
        return radiusServerInfo;
    }

    /**
     * Nothing in this class derives radiusServerInfo from the IP and port fields, so setting one
     * of them leaves the other two unchanged.
     */
    public RadiusServerListEntryInfo withRadiusServerInfo(
            String radiusServerInfo) {
        this.radiusServerInfo = radiusServerInfo;
        return this;
    }

    /**
     * IP address for the radius server.
     */
    @Element("radius-server-ip")
    @Type("ip-address")
    public void setRadiusServerIp(String radiusServerIp) {
        // The string is stored as given; this setter itself does no parsing or format check
        // despite the ip-address type on it.
        this.radiusServerIp = radiusServerIp;
    }

    /**
     * IP address for the radius server.
     */
    public String getRadiusServerIp() {
        return radiusServerIp;
    }

    public RadiusServerListEntryInfo withRadiusServerIp(String radiusServerIp) {
        this.radiusServerIp = radiusServerIp;
        return this;
    }

    /**
     * Port for the radius server.
     */
    @Element("radius-server-port")
    @Type("integer")
    public void setRadiusServerPort(Long radiusServerPort) {
        // The port is held as a Long while the element type reads integer; this setter accepts any
        // Long, including null, with no range check.
        this.radiusServerPort = radiusServerPort;
    }

    /**
     * Port for the radius server.
     */
    public Long getRadiusServerPort() {
        return radiusServerPort;
    }

    public RadiusServerListEntryInfo withRadiusServerPort(
            Long radiusServerPort) {
        this.radiusServerPort = radiusServerPort;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;

        // null fails instanceof and returns false; subclass instances pass this check.
        if (!(obj instanceof RadiusServerListEntryInfo))
            return false;

        RadiusServerListEntryInfo that = (RadiusServerListEntryInfo) obj;
        // EqualsBuilder treats a pair of nulls as equal, so an entry with only radiusServerInfo
        // set differs from one that also has a port, but two entries with all three unset are
        // equal.
        return new EqualsBuilder().append(this.radiusServerInfo,
                that.radiusServerInfo).append(this.radiusServerIp,
                that.radiusServerIp).append(this.radiusServerPort,
                that.radiusServerPort).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same fields in the same order as equals, so entries that compare equal
        // always hash to the same value.
        return new HashCodeBuilder().append(this.radiusServerInfo).append(
                this.radiusServerIp).append(this.radiusServerPort)
                .toHashCode();
    }
}
