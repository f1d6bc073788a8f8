/*
 * Holds the input of a net-tuning-icmp6-modify call: the node to change, declared required, plus
 * two optional settings, the is-v6-redirect-accepted flag and a redirect timeout declared within 0
 * through 65535. The same three element names and types appear in NetTuningIcmp6Options, where the
 * node is optional instead. Setters, getters and chaining with-methods all write the same fields
 * without checks, and equals and hashCode cover all three.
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

@Api("net-tuning-icmp6-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class NetTuningIcmp6ModifyRequest implements APIRequest<NetTuningIcmp6ModifyResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Null and false are distinct values here, and equals treats a request holding one as
    // different from a request holding the other.
    private Boolean v6RedirectAccepted;

    private String node;

    private Integer redirectV6Timeout;

    @Input("is-v6-redirect-accepted")
    @Type("boolean")
    @Optional
    public void setV6RedirectAccepted(final Boolean v6RedirectAccepted) {
        this.v6RedirectAccepted = v6RedirectAccepted;
    }

    // Returns the wrapper, so unboxing an unset flag throws a NullPointerException.
    public Boolean isV6RedirectAccepted() {
        return this.v6RedirectAccepted;
    }

    public NetTuningIcmp6ModifyRequest withV6RedirectAccepted(final Boolean v6RedirectAccepted) {
        this.v6RedirectAccepted = v6RedirectAccepted;
        return this;
    }

    // This setter has no optional marker, so the node is the one required input of the call.
    @Input("node")
    @Type("node-name")
    public void setNode(final String node) {
        this.node = node;
    }

    public String getNode() {
        return this.node;
    }

    public NetTuningIcmp6ModifyRequest withNode(final String node) {
        this.node = node;
        return this;
    }

    // The declared range is inclusive and starts at 0, so 0 is allowed. The setter stores
    // out-of-range values such as -1 or 70000 unchanged.
    @Input("redirect-v6-timeout")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "65535")
    public void setRedirectV6Timeout(final Integer redirectV6Timeout) {
        this.redirectV6Timeout = redirectV6Timeout;
    }

    public Integer getRedirectV6Timeout() {
        return this.redirectV6Timeout;
    }

    public NetTuningIcmp6ModifyRequest withRedirectV6Timeout(final Integer redirectV6Timeout) {
        this.redirectV6Timeout = redirectV6Timeout;
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof NetTuningIcmp6ModifyRequest)) return false;

        final NetTuningIcmp6ModifyRequest that = (NetTuningIcmp6ModifyRequest) obj;
        return new EqualsBuilder().append(this.v6RedirectAccepted, that.v6RedirectAccepted).append(this.node, that.node)
                .append(this.redirectV6Timeout, that.redirectV6Timeout).isEquals();
    }

    @Override
    public int hashCode() {
        // With only the node set, the null flag gives 17*37 = 629, the node gives 629*37 + h =
        // 23273 + h, and the null timeout multiplies that by 37, where h is the node string's
        // hash.
        return new HashCodeBuilder().append(this.v6RedirectAccepted).append(this.node).append(this.redirectV6Timeout).toHashCode();
    }
}
