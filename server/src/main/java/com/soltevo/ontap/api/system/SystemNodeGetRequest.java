/*
 * Describes the input of the system-node-get call as a mutable bean. A caller fills node and, if
 * wanted, desiredAttributes through the setters or the chaining with* methods. The annotations on
 * each setter give that value's wire name and type. The APIRequest type argument ties the request
 * to SystemNodeGetResponse. equals and hashCode compare the same two fields, so equal requests
 * hash alike.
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

@Api("system-node-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class SystemNodeGetRequest implements APIRequest<SystemNodeGetResponse>,Serializable {
    private static final long serialVersionUID=1L;

    // desired-attributes
    private NodeDetailsInfo desiredAttributes;
    // Marked @Optional, unlike node below, so a request may leave desiredAttributes null.
    @Input("desired-attributes")
    @Type("node-details-info")
    @Optional
    public void setDesiredAttributes(NodeDetailsInfo desiredAttributes) {
        this.desiredAttributes=desiredAttributes;
    }
    public NodeDetailsInfo getDesiredAttributes() {
        return desiredAttributes;
    }
    // Assigns on this same instance and returns it, so calls chain, for example new
    // SystemNodeGetRequest().withNode(name).withDesiredAttributes(info); no copy is made.
    public SystemNodeGetRequest withDesiredAttributes(NodeDetailsInfo desiredAttributes) {
        this.desiredAttributes=desiredAttributes;
        return this;
    }

    // node
    private String node;
    @Input("node")
    @Type("node-name")
    public void setNode(String node) {
        this.node=node;
    }
    public String getNode() {
        return node;
    }
    public SystemNodeGetRequest withNode(String node) {
        this.node=node;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj==this) return true;
        if(!(obj instanceof SystemNodeGetRequest)) return false;
        SystemNodeGetRequest that=(SystemNodeGetRequest)obj;
        // EqualsBuilder compares each pair null-safely, so two requests with both fields null are
        // equal; the field list here must match the one in hashCode.
        return new EqualsBuilder()
            .append(desiredAttributes,that.desiredAttributes)
            .append(node,that.node)
            .isEquals();
    }
    
    @Override
    public int hashCode() {
        // Any field added to the class must be appended here and in equals, or equal requests
        // could produce different hash codes.
        return new HashCodeBuilder()
            .append(desiredAttributes)
            .append(node)
            .toHashCode();
    }
}
