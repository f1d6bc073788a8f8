/*
 * Carries the inputs of the net-tuning-tcp-get call: the node name and an optional
 * NetTuningTcpOptions object under desired-attributes. Setters bind the wire names, and
 * with-methods return this for chaining. equals and hashCode combine both fields, delegating to
 * NetTuningTcpOptions for the nested object.
 */
package com.soltevo.ontap.api.net;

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

@Api("net-tuning-tcp-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class NetTuningTcpGetRequest implements APIRequest<NetTuningTcpGetResponse>, Serializable
{
    private static final long serialVersionUID = 1L;
    // The NetTuningTcpOptions object has its own node field, separate from this request's node.
    // The two are stored independently, and nothing here keeps them in step.
    private NetTuningTcpOptions desiredAttributes;
    private String node;

    @Input("desired-attributes")
    @Type("net-tuning-tcp-options")
    @Optional
    public void setDesiredAttributes(NetTuningTcpOptions desiredAttributes) {this.desiredAttributes = desiredAttributes;}
    public NetTuningTcpOptions getDesiredAttributes() {return this.desiredAttributes;}
    public NetTuningTcpGetRequest withDesiredAttributes(NetTuningTcpOptions desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    @Input("node")
    @Type("node-name")
    public void setNode(String node) {this.node = node;}
    public String getNode() {return this.node;}
    public NetTuningTcpGetRequest withNode(String node) {
        this.node = node;
        return this;
    }

    // desiredAttributes is compared through NetTuningTcpOptions.equals, so two requests holding
    // distinct but value-equal option objects are equal. Both null also counts as a match.
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof NetTuningTcpGetRequest)) return false;
        NetTuningTcpGetRequest rhs = (NetTuningTcpGetRequest) obj;
        return new EqualsBuilder()
                   .append(this.desiredAttributes, rhs.desiredAttributes)
                   .append(this.node, rhs.node)
                   .isEquals();
    }

    // Calls NetTuningTcpOptions.hashCode for the nested object, which keeps this consistent with
    // equals. A null desiredAttributes or node only multiplies the running total by 37.
    public int hashCode() {
        return new HashCodeBuilder()
                   .append(desiredAttributes)
                   .append(node)
                   .toHashCode();
    }
}
