/*
 * Holds the input for the system-hypervisor-host-config-create call: a node, an IPv4 address, an
 * optional port and an optional return-record flag. Callers fill it either through the setters,
 * whose annotations give each input's name, type and range, or through the chainable with-methods,
 * which set the same fields and return this. Its generic parameter ties it to
 * SystemHypervisorHostConfigCreateResponse, and equals and hashCode both compare all four fields.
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
 * Creates a hypervisor host config.
 */
@Api("system-hypervisor-host-config-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SystemHypervisorHostConfigCreateRequest implements APIRequest<SystemHypervisorHostConfigCreateResponse>, Serializable {
	/**
	 * Fixed at 1; changing it makes instances serialized under the old value fail to deserialize
	 * with an InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * All four fields are boxed or reference types, so null stands for a value that was never set;
	 * the setters and with-methods are the only writers.
	 */
	private String addressIpv4;
	private String node;
	/**
	 * Long rather than Integer because the declared range tops out at 2^32-1, which is 4294967295
	 * and above Integer.MAX_VALUE of 2147483647.
	 */
	private Long portIpv4;
	private Boolean returnRecord;

	/**
     * The address-ipv4 for this SystemHypervisorHostConfigCreateRequest.
     */
    @Input("address-ipv4")
    @Type("ip-address")
    public void setAddressIpv4(String addressIpv4) {
        // Unlike port-ipv4 and return-record, this input carries no @Optional marker; the setter
        // itself stores any value, including null, without checking.
        this.addressIpv4 = addressIpv4;
    }

    public String getAddressIpv4() {
        return addressIpv4;
    }

    /**
     * The address-ipv4 for this SystemHypervisorHostConfigCreateRequest.
     */
    public SystemHypervisorHostConfigCreateRequest withAddressIpv4(String addressIpv4) {
        this.addressIpv4 = addressIpv4;
        return this;
    }

	/**
     * The node for this SystemHypervisorHostConfigCreateRequest.
     */
    @Input("node")
    @Type("filer-id")
    public void setNode(String node) {
        this.node = node;
    }

    public String getNode() {
        return node;
    }

    /**
     * The node for this SystemHypervisorHostConfigCreateRequest.
     */
    public SystemHypervisorHostConfigCreateRequest withNode(String node) {
        this.node = node;
        return this;
    }

	/**
     * The port-ipv4 for this SystemHypervisorHostConfigCreateRequest.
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
     * The port-ipv4 for this SystemHypervisorHostConfigCreateRequest.
     */
    public SystemHypervisorHostConfigCreateRequest withPortIpv4(Long portIpv4) {
        this.portIpv4 = portIpv4;
        return this;
    }

	/**
     * The return-record for this SystemHypervisorHostConfigCreateRequest.
     */
    @Input("return-record")
    @Type("boolean")
    @Optional
    public void setReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
    }

    /**
     * Returns the boxed flag, so on a request where it was never set this yields null, and
     * unboxing that straight into a boolean throws NullPointerException.
     */
    public Boolean isReturnRecord() {
        return returnRecord;
    }

    /**
     * The return-record for this SystemHypervisorHostConfigCreateRequest.
     */
    public SystemHypervisorHostConfigCreateRequest withReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof SystemHypervisorHostConfigCreateRequest)) return false;
        SystemHypervisorHostConfigCreateRequest rhs = ((SystemHypervisorHostConfigCreateRequest) obj);
        // EqualsBuilder compares each pair null-safely, so a request with return-record null and
        // one with FALSE are unequal even when the other three fields match.
        return new EqualsBuilder()
                        .append(this.addressIpv4, rhs.addressIpv4)
                        .append(this.node, rhs.node)
                        .append(this.portIpv4, rhs.portIpv4)
                        .append(this.returnRecord, rhs.returnRecord)
                        .isEquals();
    }

    public int hashCode() {
        // Appends the same four fields in the same order as equals so equal requests hash alike; a
        // field added to one method has to be added to the other.
        return new HashCodeBuilder()
                        .append(this.addressIpv4)
                        .append(this.node)
                        .append(this.portIpv4)
                        .append(this.returnRecord)
                        .toHashCode();
    }
}
