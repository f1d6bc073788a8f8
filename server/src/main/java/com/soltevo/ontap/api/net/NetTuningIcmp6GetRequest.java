/*
 * Holds the input of a net-tuning-icmp6-get call: a node name, declared required, and an optional
 * NetTuningIcmp6Options value passed as desired-attributes. Each property has an annotated setter,
 * a getter and a chaining with-method that mutates and returns this instance, and equality and
 * hashing cover both fields. It names NetTuningIcmp6GetResponse as its response type and belongs
 * only to the ontap-cluster family.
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

@Api("net-tuning-icmp6-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class NetTuningIcmp6GetRequest implements APIRequest<NetTuningIcmp6GetResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // The declared type net-tuning-icmp6-options matches the Typedef on NetTuningIcmp6Options. The
    // object is stored by reference, so later changes made through the caller's reference show up
    // in this request and in its equals and hashCode.
    private NetTuningIcmp6Options desiredAttributes;

    private String node;

    @Input("desired-attributes")
    @Type("net-tuning-icmp6-options")
    @Optional
    public void setDesiredAttributes(final NetTuningIcmp6Options desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    public NetTuningIcmp6Options getDesiredAttributes() {
        return this.desiredAttributes;
    }

    public NetTuningIcmp6GetRequest withDesiredAttributes(final NetTuningIcmp6Options desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // This setter lacks the optional marker, unlike desired-attributes, so the node is the
    // required input; the setter still stores null without complaint.
    @Input("node")
    @Type("node-name")
    public void setNode(final String node) {
        this.node = node;
    }

    public String getNode() {
        return this.node;
    }

    public NetTuningIcmp6GetRequest withNode(final String node) {
        this.node = node;
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof NetTuningIcmp6GetRequest)) return false;

        final NetTuningIcmp6GetRequest that = (NetTuningIcmp6GetRequest) obj;
        // EqualsBuilder compares the options object with its own equals, so two requests holding
        // distinct but field-equal options objects are equal.
        return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes).append(this.node, that.node).isEquals();
    }

    @Override
    public int hashCode() {
        // With both fields null the result is 17*37 = 629, then 629*37 = 23273.
        return new HashCodeBuilder().append(this.desiredAttributes).append(this.node).toHashCode();
    }
}
