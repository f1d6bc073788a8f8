/*
 * Request for the "service-processor-asup-invoke" call, naming the target node through the input
 * "node" of type node-name. Unlike the config-set request, this input carries no @Optional marker.
 * setNode and withNode write the same field. equals and hashCode are built from node alone, so two
 * requests for the same node name are interchangeable as map keys.
 */
package com.soltevo.ontap.api.serviceprocessor;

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

@Api("service-processor-asup-invoke")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class ServiceProcessorAsupInvokeRequest implements APIRequest<ServiceProcessorAsupInvokeResponse>,Serializable {
    private static final long serialVersionUID = 1L;
    
    // Node name; stays null until one of the setters runs.
    private String node;
    
    /**
     * Node name
     */
    @Input("node")
    @Type("node-name")
    public void setNode(String node) {
        this.node = node;
    }
    
    public String getNode() {
        return this.node;
    }
    
    // Chainable setter that returns the same object, e.g. new
    // ServiceProcessorAsupInvokeRequest().withNode(name).
    public ServiceProcessorAsupInvokeRequest withNode(String node) {
        this.node = node;
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ServiceProcessorAsupInvokeRequest)) {
            return false;
        }
        ServiceProcessorAsupInvokeRequest it = (ServiceProcessorAsupInvokeRequest) obj;
        // Plain String equality, so names that differ only in case make unequal requests; two null
        // names compare equal.
        return new EqualsBuilder().append(this.node, it.node).isEquals();
    }
    
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(node).toHashCode();
    }
}
