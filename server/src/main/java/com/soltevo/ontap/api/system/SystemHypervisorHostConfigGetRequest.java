/*
 * Input for system-hypervisor-host-config-get, paired with SystemHypervisorHostConfigGetResponse:
 * it names a node and may carry a desired-attributes template of the Info type. Unlike the
 * get-iter request it has no query, max-records or tag, and besides EINTERNALERROR it declares
 * EOBJECTNOTFOUND. Setters and chainable with-methods write the same two fields, and equals and
 * hashCode use both.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Retrieves the hypervisor host config of a node.
 */
@Api("system-hypervisor-host-config-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class SystemHypervisorHostConfigGetRequest implements APIRequest<SystemHypervisorHostConfigGetResponse>, Serializable {
	private static final long serialVersionUID = 1L;

	// Optional, so null means none was supplied; the setter keeps the caller's Info object by
	// reference rather than copying it.
	private SystemHypervisorHostConfigInfo desiredAttributes;
	private String node;

	/**
     * The desired-attributes for this SystemHypervisorHostConfigGetRequest.
     */
    @Input("desired-attributes")
    @Type("system-hypervisor-host-config-info")
    @Optional
    public void setDesiredAttributes(SystemHypervisorHostConfigInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    public SystemHypervisorHostConfigInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    /**
     * The desired-attributes for this SystemHypervisorHostConfigGetRequest.
     */
    public SystemHypervisorHostConfigGetRequest withDesiredAttributes(SystemHypervisorHostConfigInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

	/**
     * The node for this SystemHypervisorHostConfigGetRequest.
     */
    @Input("node")
    @Type("filer-id")
    public void setNode(String node) {
        // node has no @Optional marker, unlike desired-attributes, yet the setter still stores
        // null or any string without checking.
        this.node = node;
    }

    public String getNode() {
        return node;
    }

    /**
     * The node for this SystemHypervisorHostConfigGetRequest.
     */
    public SystemHypervisorHostConfigGetRequest withNode(String node) {
        this.node = node;
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof SystemHypervisorHostConfigGetRequest)) return false;
        SystemHypervisorHostConfigGetRequest rhs = ((SystemHypervisorHostConfigGetRequest) obj);
        // desired-attributes is compared through Info's equals, then node as a string, both
        // null-safely.
        return new EqualsBuilder()
                        .append(this.desiredAttributes, rhs.desiredAttributes)
                        .append(this.node, rhs.node)
                        .isEquals();
    }

    public int hashCode() {
        // Appends the same two fields in the same order as equals so equal requests hash alike.
        return new HashCodeBuilder()
                        .append(this.desiredAttributes)
                        .append(this.node)
                        .toHashCode();
    }
}
