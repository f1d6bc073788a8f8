/*
 * Names a capability and a node as the two inputs of the capability-node-disable call. Its generic
 * parameter pairs it with CapabilityNodeDisableResponse. Each field has an annotated setter, a
 * getter and a with method that returns this, so both can be set in one chain. Equality and
 * hashing use both fields in the same order.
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
 * CapabilityNodeDisableRequest
 * 
 * Request of the capability-node-disable API, naming the capability and the node.
 */
@Api("capability-node-disable")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class CapabilityNodeDisableRequest implements APIRequest<CapabilityNodeDisableResponse>, Serializable {

    private final static long serialVersionUID = 1L;

    private String capability;

    // Declared as a string input named capability; the value is stored unchecked, null or empty
    // included.
    @Input("capability")
    @Type("string")
    public void setCapability(String capability) {
        this.capability = capability;
    }
    
    public String getCapability() {
        return capability;
    }
    
    public CapabilityNodeDisableRequest withCapability(String capability) {
        this.capability = capability;
        return this;
    }

    // Declared after the capability accessors, but it is a plain instance field like capability.
    private String node;

    // The annotations give the node input type filer-id; the setter does not check the value's
    // format.
    @Input("node")
    @Type("filer-id")
    public void setNode(String node) {
        this.node = node;
    }
    
    public String getNode() {
        return node;
    }
    
    public CapabilityNodeDisableRequest withNode(String node) {
        this.node = node;
        return this;
    }

    // Both fields must match, each by String.equals or both null; the same capability on a
    // different node is a different request.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof CapabilityNodeDisableRequest)) return false;
        
        CapabilityNodeDisableRequest that = (CapabilityNodeDisableRequest) obj;
        EqualsBuilder builder = new EqualsBuilder();
        builder.append(this.capability, that.capability);
        builder.append(this.node, that.node);
        return builder.isEquals();
    }

    // Appends capability, then node, so with both null the hash is 17 * 37 * 37 = 23273. Swapping
    // the two values generally changes the result.
    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(capability);
        builder.append(node);
        return builder.toHashCode();
    }    
}
