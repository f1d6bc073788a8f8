/*
 * Carries the one input of a destroy call, the node whose SNMPv3 configuration is removed, and
 * through its interface names SystemHypervisorSnmpv3ConfigDestroyResponse as its reply type.
 * Equality and hashing rest on that single field.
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
 *     Deletes the SNMPv3 configuration of the SpinCluster node.
 * */
@Api("system-hypervisor-snmpv3-config-destroy")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SystemHypervisorSnmpv3ConfigDestroyRequest implements APIRequest<SystemHypervisorSnmpv3ConfigDestroyResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Declared as required: its setter has no @Optional, the marker that optional inputs carry.
    private String node;

    /**
     * Name of the host on which the API is going to be executed.
     *
     * @param node
     *            Name of the host on which the API is going to be executed.
     * */
    @Input("node")
    @Type("filer-id")
    public void setNode(String node) {
        this.node = node;
    }
    public String getNode() {
        return node;
    }
    // Chaining form of setNode that stores the value and returns this.
    public SystemHypervisorSnmpv3ConfigDestroyRequest withNode(String node) {
        this.node = node;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof SystemHypervisorSnmpv3ConfigDestroyRequest)) return false;

        SystemHypervisorSnmpv3ConfigDestroyRequest that = (SystemHypervisorSnmpv3ConfigDestroyRequest) obj;
        // EqualsBuilder compares the two nodes with equals and counts two nulls as equal, so two
        // requests without a node match.
        return new EqualsBuilder().append(this.node, that.node)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // With a null node the builder yields 17 * 37 = 629. Equal requests share a hash because
        // both methods use node alone.
        return new HashCodeBuilder().append(this.node)
                .toHashCode();
    }
}
