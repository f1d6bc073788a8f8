/*
 * Names a capability and the node on which the capability-node-enable call acts, typed against
 * CapabilityNodeEnableResponse. Callers set the two strings through the annotated setters or chain
 * withCapability and withNode. Two requests are equal, and hash alike, only when both strings
 * match.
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
 * CapabilityNodeEnableRequest
 * 
 * Request of the capability-node-enable API, naming the capability and the node.
 */
@Api("capability-node-enable")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class CapabilityNodeEnableRequest implements APIRequest<CapabilityNodeEnableResponse>, Serializable {

    private final static long serialVersionUID = 1L;

    private String capability;

    // The annotations declare a string input named capability; the value is stored as given.
    @Input("capability")
    @Type("string")
    public void setCapability(String capability) {
        this.capability = capability;
    }
    
    public String getCapability() {
        return capability;
    }
    
    public CapabilityNodeEnableRequest withCapability(String capability) {
        this.capability = capability;
        return this;
    }

    // Kept alongside capability; both are null until a setter or with method fills them.
    private String node;

    // Typed filer-id in the annotations, while the field stays a plain String.
    @Input("node")
    @Type("filer-id")
    public void setNode(String node) {
        this.node = node;
    }
    
    public String getNode() {
        return node;
    }
    
    public CapabilityNodeEnableRequest withNode(String node) {
        this.node = node;
        return this;
    }

    // Compares capability first, then node. EqualsBuilder skips the second comparison once the
    // first fails, but the result depends on both.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof CapabilityNodeEnableRequest)) return false;
        
        CapabilityNodeEnableRequest that = (CapabilityNodeEnableRequest) obj;
        EqualsBuilder builder = new EqualsBuilder();
        builder.append(this.capability, that.capability);
        builder.append(this.node, that.node);
        return builder.isEquals();
    }

    // The hash is (17 * 37 + hash of capability) * 37 + hash of node, with null counting as 0.
    // Both null gives 23273.
    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(capability);
        builder.append(node);
        return builder.toHashCode();
    }    
}
