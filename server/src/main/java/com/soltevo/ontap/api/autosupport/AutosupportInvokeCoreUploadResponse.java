/*
 * Result of the autosupport-invoke-core-upload call, paired with its request type through
 * APIResponse, carrying only the optional sequence number of the AutoSupport started to send the
 * core. The void setter and the chaining with method write the same field. Equality and hashing
 * both use only that number, so two responses whose numbers are both null are equal.
 */
package com.soltevo.ontap.api.autosupport;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("autosupport-invoke-core-upload")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "E_ASUP_CHECK_INVALID_GENERIC_URI_SCHEME",
    "E_ASUP_COLLECTION_DISABLED",
    "E_ASUP_TRIGGER_DISABLED",
    "E_ASUP_TRIGGER_THROTTLED"
})
public class AutosupportInvokeCoreUploadResponse
implements APIResponse<AutosupportInvokeCoreUploadRequest>, Serializable {
    /**
     * Default constructor
     */
    public AutosupportInvokeCoreUploadResponse() {
    }
    /* Serializable data members */
    private static final long serialVersionUID = 1L;
    // Null when the optional output is absent; otherwise within 0 to 2^64-1, a range larger than
    // long can hold, so BigInteger is used.
    private BigInteger seqNum;
    /**
     * The sequence number of the AutoSupport that was initiated
     * to transmit the core.
     */
    @Output("seq-num")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setSeqNum(BigInteger seqNum) {
        this.seqNum = seqNum;
    }
    public BigInteger getSeqNum() {
        return seqNum;
    }
    /**
     * The sequence number of the AutoSupport that was initiated
     * to transmit the core.
     */
    public AutosupportInvokeCoreUploadResponse withSeqNum(BigInteger seqNum) {
        this.seqNum = seqNum;
        // Returning this lets calls chain, for example new
        // AutosupportInvokeCoreUploadResponse().withSeqNum(BigInteger.ONE).
        return this;
    }
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AutosupportInvokeCoreUploadResponse)) {
            return false;
        }
        AutosupportInvokeCoreUploadResponse that = (AutosupportInvokeCoreUploadResponse)obj;
        // EqualsBuilder treats two nulls as equal, one null as unequal, and otherwise compares the
        // numbers by value.
        return new EqualsBuilder()
            .append(this.seqNum, that.seqNum)
            .isEquals();
    }
    @Override
    public int hashCode() {
        // Hashing the same single field gives equal responses equal hash codes.
        return new HashCodeBuilder()
            .append(this.seqNum)
            .toHashCode();
    }
}
