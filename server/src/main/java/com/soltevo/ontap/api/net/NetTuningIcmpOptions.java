/*
 * Describes one node's ICMP tuning values as the net-tuning-icmp-options typedef. It has the same
 * four fields, types and ranges as NetTuningIcmpModifyRequest, but they are bound through @Element
 * rather than @Input. Each field has a setter, a getter and a chainable with-method that returns
 * this. equals and hashCode walk the fields in one fixed order.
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

@Typedef("net-tuning-icmp-options")
public class NetTuningIcmpOptions implements Serializable
{
    private static final long serialVersionUID = 1L;
    private Boolean dropRedirectEnabled;
    private String node;
    private Integer redirectTimeout;
    private Long txIcmpLimit;

    @Element("is-drop-redirect-enabled")
    @Type("boolean")
    @Optional
    public void setDropRedirectEnabled(Boolean dropRedirectEnabled) {this.dropRedirectEnabled = dropRedirectEnabled;}
    public Boolean isDropRedirectEnabled() {return this.dropRedirectEnabled;}
    public NetTuningIcmpOptions withDropRedirectEnabled(Boolean dropRedirectEnabled) {
        this.dropRedirectEnabled = dropRedirectEnabled;
        return this;
    }

    @Element("node")
    @Type("node-name")
    @Optional
    public void setNode(String node) {this.node = node;}
    public String getNode() {return this.node;}
    public NetTuningIcmpOptions withNode(String node) {
        this.node = node;
        return this;
    }

    @Element("redirect-timeout")
    @Type("integer")
    @Optional
    @Range(min="0", max="65535")
    public void setRedirectTimeout(Integer redirectTimeout) {this.redirectTimeout = redirectTimeout;}
    public Integer getRedirectTimeout() {return this.redirectTimeout;}
    public NetTuningIcmpOptions withRedirectTimeout(Integer redirectTimeout) {
        this.redirectTimeout = redirectTimeout;
        return this;
    }

    /**
     * Held as Long because 2^32-1 = 4294967295 exceeds Integer.MAX_VALUE. The endpoints 0 and
     * 4294967295 are stored as given, and the setter does no range check of its own.
     */
    @Element("tx-icmp-limit")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setTxIcmpLimit(Long txIcmpLimit) {this.txIcmpLimit = txIcmpLimit;}
    public Long getTxIcmpLimit() {return this.txIcmpLimit;}
    public NetTuningIcmpOptions withTxIcmpLimit(Long txIcmpLimit) {
        this.txIcmpLimit = txIcmpLimit;
        return this;
    }

    /**
     * Compares field by field, with null matching only null. A NetTuningIcmpModifyRequest holding
     * identical values is still unequal, because it fails the instanceof check.
     */
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof NetTuningIcmpOptions)) return false;
        NetTuningIcmpOptions rhs = (NetTuningIcmpOptions) obj;
        return new EqualsBuilder()
                   .append(this.dropRedirectEnabled, rhs.dropRedirectEnabled)
                   .append(this.node, rhs.node)
                   .append(this.redirectTimeout, rhs.redirectTimeout)
                   .append(this.txIcmpLimit, rhs.txIcmpLimit)
                   .isEquals();
    }

    /**
     * Uses the same field order as equals, so equal options give equal hashes. For example,
     * all-null fields give 17*37^4 = 31860737.
     */
    public int hashCode() {
        return new HashCodeBuilder()
                   .append(dropRedirectEnabled)
                   .append(node)
                   .append(redirectTimeout)
                   .append(txIcmpLimit)
                   .toHashCode();
    }
}
