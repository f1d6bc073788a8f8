/*
 * Carries the inputs of the net-tuning-icmp-modify call as a mutable bean, and the APIRequest type
 * parameter pairs it with NetTuningIcmpModifyResponse. Each of the four values has a setter bound
 * to a wire element name through @Input, a getter, and a with-method that sets the same field and
 * returns this. The with-methods let a request be built in one expression, e.g. new
 * NetTuningIcmpModifyRequest().withNode("n1").withRedirectTimeout(30). equals and hashCode read
 * the same four fields in the same order, so they stay consistent with each other.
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

@Api("net-tuning-icmp-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class NetTuningIcmpModifyRequest implements APIRequest<NetTuningIcmpModifyResponse>, Serializable
{
    private static final long serialVersionUID = 1L;
    // Every field is boxed and starts null, and it stays null until a setter or with-method fills
    // it.
    private Boolean dropRedirectEnabled;
    private String node;
    private Integer redirectTimeout;
    private Long txIcmpLimit;

    @Input("is-drop-redirect-enabled")
    @Type("boolean")
    @Optional
    public void setDropRedirectEnabled(Boolean dropRedirectEnabled) {this.dropRedirectEnabled = dropRedirectEnabled;}
    // May return null when the value was never set, so unboxing it directly, as in if
    // (req.isDropRedirectEnabled()), throws NullPointerException.
    public Boolean isDropRedirectEnabled() {return this.dropRedirectEnabled;}
    public NetTuningIcmpModifyRequest withDropRedirectEnabled(Boolean dropRedirectEnabled) {
        this.dropRedirectEnabled = dropRedirectEnabled;
        return this;
    }

    // node is the only input in this request without @Optional.
    @Input("node")
    @Type("node-name")
    public void setNode(String node) {this.node = node;}
    public String getNode() {return this.node;}
    public NetTuningIcmpModifyRequest withNode(String node) {
        this.node = node;
        return this;
    }

    @Input("redirect-timeout")
    @Type("integer")
    @Optional
    @Range(min="0", max="65535")
    public void setRedirectTimeout(Integer redirectTimeout) {this.redirectTimeout = redirectTimeout;}
    public Integer getRedirectTimeout() {return this.redirectTimeout;}
    public NetTuningIcmpModifyRequest withRedirectTimeout(Integer redirectTimeout) {
        this.redirectTimeout = redirectTimeout;
        return this;
    }

    // Held as Long because the declared maximum 2^32-1 = 4294967295 is above Integer.MAX_VALUE
    // 2147483647, while redirect-timeout's 65535 fits in Integer. The setter itself stores
    // whatever it is given and checks no range.
    @Input("tx-icmp-limit")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setTxIcmpLimit(Long txIcmpLimit) {this.txIcmpLimit = txIcmpLimit;}
    public Long getTxIcmpLimit() {return this.txIcmpLimit;}
    public NetTuningIcmpModifyRequest withTxIcmpLimit(Long txIcmpLimit) {
        this.txIcmpLimit = txIcmpLimit;
        return this;
    }

    // EqualsBuilder treats two nulls in the same field as equal and a null against a set value as
    // unequal. The instanceof test also lets a subclass instance through.
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof NetTuningIcmpModifyRequest)) return false;
        NetTuningIcmpModifyRequest rhs = (NetTuningIcmpModifyRequest) obj;
        return new EqualsBuilder()
                   .append(this.dropRedirectEnabled, rhs.dropRedirectEnabled)
                   .append(this.node, rhs.node)
                   .append(this.redirectTimeout, rhs.redirectTimeout)
                   .append(this.txIcmpLimit, rhs.txIcmpLimit)
                   .isEquals();
    }

    // With HashCodeBuilder's defaults (start 17, multiplier 37), a request with all four fields
    // null hashes to 17*37^4 = 31860737. The fields are mutable, so changing one after storing the
    // request in a hash-based collection changes this value.
    public int hashCode() {
        return new HashCodeBuilder()
                   .append(dropRedirectEnabled)
                   .append(node)
                   .append(redirectTimeout)
                   .append(txIcmpLimit)
                   .toHashCode();
    }
}
