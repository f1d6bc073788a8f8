/*
 * Carries the two inputs of the ems-mail-history-destroy call, node and seq-num, which together
 * name the single mail history entry to delete. Neither input is marked optional, but the class
 * itself never checks that they were set. equals and hashCode compare both fields, and the generic
 * parameter pairs the request with EmsMailHistoryDestroyResponse.
 */
package com.soltevo.ontap.api.ems;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Delete an entry from the mail history
 *
 *
 * <p>The "ems-mail-history-destroy" API deletes an entry specifed by the node name and sequence number.</p>
 */

@Api("ems-mail-history-destroy")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class EmsMailHistoryDestroyRequest implements APIRequest<EmsMailHistoryDestroyResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    // Node name sent under the node element with type node-name; null until set.
    private String node;

    @Input("node")
    @Type("node-name")
    public void setNode(String node) {
        this.node = node;
    }

    public String getNode() {
        return this.node;
    }

    public EmsMailHistoryDestroyRequest withNode(String node) {
        this.node = node;
        return this;
    }

    // Sequence number sent under seq-num with type seqnum. Together with node, it is the whole
    // identity of the entry to delete.
    private Long seqNum;

    @Input("seq-num")
    @Type("seqnum")
    public void setSeqNum(Long seqNum) {
        this.seqNum = seqNum;
    }

    public Long getSeqNum() {
        return this.seqNum;
    }

    public EmsMailHistoryDestroyRequest withSeqNum(Long seqNum) {
        this.seqNum = seqNum;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof EmsMailHistoryDestroyRequest)) {
            return false;
        }

        EmsMailHistoryDestroyRequest that = (EmsMailHistoryDestroyRequest) obj;

        // Two requests are equal only when both node and seq-num match, where a null value matches
        // only null.
        return new EqualsBuilder()
                .append(this.node, that.node)
                .append(this.seqNum, that.seqNum)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.node)
                .append(this.seqNum)
                .toHashCode();
    }
}
