/*
 * Carries the inputs of the net-tuning-tcp-modify call: four Boolean switches, a
 * max-cwnd-increment value and a node name. Each field has an @Input-bound setter, a getter (is...
 * for the Booleans) and a with-method returning this. That allows a call such as new
 * NetTuningTcpModifyRequest().withNode("n1").withSackEnabled(true). The fields mirror
 * NetTuningTcpOptions one for one, and the APIRequest type parameter ties this class to
 * NetTuningTcpModifyResponse.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("net-tuning-tcp-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class NetTuningTcpModifyRequest implements APIRequest<NetTuningTcpModifyResponse>, Serializable
{
    private static final long serialVersionUID = 1L;
    // All six fields start null. The four Boolean ones are boxed, so their is...() getters can
    // return null, and unboxing that in a condition throws NullPointerException.
    private Boolean pathMtuDiscoveryEnabled;
    private Boolean rfc3390Enabled;
    private Boolean rfc3465Enabled;
    private Boolean sackEnabled;
    private Long maxCwndIncrement;
    private String node;

    @Input("is-path-mtu-discovery-enabled")
    @Type("boolean")
    @Optional
    public void setPathMtuDiscoveryEnabled(Boolean pathMtuDiscoveryEnabled) {this.pathMtuDiscoveryEnabled = pathMtuDiscoveryEnabled;}
    public Boolean isPathMtuDiscoveryEnabled() {return this.pathMtuDiscoveryEnabled;}
    public NetTuningTcpModifyRequest withPathMtuDiscoveryEnabled(Boolean pathMtuDiscoveryEnabled) {
        this.pathMtuDiscoveryEnabled = pathMtuDiscoveryEnabled;
        return this;
    }

    @Input("is-rfc3390-enabled")
    @Type("boolean")
    @Optional
    public void setRfc3390Enabled(Boolean rfc3390Enabled) {this.rfc3390Enabled = rfc3390Enabled;}
    public Boolean isRfc3390Enabled() {return this.rfc3390Enabled;}
    public NetTuningTcpModifyRequest withRfc3390Enabled(Boolean rfc3390Enabled) {
        this.rfc3390Enabled = rfc3390Enabled;
        return this;
    }

    @Input("is-rfc3465-enabled")
    @Type("boolean")
    @Optional
    public void setRfc3465Enabled(Boolean rfc3465Enabled) {this.rfc3465Enabled = rfc3465Enabled;}
    public Boolean isRfc3465Enabled() {return this.rfc3465Enabled;}
    public NetTuningTcpModifyRequest withRfc3465Enabled(Boolean rfc3465Enabled) {
        this.rfc3465Enabled = rfc3465Enabled;
        return this;
    }

    @Input("is-sack-enabled")
    @Type("boolean")
    @Optional
    public void setSackEnabled(Boolean sackEnabled) {this.sackEnabled = sackEnabled;}
    public Boolean isSackEnabled() {return this.sackEnabled;}
    public NetTuningTcpModifyRequest withSackEnabled(Boolean sackEnabled) {
        this.sackEnabled = sackEnabled;
        return this;
    }

    // Long because the declared top, 2^32-1 = 4294967295, is larger than Integer.MAX_VALUE
    // 2147483647. The setter stores whatever it is given, negatives included, and checks no range
    // itself.
    @Input("max-cwnd-increment")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setMaxCwndIncrement(Long maxCwndIncrement) {this.maxCwndIncrement = maxCwndIncrement;}
    public Long getMaxCwndIncrement() {return this.maxCwndIncrement;}
    public NetTuningTcpModifyRequest withMaxCwndIncrement(Long maxCwndIncrement) {
        this.maxCwndIncrement = maxCwndIncrement;
        return this;
    }

    // node is the only input in this request without @Optional.
    @Input("node")
    @Type("node-name")
    public void setNode(String node) {this.node = node;}
    public String getNode() {return this.node;}
    public NetTuningTcpModifyRequest withNode(String node) {
        this.node = node;
        return this;
    }

    // Compares the six fields in declaration order. EqualsBuilder skips the remaining comparisons
    // once one field differs, and null equals only null.
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof NetTuningTcpModifyRequest)) return false;
        NetTuningTcpModifyRequest rhs = (NetTuningTcpModifyRequest) obj;
        return new EqualsBuilder()
                   .append(this.pathMtuDiscoveryEnabled, rhs.pathMtuDiscoveryEnabled)
                   .append(this.rfc3390Enabled, rhs.rfc3390Enabled)
                   .append(this.rfc3465Enabled, rhs.rfc3465Enabled)
                   .append(this.sackEnabled, rhs.sackEnabled)
                   .append(this.maxCwndIncrement, rhs.maxCwndIncrement)
                   .append(this.node, rhs.node)
                   .isEquals();
    }

    // Appends the same six fields in the same order as equals. Each Boolean contributes 1231 for
    // true or 1237 for false. The work is done in int arithmetic, so with all six fields null the
    // product 17*37^6 wraps past Integer.MAX_VALUE.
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
