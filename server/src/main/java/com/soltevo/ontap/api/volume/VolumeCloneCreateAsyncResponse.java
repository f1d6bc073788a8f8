/*
 * Holds the result of the volume-clone-create-async call in four fields: an error code, an error
 * message, a job id and a status. The class annotations name the call, list its families and error
 * names, and mark it unsupported. Each setter carries the annotations that map one output element
 * onto its field. Values arrive through the setters or the chainable with-methods, and equals and
 * hashCode cover all four fields in the same order.
 */
package com.soltevo.ontap.api.volume;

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

@Api("volume-clone-create-async")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EONTAPI_EEXIST",
    "EPARENT_NOT_DP_VSERVER_WHEN_CLONE_IN_DIFFERENT_VSERVER",
    "ESNAPSHOTDOESNOTEXIST", "EVOLUMEDOESNOTEXIST", "EVOLUMENOTONLINE",
    "EVOL_ALREADY_MOUNTED", "E_PROTECTION_HANDLING_FAILED",
    "E_QOS_GENERAP_OP_ERROR", "E_QOS_NO_SUCH_PG",
    "E_QOS_OBJECT_OVERLAP_ERROR", "E_QOS_TOO_MANY_USER_WIDS",
    "E_QOS_VOL_TYPE_UNSUPPORTED", "E_QOS_VSERVERIZATION_VIOLATION"})
public class VolumeCloneCreateAsyncResponse implements APIResponse<VolumeCloneCreateAsyncRequest>, Serializable {

    // Null until set. The setter marks it optional and declares 0 to 2^32-1, which a Long holds
    // without overflow.
    private Long resultErrorCode;
    private String resultErrorMessage;
    // BigInteger because the declared range reaches 2^64-1, past Long.MAX_VALUE of 2^63-1. For
    // example, 2^63 fits here but would overflow a long.
    private BigInteger resultJobid;
    private String resultStatus;

    @Output("result-error-code")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setResultErrorCode(Long resultErrorCode) {
        this.resultErrorCode = resultErrorCode;
    }
    public Long getResultErrorCode() {
        return this.resultErrorCode;
    }


    // Does the same assignment as the setter but returns this, so calls chain, as in new
    // VolumeCloneCreateAsyncResponse().withResultJobid(id).withResultStatus(s).
    public VolumeCloneCreateAsyncResponse withResultErrorCode(Long resultErrorCode) {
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
        return this.resultErrorMessage;
    }


    public VolumeCloneCreateAsyncResponse withResultErrorMessage(String resultErrorMessage) {
        this.resultErrorMessage = resultErrorMessage;
        return this;
    }

    @Output("result-jobid")
    @Type("integer")
    @Range(min="0", max="2^64-1")
    public void setResultJobid(BigInteger resultJobid) {
        this.resultJobid = resultJobid;
    }
    public BigInteger getResultJobid() {
        return this.resultJobid;
    }


    public VolumeCloneCreateAsyncResponse withResultJobid(BigInteger resultJobid) {
        this.resultJobid = resultJobid;
        return this;
    }

    @Output("result-status")
    @Type("string")
    @Internable
    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }
    public String getResultStatus() {
        return this.resultStatus;
    }


    public VolumeCloneCreateAsyncResponse withResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
        return this;
    }

    // Fixed, so the serialized form keeps the same identifier when members change. An identifier
    // computed from the class would differ after such a change.
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof VolumeCloneCreateAsyncResponse))
            return false;
        VolumeCloneCreateAsyncResponse that = (VolumeCloneCreateAsyncResponse) obj;
        // EqualsBuilder compares field by field and treats two nulls as equal, so two fresh
        // instances with nothing set are equal.
        return new EqualsBuilder().append(this.resultErrorCode, that.resultErrorCode)
                                  .append(this.resultErrorMessage, that.resultErrorMessage)
                                  .append(this.resultJobid, that.resultJobid)
                                  .append(this.resultStatus, that.resultStatus)
                                  .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal objects get equal hashes.
        // Changing a field after the object is placed in a hash set or map changes its hash.
        return new HashCodeBuilder().append(this.resultErrorCode)
                                    .append(this.resultErrorMessage)
                                    .append(this.resultJobid)
                                    .append(this.resultStatus)
                                    .toHashCode();
    }
}
