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
 * Remove the given radius server from the radius server list.
 */
@Api("radius-server-remove")
@Family({ "ontap-c", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno( { "EINVALIDINPUTERROR", "ENOTSTARTED" })
public class RadiusServerRemoveRequest implements
        APIRequest<RadiusServerRemoveResponse>, Serializable {

    // Fixed serial version so serialized instances stay compatible while fields are unchanged.
    private static final long serialVersionUID = 1L;

    /**
     * Optional port number of the radius server.
     */
    private Integer port;

    /**
     * The IP address of the RADIUS server.
     */
    private String radiusIpAddr;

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

    // Fluent variant of setPort; it stores the value without checking the declared range.
    public RadiusServerRemoveRequest withPort(Integer port) {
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

    public RadiusServerRemoveRequest withRadiusIpAddr(String radiusIpAddr) {
        this.radiusIpAddr = radiusIpAddr;
        return this;
    }

    // Two remove requests are equal only when both port and address match, with null equal only to
    // null.
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;

        if (!(obj instanceof RadiusServerRemoveRequest))
            return false;

        RadiusServerRemoveRequest that = (RadiusServerRemoveRequest) obj;
        return new EqualsBuilder().append(this.port, that.port).append(
                this.radiusIpAddr, that.radiusIpAddr).isEquals();
    }

    // Hashes the same two fields that equals compares.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.port)
                .append(this.radiusIpAddr).toHashCode();
    }
}
