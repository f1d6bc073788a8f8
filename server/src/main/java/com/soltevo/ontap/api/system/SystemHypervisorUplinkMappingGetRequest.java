/*
 * Carries the inputs of the system-hypervisor-uplink-mapping-get call: the node and port that pick
 * the hypervisor interface, plus an optional SystemHypervisorUplinkMappingInfo used as a template
 * of the attributes wanted back. Setters carry the wire annotations, and with-methods set the same
 * fields and return this for chaining. equals and hashCode cover all three fields, and for
 * desiredAttributes they rely on SystemHypervisorUplinkMappingInfo's own field-by-field
 * comparison.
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
 * Returns a list of uplink interface mappings for hypervisor interfaces. A mapping associates a virtual interface on a hypervisor, to an uplink port. </p>
 */
@Api("system-hypervisor-uplink-mapping-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
        "EINTERNALERROR",
        "EOBJECTNOTFOUND",
})
public class SystemHypervisorUplinkMappingGetRequest implements APIRequest<SystemHypervisorUplinkMappingGetResponse>, Serializable{

    private static final long serialVersionUID = 1L;
    /**
     * Specifies the desired attributes of the uplink mapping that will be returned in the output. 
     * </p> 
     */
    private SystemHypervisorUplinkMappingInfo desiredAttributes;
    /**
     * The node of the hypervisor interface being fetched. 
     * </p> 
     */
    private String node;
    /**
     * The port of the hypervisor interface being fetched. 
     * </p> 
     */
    private String port;

    // Only this input is marked @Optional; node and port are not.
    @Input("desired-attributes")
    @Type("system-hypervisor-uplink-mapping-info")
    @Optional
    public void setDesiredAttributes(SystemHypervisorUplinkMappingInfo desiredAttributes) {
        // Stores the object reference, not a copy, so changing the info after setting it also
        // changes this request and its hash.
        this.desiredAttributes = desiredAttributes;
    }

    public SystemHypervisorUplinkMappingInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    public SystemHypervisorUplinkMappingGetRequest withDesiredAttributes(SystemHypervisorUplinkMappingInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    @Input("node")
    @Type("filer-id")
    public void setNode(String node) {
        this.node = node;
    }

    public String getNode() {
        return this.node;
    }

    public SystemHypervisorUplinkMappingGetRequest withNode(String node) {
        this.node = node;
        return this;
    }

    @Input("port")
    @Type("net-port")
    public void setPort(String port) {
        this.port = port;
    }

    public String getPort() {
        return this.port;
    }

    public SystemHypervisorUplinkMappingGetRequest withPort(String port) {
        this.port = port;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SystemHypervisorUplinkMappingGetRequest)) {
            return false;
        }
        SystemHypervisorUplinkMappingGetRequest rhs = ((SystemHypervisorUplinkMappingGetRequest) obj);
        EqualsBuilder builder = new EqualsBuilder();
        // Compared through SystemHypervisorUplinkMappingInfo.equals, which checks node, port and
        // uplinks, so two requests whose templates hold the same values are equal even when the
        // templates are different objects.
        builder.append(desiredAttributes, rhs.desiredAttributes);
        builder.append(node, rhs.node);
        builder.append(port, rhs.port);
        return builder.isEquals();
    }

    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(desiredAttributes);
        builder.append(node);
        builder.append(port);
        return builder.toHashCode();
    }

}
