/*
 * Holds the outputs of one snapmirror-update call, typed as the response paired with
 * SnapmirrorUpdateRequest, with the same api name, family and error lists as that class. Four
 * optional result fields (error code, error message, job id and status) are each set by a setter
 * or chaining with-method and read by a getter. equals and hashCode compare and hash all four
 * fields in the same order.
 */
package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Internable;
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

@Api("snapmirror-update")
@Family({"ontap-c", "ontap-cluster", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIMISSINGARGUMENT", "EAPIPRIVILEGE", "EDEST_ISNOT_LOCAL_VOLUME", "EDEST_IS_LS_VOLUME", "EDEST_VOL_LOCKED",
        "EINTERNALERROR", "EOBJECTNOTFOUND", "EOP_FROM_NONMGR_VSERVER", "ERELATION_IS_QUIESCED", "ESOURCE_DEST_SAME",
        "ESOURCE_IS_DIFFERENT", "ETRANSFER_IN_PROGRESS", "ETRIES_COUNT_IS_ZERO", "EVSERVER_OP_NOT_ALLOWED"})
public class SnapmirrorUpdateResponse implements APIResponse<SnapmirrorUpdateRequest>, Serializable {

    // The fixed UID keeps the serialized class identifier stable across recompiles.
    private static final long serialVersionUID = 1L;

    // The declared range reaches 2^32-1 = 4294967295, which exceeds Integer.MAX_VALUE
    // (2147483647), so a 64-bit Long is used.
    private Long resultErrorCode;

    private String resultErrorMessage;

    // The declared range reaches 2^64-1 = 18446744073709551615, beyond Long.MAX_VALUE
    // (9223372036854775807), so only BigInteger holds every value.
    private BigInteger resultJobid;

    private String resultStatus;

    // The setter itself applies no @Range check, so a negative Long is stored as given.
    @Output("result-error-code")
    @Type("integer")
    @Optional
    @Family({"ontap-cluster", "ontap-vserver"})
    @Range(min = "0", max = "2^32-1")
    public void setResultErrorCode(Long resultErrorCode) {
        this.resultErrorCode = resultErrorCode;
    }

    public Long getResultErrorCode() {
        return this.resultErrorCode;
    }

    // Like every with-method here, this sets the field on this same instance and returns it for
    // chaining.
    public SnapmirrorUpdateResponse withResultErrorCode(Long resultErrorCode) {
        this.resultErrorCode = resultErrorCode;
        return this;
    }

    @Output("result-error-message")
    @Type("string")
    @Optional
    @Family({"ontap-cluster", "ontap-vserver"})
    public void setResultErrorMessage(String resultErrorMessage) {
        this.resultErrorMessage = resultErrorMessage;
    }

    public String getResultErrorMessage() {
        return this.resultErrorMessage;
    }

    public SnapmirrorUpdateResponse withResultErrorMessage(String resultErrorMessage) {
        this.resultErrorMessage = resultErrorMessage;
        return this;
    }

    @Output("result-jobid")
    @Type("integer")
    @Optional
    @Family({"ontap-cluster", "ontap-vserver"})
    @Range(min = "0", max = "2^64-1")
    public void setResultJobid(BigInteger resultJobid) {
        this.resultJobid = resultJobid;
    }

    public BigInteger getResultJobid() {
        return this.resultJobid;
    }

    public SnapmirrorUpdateResponse withResultJobid(BigInteger resultJobid) {
        this.resultJobid = resultJobid;
        return this;
    }

    // Marked @Internable, as the request's transferPriority is.
    @Output("result-status")
    @Type("string")
    @Optional
    @Family({"ontap-cluster", "ontap-vserver"})
    @Internable
    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }

    public String getResultStatus() {
        return this.resultStatus;
    }

    public SnapmirrorUpdateResponse withResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnapmirrorUpdateResponse)) {
            return false;
        }
        SnapmirrorUpdateResponse that = (SnapmirrorUpdateResponse) obj;
        // BigInteger and Long are compared by numeric value through equals. Two nulls are equal,
        // and null against a value is unequal.
        return new EqualsBuilder().append(this.resultErrorCode, that.resultErrorCode)
                .append(this.resultErrorMessage, that.resultErrorMessage)
                .append(this.resultJobid, that.resultJobid).append(this.resultStatus, that.resultStatus).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields as equals, so equal responses always share a hash.
        return new HashCodeBuilder().append(this.resultErrorCode).append(this.resultErrorMessage)
                .append(this.resultJobid).append(this.resultStatus).toHashCode();
    }
}
