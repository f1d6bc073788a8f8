/*
 * Input for system-hypervisor-host-config-modify, paired with
 * SystemHypervisorHostConfigModifyResponse. It carries a node plus an optional IPv4 address and
 * port; unlike the create request it has no return-record flag, and besides EINTERNALERROR it
 * declares EOBJECTNOTFOUND. Setters and chainable with-methods write the same three fields, which
 * equals and hashCode both use.
 */
package com.soltevo.ontap.api.system;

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
 * Modifies a hypervisor host config.
 */
@Api("system-hypervisor-host-config-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class SystemHypervisorHostConfigModifyRequest implements APIRequest<SystemHypervisorHostConfigModifyResponse>, Serializable {
	private static final long serialVersionUID = 1L;

	// Null means the address was left out; in this class only node lacks an @Optional marker.
	private String addressIpv4;
	private String node;
	// Long, since the declared range reaches 2^32-1, which is above Integer.MAX_VALUE.
	private Long portIpv4;

	/**
     * The address-ipv4 for this SystemHypervisorHostConfigModifyRequest.
     */
    @Input("address-ipv4")
    @Type("ip-address")
    @Optional
    public void setAddressIpv4(String addressIpv4) {
        this.addressIpv4 = addressIpv4;
    }

    public String getAddressIpv4() {
        return addressIpv4;
    }

    /**
     * The address-ipv4 for this SystemHypervisorHostConfigModifyRequest.
     */
    public SystemHypervisorHostConfigModifyRequest withAddressIpv4(String addressIpv4) {
        this.addressIpv4 = addressIpv4;
        return this;
    }

	/**
     * The node for this SystemHypervisorHostConfigModifyRequest.
     */
    @Input("node")
    @Type("filer-id")
    public void setNode(String node) {
        // No @Optional marker on node, though the setter still accepts null without checking.
        this.node = node;
    }

    public String getNode() {
        return node;
    }

    /**
     * The node for this SystemHypervisorHostConfigModifyRequest.
     */
    public SystemHypervisorHostConfigModifyRequest withNode(String node) {
        this.node = node;
        return this;
    }

	/**
     * The port-ipv4 for this SystemHypervisorHostConfigModifyRequest.
     */
    @Input("port-ipv4")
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
     * The port-ipv4 for this SystemHypervisorHostConfigModifyRequest.
     */
    public SystemHypervisorHostConfigModifyRequest withPortIpv4(Long portIpv4) {
        // Returns this so calls chain; for example, new
        // SystemHypervisorHostConfigModifyRequest().withNode(n).withPortIpv4(p) leaves the address
        // null.
        this.portIpv4 = portIpv4;
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof SystemHypervisorHostConfigModifyRequest)) return false;
        SystemHypervisorHostConfigModifyRequest rhs = ((SystemHypervisorHostConfigModifyRequest) obj);
        // Null-safe field by field: a request that sets only node equals another only if that one
        // also leaves address and port null.
        return new EqualsBuilder()
                        .append(this.addressIpv4, rhs.addressIpv4)
                        .append(this.node, rhs.node)
                        .append(this.portIpv4, rhs.portIpv4)
                        .isEquals();
    }

    public int hashCode() {
        // Appends the same three fields in the same order as equals, so adding a field means
        // updating both methods.
        return new HashCodeBuilder()
                        .append(this.addressIpv4)
                        .append(this.node)
                        .append(this.portIpv4)
                        .toHashCode();
    }
}
