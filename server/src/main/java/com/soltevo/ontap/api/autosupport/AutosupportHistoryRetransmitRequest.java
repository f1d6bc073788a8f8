package com.soltevo.ontap.api.autosupport;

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
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request side of the "autosupport-history-retransmit" call; the matching response type is named
 * by the generic parameter of APIRequest. Every field starts null, and a null field is one the
 * caller has not set.
 */
@Api("autosupport-history-retransmit")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("E_ASUP_CHECK_INVALID_GENERIC_URI_SCHEME")
public class AutosupportHistoryRetransmitRequest
implements APIRequest<AutosupportHistoryRetransmitResponse>, Serializable {
    /**
     * Default constructor
     */
    public AutosupportHistoryRetransmitRequest() {
    }
    /* Serializable data members */
    private static final long serialVersionUID = 1L;
    private String nodeName;
    /**
     * Held as BigInteger because the declared range reaches 2^64-1, which does not fit in a signed
     * long.
     */
    private BigInteger seqNum;
    /**
     * Long covers the declared range of 0 to 2^63-1 exactly. Zero is a meaningful value here and
     * is distinct from null, which leaves the optional input unset.
     */
    private Long sizeLimit;
    private String uri;
    /**
     * The name of the node on which the requested AutoSupport entry
     * is located.
     */
    @Input("node-name")
    @Type("string")
    public void setNodeName(String nodeName) {
        // Stored as given, with no check against empty or null; the setter and withNodeName write
        // the same field.
        this.nodeName = nodeName;
    }
    public String getNodeName() {
        return nodeName;
    }
    /**
     * The name of the node on which the requested AutoSupport entry
     * is located.
     */
    public AutosupportHistoryRetransmitRequest withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }
    /**
     * The sequence number of the AutoSupport entry to retransmit.
     */
    @Input("seq-num")
    @Type("integer")
    @Range(min="0", max="2^64-1")
    public void setSeqNum(BigInteger seqNum) {
        // The declared range is not enforced here, so a negative or oversized BigInteger is kept
        // as passed.
        this.seqNum = seqNum;
    }
    public BigInteger getSeqNum() {
        return seqNum;
    }
    /**
     * The sequence number of the AutoSupport entry to retransmit.
     */
    public AutosupportHistoryRetransmitRequest withSeqNum(BigInteger seqNum) {
        this.seqNum = seqNum;
        return this;
    }
    /**
     * The size limit for a single AutoSupport message, in bytes. If
     * a single AutoSupport message exceeds this limit, and this
     * limit is non-zero, the message will be broken up into multiple
     * pieces and will be delivered via HTTPS POST or by SMTP. If
     * this limit is zero, the AutoSupport message will be written to
     * an ASUPpayload file if there is sufficient space available on
     * the FAT systemdisk of node.
     */
    @Input("size-limit")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^63-1")
    public void setSizeLimit(Long sizeLimit) {
        // The @Range bounds are not checked in this setter, so a negative Long is accepted as is.
        this.sizeLimit = sizeLimit;
    }
    public Long getSizeLimit() {
        return sizeLimit;
    }
    /**
     * The size limit for a single AutoSupport message, in bytes. If
     * a single AutoSupport message exceeds this limit, and this
     * limit is non-zero, the message will be broken up into multiple
     * pieces and will be delivered via HTTPS POST or by SMTP. If
     * this limit is zero, the AutoSupport message will be written to
     * an ASUPpayload file if there is sufficient space available on
     * the FAT systemdisk of node.
     */
    public AutosupportHistoryRetransmitRequest withSizeLimit(Long sizeLimit) {
        this.sizeLimit = sizeLimit;
        return this;
    }
    /**
     * The destination URI for HTTP, HTTPS, or SMTP delivery. The
     * keyword, "retrieve", can be used to retrieve the contents of an
     * AutoSupport message for later submission. If left unspecified,
     * the default destination for HTTP is specified by the
     * "autosupport.doit" RDB setting and for SMTP is specified by the
     * "mailto" setting.
     */
    @Input("uri")
    @Type("string")
    public void setUri(String uri) {
        this.uri = uri;
    }
    public String getUri() {
        return uri;
    }
    /**
     * The destination URI for HTTP, HTTPS, or SMTP delivery. The
     * keyword, "retrieve", can be used to retrieve the contents of an
     * AutoSupport message for later submission. If left unspecified,
     * the default destination for HTTP is specified by the
     * "autosupport.doit" RDB setting and for SMTP is specified by the
     * "mailto" setting.
     */
    public AutosupportHistoryRetransmitRequest withUri(String uri) {
        // Returns this so that calls can be chained; each call overwrites the value from the plain
        // setter.
        this.uri = uri;
        return this;
    }
    /**
     * Two requests are equal when all four fields match, with null equal only to null. This must
     * stay in step with hashCode, which uses the same fields.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AutosupportHistoryRetransmitRequest)) {
            return false;
        }
        AutosupportHistoryRetransmitRequest that = (AutosupportHistoryRetransmitRequest)obj;
        return new EqualsBuilder()
            .append(this.nodeName, that.nodeName)
            .append(this.seqNum, that.seqNum)
            .append(this.sizeLimit, that.sizeLimit)
            .append(this.uri, that.uri)
            .isEquals();
    }
    /**
     * Built from the same fields as equals so that equal requests always produce the same hash.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.nodeName)
            .append(this.seqNum)
            .append(this.sizeLimit)
            .append(this.uri)
            .toHashCode();
    }
}
