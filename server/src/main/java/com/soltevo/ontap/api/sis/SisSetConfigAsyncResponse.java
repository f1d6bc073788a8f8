/*
 * Holds the four values returned by the sis-set-config-async call: an error code, an error
 * message, a job id and a status. It is a mutable, serializable bean whose APIResponse type
 * parameter pairs it with SisSetConfigAsyncRequest. Each value has three methods: a setter that
 * carries the annotations giving its wire name, type, optionality and range; a getter; and a
 * with-method that sets the same field and returns this instance for chaining. equals and hashCode
 * feed all four fields, in one order, to the Commons Lang builders, so two responses are equal
 * only when every field matches, nulls included.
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

/**
 * Response of the sis-set-config-async API.
 */
@Api("sis-set-config-async")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIERROR", "EAPIMISSINGARGUMENT",
        "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EONTAPI_EINVAL",
        "EVOLUMENOTONLINE", "EVOLUME_TYPE_NOT_SUPPORTED", "EVSERVERNOTFOUND",
        "EVSERVER_OP_NOT_ALLOWED", "E_OLV_FG_EFFICIENCY_OP_FAILED"})
public class SisSetConfigAsyncResponse 
implements APIResponse<SisSetConfigAsyncRequest>, Serializable {

    // Fixed at 1, so Java serialization reads streams written by earlier builds of this class.
    // Changing it makes stored responses fail with InvalidClassException.
    private static final long serialVersionUID = 1L;

    // This is a Long because the declared maximum 2^32-1 = 4294967295 is above Integer.MAX_VALUE,
    // 2147483647.
    private Long resultErrorCode;
    private String resultErrorMessage;
    // This is a BigInteger because the declared maximum 2^64-1 is past Long.MAX_VALUE, 2^63-1.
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
        // The value is stored as given; the @Range above is only declared, and nothing in this
        // class rejects a negative or oversized value.
        this.resultErrorCode = resultErrorCode;
    }
    public Long getResultErrorCode() {
        return resultErrorCode;
    }
    // This mutates and returns this same object, not a copy, so
    // withResultJobid(id).withResultStatus(s) fills one instance.
    public SisSetConfigAsyncResponse withResultErrorCode(Long resultErrorCode) {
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
    public SisSetConfigAsyncResponse withResultErrorMessage(String resultErrorMessage) {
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
    public SisSetConfigAsyncResponse withResultJobid(BigInteger resultJobid) {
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
        // This is the only output here without @Optional, yet the setter still accepts null.
        this.resultStatus = resultStatus;
    }
    public String getResultStatus() {
        return resultStatus;
    }
    public SisSetConfigAsyncResponse withResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
        return this;
    }

    /** Standard equals method */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        // A null argument fails instanceof and yields false; a subclass instance passes and is
        // compared on these four fields.
        if (!(obj instanceof SisSetConfigAsyncResponse)) { return false; }
        SisSetConfigAsyncResponse that = (SisSetConfigAsyncResponse) obj;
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
        // Uses the builder's default seed 17 and multiplier 37; each null field only multiplies,
        // so an all-null response hashes to 17 * 37^4 = 31860737. Fields stay mutable, so setting
        // one after the object enters a hash-based collection changes this value.
        return new HashCodeBuilder()
                .append(resultErrorCode)
                .append(resultErrorMessage)
                .append(resultJobid)
                .append(resultStatus)
                .toHashCode();
    }
}
