/*
 * Describes the net-tuning-icmp6-options type named in its Typedef, the same type that
 * NetTuningIcmp6GetRequest declares for its desired-attributes input. It holds three optional
 * elements: a redirect-accepted flag, a node name and a redirect timeout declared within 0 to
 * 65535. Each has an annotated setter, a getter and a chaining with-method. Unlike the request
 * classes, it uses element rather than input annotations and marks the node optional; equals and
 * hashCode cover all three fields.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("net-tuning-icmp6-options")
public class NetTuningIcmp6Options implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Null and false are different values here and compare unequal in equals.
     */
    private Boolean v6RedirectAccepted;

    private String node;

    private Integer redirectV6Timeout;

    @Element("is-v6-redirect-accepted")
    @Type("boolean")
    @Optional
    public void setV6RedirectAccepted(final Boolean v6RedirectAccepted) {
        this.v6RedirectAccepted = v6RedirectAccepted;
    }

    public Boolean isV6RedirectAccepted() {
        return this.v6RedirectAccepted;
    }

    public NetTuningIcmp6Options withV6RedirectAccepted(final Boolean v6RedirectAccepted) {
        this.v6RedirectAccepted = v6RedirectAccepted;
        return this;
    }

    /**
     * The node is optional in this type, although both the get and the modify requests require
     * their node input.
     */
    @Element("node")
    @Type("node-name")
    @Optional
    public void setNode(final String node) {
        this.node = node;
    }

    public String getNode() {
        return this.node;
    }

    public NetTuningIcmp6Options withNode(final String node) {
        this.node = node;
        return this;
    }

    /**
     * The range is inclusive from 0 to 65535, so 65535 is allowed and 65536 is not, yet the setter
     * stores either one unchanged.
     */
    @Element("redirect-v6-timeout")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "65535")
    public void setRedirectV6Timeout(final Integer redirectV6Timeout) {
        this.redirectV6Timeout = redirectV6Timeout;
    }

    public Integer getRedirectV6Timeout() {
        return this.redirectV6Timeout;
    }

    public NetTuningIcmp6Options withRedirectV6Timeout(final Integer redirectV6Timeout) {
        this.redirectV6Timeout = redirectV6Timeout;
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof NetTuningIcmp6Options)) return false;

        final NetTuningIcmp6Options that = (NetTuningIcmp6Options) obj;
        // This compares the same three fields in the same order as NetTuningIcmp6ModifyRequest,
        // but an options object never equals a request, because the instanceof test requires this
        // class.
        return new EqualsBuilder().append(this.v6RedirectAccepted, that.v6RedirectAccepted).append(this.node, that.node)
                .append(this.redirectV6Timeout, that.redirectV6Timeout).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.v6RedirectAccepted).append(this.node).append(this.redirectV6Timeout).toHashCode();
    }
}
