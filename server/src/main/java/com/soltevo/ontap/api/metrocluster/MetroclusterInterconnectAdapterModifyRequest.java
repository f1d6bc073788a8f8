/*
 * Holds the two inputs of the metrocluster-interconnect-adapter-modify call, a node name and a
 * Boolean flag, in a mutable bean. The annotated setters name the wire elements, and the
 * with-methods return this so a request can be built in one chained expression. Equality and
 * hashing use both fields, so two requests with the same node and the same flag value compare
 * equal.
 */
package com.soltevo.ontap.api.metrocluster;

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
 * The annotations bind the class to the modify API name and the ontap-cluster family and list
 * EINTERNALERROR and EOBJECTNOTFOUND as its error codes. The generic parameter pairs it with the
 * modify response type.
 */
@Api("metrocluster-interconnect-adapter-modify")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EINTERNALERROR" , "EOBJECTNOTFOUND" })
public class MetroclusterInterconnectAdapterModifyRequest implements APIRequest<MetroclusterInterconnectAdapterModifyResponse>,Serializable{

    private Boolean oodEnabled;
    private String node;
    
    
    @Input("is-ood-enabled")
    @Type("boolean")
    public void setOodEnabled(Boolean oodEnabled) {
        this.oodEnabled = oodEnabled;
    }
    // Returns the wrapper, so an unset flag yields null, and unboxing it in a condition throws
    // NullPointerException.
    public Boolean isOodEnabled() {
        return oodEnabled;
    }
    public MetroclusterInterconnectAdapterModifyRequest withOodEnabled(Boolean oodEnabled) {
        this.oodEnabled = oodEnabled;
        return this;
    }
    
    
    @Input("node")
    @Type("node-name")
    public void setNode(String node) {
        this.node = node;
    }
    public String getNode() {
        return node;
    }
    public MetroclusterInterconnectAdapterModifyRequest withNode(String node) {
        this.node = node;
        return this;
    }
    
    
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MetroclusterInterconnectAdapterModifyRequest)) {
            return false;
        }
        MetroclusterInterconnectAdapterModifyRequest that = (MetroclusterInterconnectAdapterModifyRequest) obj;
        // EqualsBuilder treats two nulls as equal, so two freshly built requests with nothing set
        // compare equal.
        return new EqualsBuilder()
            .append(this.oodEnabled, that.oodEnabled)
            .append(this.node, that.node)
            .isEquals();
    }
    
    @Override
    public int hashCode() {
       // Hashes the same fields equals compares, so equal requests hash alike.
       return new HashCodeBuilder()
           .append(this.oodEnabled)
           .append(this.node)
           .toHashCode();
    }

    private static final long serialVersionUID = 1L;


}
