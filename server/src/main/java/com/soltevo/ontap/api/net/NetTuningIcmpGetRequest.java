/*
 * Holds the input of a net-tuning-icmp-get call, built the same way as the icmp6 get request but
 * with NetTuningIcmpOptions as desired-attributes and NetTuningIcmpGetResponse as its paired
 * response type. The node is the required input and desired-attributes is optional; setters and
 * with-methods store values unchecked, and equality and hashing cover both fields.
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

@Api("net-tuning-icmp-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class NetTuningIcmpGetRequest implements APIRequest<NetTuningIcmpGetResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // The declared type net-tuning-icmp-options differs from the icmp6 variant. The object is held
    // by reference, so changes made to it after it is set show up in this request.
    private NetTuningIcmpOptions desiredAttributes;

    private String node;

    @Input("desired-attributes")
    @Type("net-tuning-icmp-options")
    @Optional
    public void setDesiredAttributes(final NetTuningIcmpOptions desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    public NetTuningIcmpOptions getDesiredAttributes() {
        return this.desiredAttributes;
    }

    public NetTuningIcmpGetRequest withDesiredAttributes(final NetTuningIcmpOptions desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // This setter has no optional marker, so the node is declared required; a null value is still
    // stored as given.
    @Input("node")
    @Type("node-name")
    public void setNode(final String node) {
        this.node = node;
    }

    public String getNode() {
        return this.node;
    }

    public NetTuningIcmpGetRequest withNode(final String node) {
        this.node = node;
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof NetTuningIcmpGetRequest)) return false;

        final NetTuningIcmpGetRequest that = (NetTuningIcmpGetRequest) obj;
        // Two nulls compare equal, so two requests with neither field set are equal.
        return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes).append(this.node, that.node).isEquals();
    }

    @Override
    public int hashCode() {
        // With both fields null the result is 17*37 = 629, then 629*37 = 23273, the same value as
        // an empty icmp6 get request.
        return new HashCodeBuilder().append(this.desiredAttributes).append(this.node).toHashCode();
    }
}
