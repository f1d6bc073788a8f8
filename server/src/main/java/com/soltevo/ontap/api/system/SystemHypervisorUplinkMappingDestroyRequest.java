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
 * Destroys an uplink mapping with the specified node and port identifying it. </p>
 */
@Api("system-hypervisor-uplink-mapping-destroy")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
        "EINTERNALERROR",
        "EOBJECTNOTFOUND",
})
public class SystemHypervisorUplinkMappingDestroyRequest implements APIRequest<SystemHypervisorUplinkMappingDestroyResponse>, Serializable{

    // Node and port together pick out one mapping; neither is optional.
    private static final long serialVersionUID = 1L;
    /**
     * The node of the hypervisor interface whose uplink mapping is destroyed. The node is needed to identify a unique uplink mapping. 
     * </p> 
     */
    private String node;
    /**
     * The port of the hypervisor interface whose uplink mapping is destroyed. The port is needed to identify a unique uplink mapping. 
     * </p> 
     */
    private String port;

    @Input("node")
    @Type("filer-id")
    public void setNode(String node) {
        this.node = node;
    }

    public String getNode() {
        return this.node;
    }

    public SystemHypervisorUplinkMappingDestroyRequest withNode(String node) {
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

    public SystemHypervisorUplinkMappingDestroyRequest withPort(String port) {
        this.port = port;
        return this;
    }

    // Equality rests on node and port alone, the same pair that identifies the mapping to destroy.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SystemHypervisorUplinkMappingDestroyRequest)) {
            return false;
        }
        SystemHypervisorUplinkMappingDestroyRequest rhs = ((SystemHypervisorUplinkMappingDestroyRequest) obj);
        EqualsBuilder builder = new EqualsBuilder();
        builder.append(node, rhs.node);
        builder.append(port, rhs.port);
        return builder.isEquals();
    }

    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(node);
        builder.append(port);
        return builder.toHashCode();
    }

}
