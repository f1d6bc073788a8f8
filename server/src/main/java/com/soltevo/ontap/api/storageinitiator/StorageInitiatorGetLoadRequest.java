/*
 * Carries two optional inputs, node and port, for the storage-initiator-get-load call. Its generic
 * type ties it to StorageInitiatorGetLoadResponse, which bears the same @Api name. Each input has
 * a setter with the wire annotations, a getter, and a chaining with method. equals and hashCode
 * use both fields in the same order.
 */
package com.soltevo.ontap.api.storageinitiator;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("storage-initiator-get-load")
@Family({"ontap-c","ontap-cluster","ontap-d"})
@Status(StatusEnum.PUBLIC)
public class StorageInitiatorGetLoadRequest implements APIRequest<StorageInitiatorGetLoadResponse>, Serializable {
    
    private static final long serialVersionUID = 1L;
    private String node;
    private String port;
    
    /** Node Name */
    @Input("node")
    @Type("string")
    @Optional
    @Family("ontap-cluster")
    public void setNode(String node) {
        // Only this setter carries @Family("ontap-cluster"), narrower than the three families on
        // the class; the field itself is stored the same way as port.
        this.node = node;
    }
    
    /** Node Name */
    public String getNode() {
        return node;
    }
    
    /** Node Name */
    public StorageInitiatorGetLoadRequest withNode(String node) {
        this.node = node;
        return this;
    }
    
    /** Adapter Port */
    @Input("port")
    @Type("string")
    @Optional
    public void setPort(String port) {
        this.port = port;
    }
    
    /** Adapter Port */
    public String getPort() {
        return port;
    }
    
    /** Adapter Port */
    public StorageInitiatorGetLoadRequest withPort(String port) {
        this.port = port;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof StorageInitiatorGetLoadRequest)) return false;
        StorageInitiatorGetLoadRequest that = (StorageInitiatorGetLoadRequest) obj;
        // Node is compared before port, and both must match. Two nulls count as equal, so a
        // request with neither field set equals any other such request.
        return new EqualsBuilder().append(node, that.node).append(port, that.port).isEquals();
    }
    
    @Override
    public int hashCode() {
        // With both fields null the hash is 17*37*37 = 23273; each set field adds its String hash
        // at its step.
        return new HashCodeBuilder().append(node).append(port).toHashCode();
    }
}
