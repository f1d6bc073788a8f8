package com.soltevo.ontap.api.radius;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Add the given radius server to the radius server list.
 */
@Api("radius-server-add")
@Family({ "ontap-c", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno( { "EINVALIDINPUTERROR", "ENOTSTARTED" })
public class RadiusServerAddRequest implements
        APIRequest<RadiusServerAddResponse>, Serializable {

    // Fixed serial version so serialized instances stay compatible while the fields are unchanged.
    private static final long serialVersionUID = 1L;

    /**
     * Whether the added server becomes the default server for radius
     * requests.
     */
    private Boolean defaultServer;

    /**
     * Optional port number of the radius server.
     */
    private Integer port;

    /**
     * The IP address of the RADIUS server.
     */
    private String radiusIpAddr;

    /**
     * Whether the added server becomes the default server for radius
     * requests.
     */
    @Input("is-default-server")
    @Type("boolean")
    @Optional
    public void setDefaultServer(Boolean defaultServer) {
        this.defaultServer = defaultServer;
    }

    /**
     * Whether the added server becomes the default server for radius
     * requests.
     */
    public Boolean isDefaultServer() {
        return this.defaultServer;
    }

    // Fluent variant of setDefaultServer; null leaves the optional is-default-server input unset
    // rather than false.
    public RadiusServerAddRequest withDefaultServer(Boolean defaultServer) {
        this.defaultServer = defaultServer;
        return this;
    }

    /**
     * Optional port number of the radius server.
     */
    @Input("port")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^16-1")
    public void setPort(Integer port) {
        this.port = port;
    }

    /**
     * Optional port number of the radius server.
     */
    public Integer getPort() {
        return port;
    }

    // Fluent variant of setPort; it does not enforce the range declared on setPort, so
    // out-of-range values are stored as given.
    public RadiusServerAddRequest withPort(Integer port) {
        this.port = port;
        return this;
    }

    /**
     * The IP address of the RADIUS server.
     */
    @Input("radius-ip-addr")
    @Type("string")
    public void setRadiusIpAddr(String radiusIpAddr) {
        this.radiusIpAddr = radiusIpAddr;
    }

    /**
     * The IP address of the RADIUS server.
     */
    public String getRadiusIpAddr() {
        return radiusIpAddr;
    }

    public RadiusServerAddRequest withRadiusIpAddr(String radiusIpAddr) {
        this.radiusIpAddr = radiusIpAddr;
        return this;
    }

    // Two requests are equal only when default flag, port and address all match, with null equal
    // only to null.
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;

        if (!(obj instanceof RadiusServerAddRequest))
            return false;

        RadiusServerAddRequest that = (RadiusServerAddRequest) obj;
        return new EqualsBuilder().append(this.defaultServer,
                that.defaultServer).append(this.port, that.port).append(
                this.radiusIpAddr, that.radiusIpAddr).isEquals();
    }

    // Hashes the same three fields that equals compares.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.defaultServer).append(
                this.port).append(this.radiusIpAddr).toHashCode();
    }
}
