/*
 * Holds the result of starting a SnapLock legal-hold litigation metadata dump: an optional error
 * code and message, an optional job id for the dump task, and a status string. Each field has a
 * getter, an annotated setter and a with-method that sets the same field and returns this object
 * so calls can be chained. equals and hashCode read the same four fields in the same order, so two
 * responses holding equal values compare equal and hash alike.
 */
package com.soltevo.ontap.api.snaplock;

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

@Api("snaplock-legal-hold-dump-litigations-start")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EONTAPI_EINVAL", "EONTAPI_ENOENT", "EVOLUMEDOESNOTEXIST", "EVOLUMENOTONLINE", "EVSERVERNOTFOUND"})
public class SnaplockLegalHoldDumpLitigationsStartResponse implements APIResponse<SnaplockLegalHoldDumpLitigationsStartRequest>, Serializable {

    // A fixed serialVersionUID keeps Java serialization from computing one from the class shape,
    // which would change when members change and make older serialized forms fail to load.
    private static final long serialVersionUID = 1L;
    // Long rather than Integer because the declared range reaches 2^32-1, which is above
    // Integer.MAX_VALUE (2^31-1); it stays null until a setter or with-method assigns it.
    private Long resultErrorCode;
    private String resultErrorMessage;
    // BigInteger because the range reaches 2^64-1, past Long.MAX_VALUE (2^63-1); for example 2^63
    // fits here but would overflow a long.
    private BigInteger resultJobid;
    private String resultStatus;

    /**
     * This element contains the error code if the snaplock-legal-hold-dump-litigations-start
     * operation is not successful.
     *
     *
     */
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
    // Assigns the field on this same instance and returns it, so chained calls change one object
    // rather than build copies.
    public SnaplockLegalHoldDumpLitigationsStartResponse withResultErrorCode(Long resultErrorCode) {
        this.resultErrorCode = resultErrorCode;
        return this;
    }

    /**
     * This element contains a detailed error message if the
     * snaplock-legal-hold-dump-litigations-start operation is not successful.
     *
     *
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
    public SnaplockLegalHoldDumpLitigationsStartResponse withResultErrorMessage(String resultErrorMessage) {
        this.resultErrorMessage = resultErrorMessage;
        return this;
    }

    /**
     * The Job Id assigned to the task to dump the metadata.
     *
     *
     */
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
    public SnaplockLegalHoldDumpLitigationsStartResponse withResultJobid(BigInteger resultJobid) {
        this.resultJobid = resultJobid;
        return this;
    }

    /**
     * The status of the metadata dump operation.
     *
     *
     */
    @Output("result-status")
    @Type("string")
    @Internable
    public void setResultStatus(String resultStatus) {
        // Unlike the other three setters, this one carries @Internable and no @Optional.
        this.resultStatus = resultStatus;
    }
    public String getResultStatus() {
        return resultStatus;
    }
    public SnaplockLegalHoldDumpLitigationsStartResponse withResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        // instanceof is false for null, so equals(null) returns false without a
        // NullPointerException; subclass instances pass this check.
        if (!(obj instanceof SnaplockLegalHoldDumpLitigationsStartResponse)) return false;
        SnaplockLegalHoldDumpLitigationsStartResponse that = (SnaplockLegalHoldDumpLitigationsStartResponse) obj;
        // EqualsBuilder compares each pair with equals and is null-safe: two nulls count as equal,
        // a null against a value does not, and BigInteger job ids match by numeric value.
        return new EqualsBuilder()
          .append(this.resultErrorCode, that.resultErrorCode)
          .append(this.resultErrorMessage, that.resultErrorMessage)
          .append(this.resultJobid, that.resultJobid)
          .append(this.resultStatus, that.resultStatus)
          .isEquals();
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder starts at 17 and for each field multiplies by 37 and adds that field's
        // hash, with null adding 0, so field order matters and must list exactly the fields equals
        // compares.
        return new HashCodeBuilder()
          .append(resultErrorCode)
          .append(resultErrorMessage)
          .append(resultJobid)
          .append(resultStatus)
          .toHashCode();
    }
}
