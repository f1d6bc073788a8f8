/*
 * Describes one node's TCP tuning values as the net-tuning-tcp-options typedef. It has the same
 * six fields, types and range as NetTuningTcpModifyRequest, bound through @Element instead of
 * @Input. NetTuningTcpGetRequest holds an instance of it as desired-attributes, and that request's
 * equals and hashCode call the ones here. Each field has a setter, a getter and a with-method that
 * returns this for chaining.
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

@Typedef("net-tuning-tcp-options")
public class NetTuningTcpOptions implements Serializable
{
    private static final long serialVersionUID = 1L;
    /**
     * All fields start null. A null Boolean from an is...() getter must be checked before
     * unboxing, or it throws NullPointerException.
     */
    private Boolean pathMtuDiscoveryEnabled;
    private Boolean rfc3390Enabled;
    private Boolean rfc3465Enabled;
    private Boolean sackEnabled;
    private Long maxCwndIncrement;
    private String node;

    @Element("is-path-mtu-discovery-enabled")
    @Type("boolean")
    @Optional
    public void setPathMtuDiscoveryEnabled(Boolean pathMtuDiscoveryEnabled) {this.pathMtuDiscoveryEnabled = pathMtuDiscoveryEnabled;}
    public Boolean isPathMtuDiscoveryEnabled() {return this.pathMtuDiscoveryEnabled;}
    public NetTuningTcpOptions withPathMtuDiscoveryEnabled(Boolean pathMtuDiscoveryEnabled) {
        this.pathMtuDiscoveryEnabled = pathMtuDiscoveryEnabled;
        return this;
    }

    @Element("is-rfc3390-enabled")
    @Type("boolean")
    @Optional
    public void setRfc3390Enabled(Boolean rfc3390Enabled) {this.rfc3390Enabled = rfc3390Enabled;}
    public Boolean isRfc3390Enabled() {return this.rfc3390Enabled;}
    public NetTuningTcpOptions withRfc3390Enabled(Boolean rfc3390Enabled) {
        this.rfc3390Enabled = rfc3390Enabled;
        return this;
    }

    @Element("is-rfc3465-enabled")
    @Type("boolean")
    @Optional
    public void setRfc3465Enabled(Boolean rfc3465Enabled) {this.rfc3465Enabled = rfc3465Enabled;}
    public Boolean isRfc3465Enabled() {return this.rfc3465Enabled;}
    public NetTuningTcpOptions withRfc3465Enabled(Boolean rfc3465Enabled) {
        this.rfc3465Enabled = rfc3465Enabled;
        return this;
    }

    @Element("is-sack-enabled")
    @Type("boolean")
    @Optional
    public void setSackEnabled(Boolean sackEnabled) {this.sackEnabled = sackEnabled;}
    public Boolean isSackEnabled() {return this.sackEnabled;}
    public NetTuningTcpOptions withSackEnabled(Boolean sackEnabled) {
        this.sackEnabled = sackEnabled;
        return this;
    }

    /**
     * Long, since the declared maximum 2^32-1 = 4294967295 does not fit in an int. The setter
     * stores any value, including negative ones, without checking.
     */
    @Element("max-cwnd-increment")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setMaxCwndIncrement(Long maxCwndIncrement) {this.maxCwndIncrement = maxCwndIncrement;}
    public Long getMaxCwndIncrement() {return this.maxCwndIncrement;}
    public NetTuningTcpOptions withMaxCwndIncrement(Long maxCwndIncrement) {
        this.maxCwndIncrement = maxCwndIncrement;
        return this;
    }

    @Element("node")
    @Type("node-name")
    @Optional
    public void setNode(String node) {this.node = node;}
    public String getNode() {return this.node;}
    public NetTuningTcpOptions withNode(String node) {
        this.node = node;
        return this;
    }

    /**
     * Stops at the first differing field, and null matches only null. Boolean values compare
     * through Boolean.equals, so Boolean.TRUE and any other true Boolean are equal.
     */
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof NetTuningTcpOptions)) return false;
        NetTuningTcpOptions rhs = (NetTuningTcpOptions) obj;
        return new EqualsBuilder()
                   .append(this.pathMtuDiscoveryEnabled, rhs.pathMtuDiscoveryEnabled)
                   .append(this.rfc3390Enabled, rhs.rfc3390Enabled)
                   .append(this.rfc3465Enabled, rhs.rfc3465Enabled)
                   .append(this.sackEnabled, rhs.sackEnabled)
                   .append(this.maxCwndIncrement, rhs.maxCwndIncrement)
                   .append(this.node, rhs.node)
                   .isEquals();
    }

    /**
     * Uses the same field order as equals, so value-equal options hash alike and
     * NetTuningTcpGetRequest.hashCode stays consistent. Changing a field after storing the object
     * in a hash set changes its hash.
     */
    public int hashCode() {
        return new HashCodeBuilder()
                   .append(pathMtuDiscoveryEnabled)
                   .append(rfc3390Enabled)
                   .append(rfc3465Enabled)
                   .append(sackEnabled)
                   .append(maxCwndIncrement)
                   .append(node)
                   .toHashCode();
    }
}
