/*
 * Holds the input for system-hypervisor-host-config-destroy, which is a single node value set
 * through setNode or the chainable withNode. Besides EINTERNALERROR it declares EOBJECTNOTFOUND,
 * and its generic parameter pairs it with SystemHypervisorHostConfigDestroyResponse.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Destroys a hypervisor host config.
 */
@Api("system-hypervisor-host-config-destroy")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class SystemHypervisorHostConfigDestroyRequest implements APIRequest<SystemHypervisorHostConfigDestroyResponse>, Serializable {
	private static final long serialVersionUID = 1L;

	private String node;

	/**
     * The node for this SystemHypervisorHostConfigDestroyRequest.
     */
    @Input("node")
    @Type("filer-id")
    public void setNode(String node) {
        // No @Optional marker and no check here, so null or any string is stored as given.
        this.node = node;
    }

    public String getNode() {
        return node;
    }

    /**
     * The node for this SystemHypervisorHostConfigDestroyRequest.
     */
    public SystemHypervisorHostConfigDestroyRequest withNode(String node) {
        this.node = node;
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof SystemHypervisorHostConfigDestroyRequest)) return false;
        SystemHypervisorHostConfigDestroyRequest rhs = ((SystemHypervisorHostConfigDestroyRequest) obj);
        // Equality rests on node alone, compared null-safely, so two requests that both leave node
        // null are equal.
        return new EqualsBuilder()
                        .append(this.node, rhs.node)
                        .isEquals();
    }

    public int hashCode() {
        // Hashes the same single field that equals compares, which keeps the two methods
        // consistent.
        return new HashCodeBuilder()
                        .append(this.node)
                        .toHashCode();
    }
}
