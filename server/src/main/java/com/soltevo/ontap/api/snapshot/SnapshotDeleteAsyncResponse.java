/*
 * Holds what snapshot-delete-async returns: a job id, a status string, and an optional error code
 * and message. Each is bound to an output name through @Output and filled through setters or
 * chained with-methods. It is typed back to SnapshotDeleteAsyncRequest and shares that request's
 * @Api name, family and error list. The two integer outputs use different Java types, each wide
 * enough for its declared range, and equals and hashCode cover all four fields.
 */
package com.soltevo.ontap.api.snapshot;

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

@Api("snapshot-delete-async")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIERROR","EOBJECTNOTFOUND","EONTAPI_EAGAIN","EONTAPI_EBUSY","EONTAPI_EROFS","EOPNOTSUPPORTED","ESNAPDBNOTINITED","ESNAPSHOTDOESNOTEXIST","ESNAPSHOTNOTALLOWED","EVOLUMEBUSY","EVOLUMEDOESNOTEXIST","EVOLUMEMOUNTING","EVOLUMEOFFLINE","EVOLUME_TYPE_NOT_SUPPORTED","EVSERVERNOTFOUND"})
public class SnapshotDeleteAsyncResponse implements APIResponse<SnapshotDeleteAsyncRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * <p>
     * The result error code, if any, of the asynchronous operation.
     * </p>
     */
    private Long resultErrorCode;

    /**
     * <p>
     * The result error message, if any, of the asynchronous operation.
     * </p>
     */
    private String resultErrorMessage;

    /**
     * <p>
     * The job id of the asynchronous operation.
     * </p>
     */
    private BigInteger resultJobid;

    /**
     * <p>
     * The result status of the asynchronous operation.
     * </p>
     */
    private String resultStatus;

    // The range 0 to 2^32-1 tops out at 4294967295, past int's maximum of 2147483647, so the field
    // is a Long; it stays null until set, which is distinct from a code of 0.
    @Output("result-error-code")
    @Type("integer")
    @Optional
    @Range(min="0",max="2^32-1")
    public void setResultErrorCode(Long resultErrorCode) {
        this.resultErrorCode = resultErrorCode;
    }

    public Long getResultErrorCode() {
        return this.resultErrorCode;
    }

    public SnapshotDeleteAsyncResponse withResultErrorCode(Long resultErrorCode) {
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

    public SnapshotDeleteAsyncResponse withResultErrorMessage(String resultErrorMessage) {
        this.resultErrorMessage = resultErrorMessage;
        return this;
    }

    // The range reaches 2^64-1, that is 18446744073709551615, beyond long's maximum of
    // 9223372036854775807 (2^63-1), so the job id is a BigInteger; comparing ids needs equals or
    // compareTo, not ==.
    @Output("result-jobid")
    @Type("integer")
    @Optional
    @Range(min="0",max="2^64-1")
    public void setResultJobid(BigInteger resultJobid) {
        this.resultJobid = resultJobid;
    }

    public BigInteger getResultJobid() {
        return this.resultJobid;
    }

    public SnapshotDeleteAsyncResponse withResultJobid(BigInteger resultJobid) {
        this.resultJobid = resultJobid;
        return this;
    }

    // The only output here not marked @Optional, and the only one marked @Internable; as a String
    // it is compared by value in equals.
    @Output("result-status")
    @Type("string")
    @Internable
    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }

    public String getResultStatus() {
        return this.resultStatus;
    }

    public SnapshotDeleteAsyncResponse withResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof SnapshotDeleteAsyncResponse) == false) {
            return false;
        }
        SnapshotDeleteAsyncResponse that = ((SnapshotDeleteAsyncResponse) obj);
        // EqualsBuilder compares the job ids with BigInteger.equals, so ids of equal numeric value
        // match however each BigInteger was built, and the Long error codes likewise compare by
        // value.
        return new EqualsBuilder()
            .append(this.resultErrorCode, that.resultErrorCode)
            .append(this.resultErrorMessage, that.resultErrorMessage)
            .append(this.resultJobid, that.resultJobid)
            .append(this.resultStatus, that.resultStatus)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the fields in the same order as equals, keeping equal responses on equal hash
        // codes.
        return new HashCodeBuilder()
            .append(this.resultErrorCode)
            .append(this.resultErrorMessage)
            .append(this.resultJobid)
            .append(this.resultStatus)
            .toHashCode();
    }

}
