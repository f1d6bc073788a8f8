/*
 * Holds a host name, an optional service port and optional address hints kept as a nested
 * NetAddressInfo, all for the host-info record. Setters carry the element mapping, and
 * with-methods assign the same fields and return this for chaining. equals and hashCode cover all
 * three fields in the same order, and the hints comparison goes through NetAddressInfo's own
 * equals.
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

@Typedef("host-info")
public class HostInfo implements Serializable /* MarkerInterface */ {
    private static final long serialVersionUID = 1L;

    private NetAddressInfo hints;
    private String hostName;
    /**
     * Integer rather than int, so an unset port stays null. The setter declares a range of 0 to
     * 65535, but its body stores whatever it is given, so a value such as 70000 is kept as is.
     */
    private Integer servicePort;

    @Element("hints")
    @Type("net-address-info")
    @Optional
    public void setHints(NetAddressInfo hints) {
        this.hints = hints;
    }

    public NetAddressInfo getHints() {
        return hints;
    }

    public HostInfo withHints(NetAddressInfo hints) {
        this.hints = hints;
        return this;
    }

    @Element("host-name")
    @Type("string")
    @Optional
    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getHostName() {
        return hostName;
    }

    public HostInfo withHostName(String hostName) {
        this.hostName = hostName;
        return this;
    }

    @Element("service-port")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "65535")
    public void setServicePort(Integer servicePort) {
        this.servicePort = servicePort;
    }

    public Integer getServicePort() {
        return servicePort;
    }

    public HostInfo withServicePort(Integer servicePort) {
        this.servicePort = servicePort;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof HostInfo)) return false;

        HostInfo that = (HostInfo) obj;
        return new EqualsBuilder()
            .append(this.hints, that.hints)
            .append(this.hostName, that.hostName)
            .append(this.servicePort, that.servicePort)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.hints)
            .append(this.hostName)
            .append(this.servicePort)
            .toHashCode();
    }
}
