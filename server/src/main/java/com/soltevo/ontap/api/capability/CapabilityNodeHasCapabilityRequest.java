/*
 * Names a capability and a node as inputs to the capability-node-has-capability call. Its generic
 * parameter pairs it with CapabilityNodeHasCapabilityResponse. Each of the two string fields has
 * an annotated setter, a getter and a with method that returns this. Equality and hashing combine
 * both fields, capability first.
 */
package com.soltevo.ontap.api.capability;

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
 * CapabilityNodeHasCapabilityRequest
 * 
 * Request of the capability-node-has-capability API, naming the capability and the node.
 */
@Api("capability-node-has-capability")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class CapabilityNodeHasCapabilityRequest implements APIRequest<CapabilityNodeHasCapabilityResponse>, Serializable {

    private final static long serialVersionUID = 1L;

    private String capability;

    // The annotations declare this as the capability input of type string; nothing here trims or
    // checks the value.
    @Input("capability")
    @Type("string")
    public void setCapability(String capability) {
        this.capability = capability;
    }
    
    public String getCapability() {
        return capability;
    }
    
    public CapabilityNodeHasCapabilityRequest withCapability(String capability) {
        this.capability = capability;
        return this;
    }

    // Node field; like capability it defaults to null and is read back unchanged by getNode.
    private String node;

    // The annotations type this input as filer-id; the setter simply stores the string.
    @Input("node")
    @Type("filer-id")
    public void setNode(String node) {
        this.node = node;
    }
    
    public String getNode() {
        return node;
    }
    
    // Returns this, so withCapability(c).withNode(n) fills the whole request in one expression.
    public CapabilityNodeHasCapabilityRequest withNode(String node) {
        this.node = node;
        return this;
    }

    // Requests are equal only when capability and node both match, each compared with
    // String.equals or as both null.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof CapabilityNodeHasCapabilityRequest)) return false;
        
        CapabilityNodeHasCapabilityRequest that = (CapabilityNodeHasCapabilityRequest) obj;
        EqualsBuilder builder = new EqualsBuilder();
        builder.append(this.capability, that.capability);
        builder.append(this.node, that.node);
        return builder.isEquals();
    }

    // With capability "a", whose hash is 97, and node null, the result is (629 + 97) * 37 = 26862.
    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(capability);
        builder.append(node);
        return builder.toHashCode();
    }    
}
