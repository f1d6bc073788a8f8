/*
 * Carries the outcome of a sis-start-async call as a mutable, serializable bean: a numeric error
 * code, an error message, a job id and a status string. Its APIResponse type parameter links it to
 * SisStartAsyncRequest. For every field, the setter holds the wire annotations, the getter reads
 * the field back, and a with-method writes it and returns this. equals and hashCode compare and
 * hash all four fields in one shared order.
 */
package com.soltevo.ontap.api.sis;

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

@Api("sis-start-async")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIERROR", "EAPIMISSINGARGUMENT",
        "EDENSE_CONCURRENT_LIMIT", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND",
        "EONTAPI_EINVAL", "EVOLUMEBUSY", "EVOLUMENOTONLINE",
        "EVOLUME_TYPE_NOT_SUPPORTED", "EVSERVERNOTFOUND",
        "EVSERVER_OP_NOT_ALLOWED", "E_OLV_FG_EFFICIENCY_OP_FAILED"})
public class SisStartAsyncResponse implements APIResponse<SisStartAsyncRequest>, Serializable {

    // Kept at 1 so serialized responses from earlier builds still deserialize.
    private static final long serialVersionUID = 1L;

    // A Long holds the declared maximum 2^32-1 = 4294967295, which overflows an int.
    private Long resultErrorCode;
    private String resultErrorMessage;
    // Typed BigInteger since 2^64-1 exceeds the largest long, 2^63-1.
    private BigInteger resultJobid;
    private String resultStatus;

//  ----------------  result-error-code  ----------------

    /**
     * @param resultErrorCode ZAPI error code.
     * @see #getResultErrorCode
     */
    @Output("result-error-code")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setResultErrorCode(Long resultErrorCode) {
        // No range check is applied, so any Long, including negatives, is stored.
        this.resultErrorCode = resultErrorCode;
    }
    public Long getResultErrorCode() {
        return resultErrorCode;
    }
    public SisStartAsyncResponse withResultErrorCode(Long resultErrorCode) {
        this.resultErrorCode = resultErrorCode;
        return this;
    }

//  ----------------  result-error-message  ----------------

    /**
     * @param resultErrorMessage ZAPI error message.
     * @see #getResultErrorMessage
     */
    @Output("result-error-message")
    @Type("string")
    @Optional
    public void setResultErrorMessage(String resultErrorMessage) {
        this.resultErrorMessage = resultErrorMessage;
    }
    public String getResultErrorMessage() {
        return resultErrorMessage;
    }
    public SisStartAsyncResponse withResultErrorMessage(String resultErrorMessage) {
        this.resultErrorMessage = resultErrorMessage;
        return this;
    }

//  ----------------  result-jobid  ----------------

    /**
     * @param resultJobid ID of the job created to satisfy this asynchronous request.
     * @see #getResultJobid
     */
    @Output("result-jobid")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setResultJobid(BigInteger resultJobid) {
        this.resultJobid = resultJobid;
    }
    public BigInteger getResultJobid() {
        return resultJobid;
    }
    // Chained calls all modify this one object; no copy is made.
    public SisStartAsyncResponse withResultJobid(BigInteger resultJobid) {
        this.resultJobid = resultJobid;
        return this;
    }

//  ----------------  result-status  ----------------

    /**
     * @param resultStatus Status of this asynchronous API.
     * @see #getResultStatus
     */
    @Output("result-status")
    @Type("string")
    @Internable
    public void setResultStatus(String resultStatus) {
        // Unlike the other three outputs, this one lacks @Optional, though null is still accepted
        // and stored.
        this.resultStatus = resultStatus;
    }
    public String getResultStatus() {
        return resultStatus;
    }
    public SisStartAsyncResponse withResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
        return this;
    }

    /** Standard equals method */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        // A null argument is rejected by instanceof and returns false.
        if (!(obj instanceof SisStartAsyncResponse)) { return false; }
        SisStartAsyncResponse that = (SisStartAsyncResponse) obj;
        // Two null fields count as equal; otherwise each pair is compared with equals, and
        // BigInteger job ids compare by numeric value.
        return new EqualsBuilder()
                .append(this.resultErrorCode, that.resultErrorCode)
                .append(this.resultErrorMessage, that.resultErrorMessage)
                .append(this.resultJobid, that.resultJobid)
                .append(this.resultStatus, that.resultStatus)
                .isEquals();
    }

    /** Standard hashCode method */
    @Override
    public int hashCode() {
        // An all-null response gives 17 * 37^4 = 31860737, because each null append only
        // multiplies by 37.
        return new HashCodeBuilder()
                .append(resultErrorCode)
                .append(resultErrorMessage)
                .append(resultJobid)
                .append(resultStatus)
                .toHashCode();
    }
}
