/*
 * Holds the inputs of the metrocluster-interconnect-adapter-reset call, an adapter port name and a
 * node name, in a mutable bean. Each field has a setter annotated with its wire element, a getter,
 * and a chaining with-method that returns this. Equality and hashing use both strings, compared
 * null-safely.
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
 * Shares the family, status and error codes of the adapter-modify request but is bound to the
 * reset API name and the reset response.
 */
@Api("metrocluster-interconnect-adapter-reset")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EINTERNALERROR" , "EOBJECTNOTFOUND" })
public class MetroclusterInterconnectAdapterResetRequest implements APIRequest<MetroclusterInterconnectAdapterResetResponse>,Serializable{

    private String adapterPortName;
    private String node;
    
    
    // Typed as a plain string, unlike the node field, which uses the node-name type.
    @Input("adapter-port-name")
    @Type("string")
    public void setAdapterPortName(String adapterPortName) {
        this.adapterPortName = adapterPortName;
    }
    public String getAdapterPortName() {
        return adapterPortName;
    }
    public MetroclusterInterconnectAdapterResetRequest withAdapterPortName(String adapterPortName) {
        this.adapterPortName = adapterPortName;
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
    public MetroclusterInterconnectAdapterResetRequest withNode(String node) {
        this.node = node;
        return this;
    }
    
    
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MetroclusterInterconnectAdapterResetRequest)) {
            return false;
        }
        MetroclusterInterconnectAdapterResetRequest that = (MetroclusterInterconnectAdapterResetRequest) obj;
        // Each pair is compared with equals and two nulls count as equal. So two requests for the
        // same port on the same node match, while a different port on the same node does not.
        return new EqualsBuilder()
            .append(this.adapterPortName, that.adapterPortName)
            .append(this.node, that.node)
            .isEquals();
    }
    
    @Override
    public int hashCode() {
       // Appends the fields in the same order as equals, so equal requests produce equal hashes.
       return new HashCodeBuilder()
           .append(this.adapterPortName)
           .append(this.node)
           .toHashCode();
    }

    private static final long serialVersionUID = 1L;


}
