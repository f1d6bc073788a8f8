/*
 * Carries the inputs of the "autosupport-history-cancel" call: a node name and sequence number,
 * plus an optional destination. Its APIRequest type parameter ties it to
 * AutosupportHistoryCancelResponse, and both classes declare the same API name, family, status and
 * error codes. Fields are filled through annotated setters or chainable with-methods, and equals
 * and hashCode compare all three.
 */
package com.soltevo.ontap.api.autosupport;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("autosupport-history-cancel")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND"
})
public class AutosupportHistoryCancelRequest implements APIRequest<AutosupportHistoryCancelResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private String destination;

    private String nodeName;

    // BigInteger because the allowed range reaches 2^64-1, beyond Long.MAX_VALUE (2^63-1).
    private BigInteger seqNum;

    @Input("destination")
    @Type("asup-destination")
    @Optional
    @Internable
    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getDestination() {
        return destination;
    }

    public AutosupportHistoryCancelRequest withDestination(String destination) {
        this.destination = destination;
        return this;
    }

    // Unlike destination, this input has no @Optional marker, though the setter itself still
    // accepts null.
    @Input("node-name")
    @Type("string")
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getNodeName() {
        return nodeName;
    }

    public AutosupportHistoryCancelRequest withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    /**
     * Min: 0
     * Max: 2^64-1
     */
    @Input("seq-num")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setSeqNum(BigInteger seqNum) {
        // Stores the value without checking the declared 0 to 2^64-1 range.
        this.seqNum = seqNum;
    }

    public BigInteger getSeqNum() {
        return seqNum;
    }

    public AutosupportHistoryCancelRequest withSeqNum(BigInteger seqNum) {
        this.seqNum = seqNum;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof AutosupportHistoryCancelRequest)) return false;
        AutosupportHistoryCancelRequest that = (AutosupportHistoryCancelRequest) obj;
        // Fields are compared pairwise with nulls equal, so two fresh requests with nothing set
        // are equal.
        return new EqualsBuilder()
            .append(this.destination, that.destination)
            .append(this.nodeName, that.nodeName)
            .append(this.seqNum, that.seqNum)
        .isEquals();
    }

    @Override
    public int hashCode() {
        // With all three fields null the result is 17 × 37 × 37 × 37 = 861101, because each null
        // adds 0 after the multiply by 37.
        return new HashCodeBuilder()
            .append(destination)
            .append(nodeName)
            .append(seqNum)
        .toHashCode();
    }
}
