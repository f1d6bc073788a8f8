/*
 * Carries the inputs of the system-hypervisor-uplink-mapping-modify call: node and port identify
 * the hypervisor interface, and uplinks gives its new uplink list. Setters carry the wire
 * annotations, and with-methods set the same field and return this for chaining. equals and
 * hashCode cover all three fields.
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Modifies an uplink mapping. Associates a local interface on a hypervisor with a list of corresponding uplink devices. </p>
 */
@Api("system-hypervisor-uplink-mapping-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
        "EINTERNALERROR",
        "EOBJECTNOTFOUND",
})
public class SystemHypervisorUplinkMappingModifyRequest implements APIRequest<SystemHypervisorUplinkMappingModifyResponse>, Serializable{

    private static final long serialVersionUID = 1L;
    /**
     * The node of the hypervisor interface. 
     * </p> 
     */
    private String node;
    /**
     * The port of the hypervisor interface. 
     * </p> 
     */
    private String port;
    /**
     * The uplink device - Top of rack switch, the hypervisor interface is attached to. </p> 
     */
    private List<String> uplinks;

    // node and port lack @Optional, while uplinks here is marked @Optional, unlike in the create
    // request, where uplinks is not.
    @Input("node")
    @Type("filer-id")
    public void setNode(String node) {
        this.node = node;
    }

    public String getNode() {
        return this.node;
    }

    public SystemHypervisorUplinkMappingModifyRequest withNode(String node) {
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

    public SystemHypervisorUplinkMappingModifyRequest withPort(String port) {
        this.port = port;
        return this;
    }

    @Input("uplinks")
    @Type("string[]")
    @Optional
    public void setUplinks(List<String> uplinks) {
        // Stores the given reference, so the caller and this request share one list.
        this.uplinks = uplinks;
    }

    public List<String> getUplinks() {
        return this.uplinks;
    }

    public SystemHypervisorUplinkMappingModifyRequest withUplinks(List<String> uplinks) {
        this.uplinks = uplinks;
        return this;
    }

    public SystemHypervisorUplinkMappingModifyRequest withUplinks(String... uplinks) {
        // Builds a separate ArrayList from the arguments; passing no arguments gives an empty
        // list, which is distinct from leaving uplinks null.
        this.uplinks = new ArrayList<String>(Arrays.asList(uplinks));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SystemHypervisorUplinkMappingModifyRequest)) {
            return false;
        }
        SystemHypervisorUplinkMappingModifyRequest rhs = ((SystemHypervisorUplinkMappingModifyRequest) obj);
        EqualsBuilder builder = new EqualsBuilder();
        builder.append(node, rhs.node);
        builder.append(port, rhs.port);
        // Order-sensitive list comparison: the same uplinks in a different order make two requests
        // unequal.
        builder.append(uplinks, rhs.uplinks);
        return builder.isEquals();
    }

    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(node);
        builder.append(port);
        builder.append(uplinks);
        return builder.toHashCode();
    }

}
