/*
 * Record type for system-hypervisor-host-config-info, holding a node, an IPv4 address and a port.
 * Every element is marked optional, so the same class can serve as a full record in the get-iter
 * response list and as a partly filled query or desired-attributes template in the get and
 * get-iter requests. equals and hashCode compare all three fields.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Hypervisor Host Config IP Address Info
 */
@Typedef("system-hypervisor-host-config-info")
public class SystemHypervisorHostConfigInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * All three fields are reference types, so an instance built with only withNode has a null
	 * address and a null port.
	 */
	private String addressIpv4;
	private String node;
	/**
	 * Long holds the declared upper bound 2^32-1 (4294967295), which does not fit an Integer.
	 */
	private Long portIpv4;

	/**
     * The address-ipv4 for this SystemHypervisorHostConfigInfo.
     */
    @Element("address-ipv4")
    @Type("ip-address")
    @Optional
    public void setAddressIpv4(String addressIpv4) {
        this.addressIpv4 = addressIpv4;
    }

    public String getAddressIpv4() {
        return addressIpv4;
    }

    /**
     * The address-ipv4 for this SystemHypervisorHostConfigInfo.
     */
    public SystemHypervisorHostConfigInfo withAddressIpv4(String addressIpv4) {
        this.addressIpv4 = addressIpv4;
        return this;
    }

	/**
     * The node for this SystemHypervisorHostConfigInfo.
     */
    @Element("node")
    @Type("filer-id")
    @Optional
    public void setNode(String node) {
        this.node = node;
    }

    public String getNode() {
        return node;
    }

    /**
     * The node for this SystemHypervisorHostConfigInfo.
     */
    public SystemHypervisorHostConfigInfo withNode(String node) {
        this.node = node;
        return this;
    }

	/**
     * The port-ipv4 for this SystemHypervisorHostConfigInfo.
     */
    @Element("port-ipv4")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setPortIpv4(Long portIpv4) {
        this.portIpv4 = portIpv4;
    }

    public Long getPortIpv4() {
        return portIpv4;
    }

    /**
     * The port-ipv4 for this SystemHypervisorHostConfigInfo.
     */
    public SystemHypervisorHostConfigInfo withPortIpv4(Long portIpv4) {
        this.portIpv4 = portIpv4;
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof SystemHypervisorHostConfigInfo)) return false;
        SystemHypervisorHostConfigInfo rhs = ((SystemHypervisorHostConfigInfo) obj);
        // Null-safe per field: an Info with only node set equals another only if that one also has
        // a null address and port.
        return new EqualsBuilder()
                        .append(this.addressIpv4, rhs.addressIpv4)
                        .append(this.node, rhs.node)
                        .append(this.portIpv4, rhs.portIpv4)
                        .isEquals();
    }

    public int hashCode() {
        // Same fields and order as equals; the request classes append this hash into their own, so
        // a change here shifts theirs too.
        return new HashCodeBuilder()
                        .append(this.addressIpv4)
                        .append(this.node)
                        .append(this.portIpv4)
                        .toHashCode();
    }
}
