/*
 * Requests a single mail history entry for ems-mail-history-get, identified by node and seq-num,
 * with an optional desired-attributes record. It has no query, max-records or tag. It implements
 * the plain APIRequest interface, so none of its methods are overrides, unlike in the iterating
 * request. Equality and hashing cover all three inputs.
 */
package com.soltevo.ontap.api.ems;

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

/**
 * Get an entry from the mail history
 *
 * <p>The "ems-mail-history-get" API gets an entry specified by the node name and sequence number.</p>
 */

@Api("ems-mail-history-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class EmsMailHistoryGetRequest implements APIRequest<EmsMailHistoryGetResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    // Optional record of the same type as the entries in the history; null when not set.
    private EmsMailHistoryInfo desiredAttributes;

    @Input("desired-attributes")
    @Type("ems-mail-history-info")
    @Optional
    public void setDesiredAttributes(EmsMailHistoryInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    public EmsMailHistoryInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    public EmsMailHistoryGetRequest withDesiredAttributes(EmsMailHistoryInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // Not marked optional. Together with seqNum, it names the one entry to fetch.
    private String node;

    @Input("node")
    @Type("node-name")
    public void setNode(String node) {
        this.node = node;
    }

    public String getNode() {
        return this.node;
    }

    public EmsMailHistoryGetRequest withNode(String node) {
        this.node = node;
        return this;
    }

    // Not marked optional; paired with node to select the entry.
    private Long seqNum;

    @Input("seq-num")
    @Type("seqnum")
    public void setSeqNum(Long seqNum) {
        this.seqNum = seqNum;
    }

    public Long getSeqNum() {
        return this.seqNum;
    }

    public EmsMailHistoryGetRequest withSeqNum(Long seqNum) {
        this.seqNum = seqNum;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof EmsMailHistoryGetRequest)) {
            return false;
        }

        EmsMailHistoryGetRequest that = (EmsMailHistoryGetRequest) obj;

        // desiredAttributes takes part in equality, so two lookups of the same node and sequence
        // number with different templates are unequal.
        return new EqualsBuilder()
                .append(this.desiredAttributes, that.desiredAttributes)
                .append(this.node, that.node)
                .append(this.seqNum, that.seqNum)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.desiredAttributes)
                .append(this.node)
                .append(this.seqNum)
                .toHashCode();
    }
}
