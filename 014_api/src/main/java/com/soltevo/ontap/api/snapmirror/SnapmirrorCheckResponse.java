/*
 * Holds the outputs of a snapmirror-check call: an error code and message, a job id and a status
 * string, typed as the response to SnapmirrorCheckRequest through APIResponse. Values arrive
 * through the annotated setters or the chaining with-methods, and equals and hashCode compare all
 * four fields.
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

@Api("snapmirror-check")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EAPIPRIVILEGE", "EDEST_ISNOT_LOCAL_VOLUME",
    "EDEST_VOLUME_NOT_INITIALIZED", "EINTERNALERROR", "EOBJECTNOTFOUND",
    "EOP_FROM_NONMGR_VSERVER", "ESOURCE_IS_DIFFERENT" })
public class SnapmirrorCheckResponse implements APIResponse<SnapmirrorCheckRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // Long rather than Integer because the declared range reaches 2^32-1 = 4294967295, which is
    // above Integer.MAX_VALUE of 2147483647.
    private Long resultErrorCode;
    private String resultErrorMessage;
    // BigInteger because the declared maximum of 2^64-1 exceeds Long.MAX_VALUE (2^63-1), so a job
    // id such as 18446744073709551615 could not be held in a long.
    private BigInteger resultJobid;
    private String resultStatus;

    @Output("result-error-code")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setResultErrorCode(Long resultErrorCode) {
        this.resultErrorCode = resultErrorCode;
    }
    public Long getResultErrorCode() {
        return resultErrorCode;
    }
    public SnapmirrorCheckResponse withResultErrorCode(Long resultErrorCode) {
        this.resultErrorCode = resultErrorCode;
        return this;
    }
    @Output("result-error-message")
    @Type("string")
    @Optional
    public void setResultErrorMessage(String resultErrorMessage) {
        this.resultErrorMessage = resultErrorMessage;
    }
    public String getResultErrorMessage() {
        return resultErrorMessage;
    }
    public SnapmirrorCheckResponse withResultErrorMessage(String resultErrorMessage) {
        this.resultErrorMessage = resultErrorMessage;
        return this;
    }
    @Output("result-jobid")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setResultJobid(BigInteger resultJobid) {
        this.resultJobid = resultJobid;
    }
    public BigInteger getResultJobid() {
        return resultJobid;
    }
    public SnapmirrorCheckResponse withResultJobid(BigInteger resultJobid) {
        this.resultJobid = resultJobid;
        return this;
    }
    // resultStatus is the only output here without @Optional, and it is marked @Internable
    // instead; the class still does not enforce that it is set, so a new response holds null until
    // a setter runs.
    @Output("result-status")
    @Type("string")
    @Internable
    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }
    public String getResultStatus() {
        return resultStatus;
    }
    public SnapmirrorCheckResponse withResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
        return this;
    }
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Fails for a null argument and for any other type, including a SnapmirrorCheckRequest, so
        // equals then returns false.
        if (!(obj instanceof SnapmirrorCheckResponse)) {
            return false;
        }
        SnapmirrorCheckResponse that = (SnapmirrorCheckResponse) obj;
        return new EqualsBuilder()
                .append(this.resultErrorCode, that.resultErrorCode)
                .append(this.resultErrorMessage, that.resultErrorMessage)
                .append(this.resultJobid, that.resultJobid)
                .append(this.resultStatus, that.resultStatus)
                .isEquals();
    }
    @Override
    public int hashCode() {
        // With all four fields null the result is 17·37^4 = 31860737, since each null adds 0 after
        // the multiply by 37; any non-null field adds its own hashCode at its position in the
        // chain.
        return new HashCodeBuilder()
                .append(this.resultErrorCode)
                .append(this.resultErrorMessage)
                .append(this.resultJobid)
                .append(this.resultStatus)
                .toHashCode();
    }
}
