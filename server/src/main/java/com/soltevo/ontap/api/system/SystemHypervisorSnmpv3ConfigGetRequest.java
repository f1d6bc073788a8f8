/*
 * Holds the inputs of a call that reads the SNMPv3 configuration of one node: the required node
 * and an optional desired-attributes template naming the fields to return. Its interface ties it
 * to SystemHypervisorSnmpv3ConfigGetResponse, and equality and hashing cover both fields.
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
 *     Returns the SNMPv3 configuration of the SpinCluster node.
 * */
@Api("system-hypervisor-snmpv3-config-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SystemHypervisorSnmpv3ConfigGetRequest implements APIRequest<SystemHypervisorSnmpv3ConfigGetResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // A SystemHypervisorSnmpv3ConfigInfo used as a template. It stays null when unset, which
    // @Optional on its setter allows.
    private SystemHypervisorSnmpv3ConfigInfo desiredAttributes;
    // Required input: its setter lacks @Optional, unlike desiredAttributes.
    private String node;

    /**
     * The attributes to return.
     *
     * @param desiredAttributes
     *            The attributes to return.
     * */
    @Input("desired-attributes")
    @Type("system-hypervisor-snmpv3-config-info")
    @Optional
    public void setDesiredAttributes(SystemHypervisorSnmpv3ConfigInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }
    public SystemHypervisorSnmpv3ConfigInfo getDesiredAttributes() {
        return desiredAttributes;
    }
    public SystemHypervisorSnmpv3ConfigGetRequest withDesiredAttributes(SystemHypervisorSnmpv3ConfigInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * The SpinCluster node for which the API needs to be executed.
     *
     * @param node
     *            The SpinCluster node for which the API needs to be executed.
     * */
    @Input("node")
    @Type("filer-id")
    public void setNode(String node) {
        this.node = node;
    }
    public String getNode() {
        return node;
    }
    // Chaining form of setNode. For example, new
    // SystemHypervisorSnmpv3ConfigGetRequest().withNode(n).withDesiredAttributes(t) builds a full
    // request in one expression.
    public SystemHypervisorSnmpv3ConfigGetRequest withNode(String node) {
        this.node = node;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof SystemHypervisorSnmpv3ConfigGetRequest)) return false;

        SystemHypervisorSnmpv3ConfigGetRequest that = (SystemHypervisorSnmpv3ConfigGetRequest) obj;
        // Templates compare through SystemHypervisorSnmpv3ConfigInfo.equals over all its fields,
        // so two requests for the same node with different templates are unequal.
        return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes)
                .append(this.node, that.node)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // With both fields null the builder gives 17 * 37 * 37 = 23273, since each null append
        // only multiplies the total by 37.
        return new HashCodeBuilder().append(this.desiredAttributes)
                .append(this.node)
                .toHashCode();
    }
}
