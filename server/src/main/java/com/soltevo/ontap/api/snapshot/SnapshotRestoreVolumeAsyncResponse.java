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

/**
 * Restores a volume from a snapshot. The command returns immediately, and the
     * progress can be queried by [snapshot-restore-volume-get-iter].
     
<br/><br/><strong>Privilege Level</strong><br/>
     <br/>Minimum Required Privilege Level: <b>admin</b><br/>
     <br/><br/><strong>Parameters</strong><br/>
 *     
     
<br/><br/><strong>Return Data</strong><br/>

     <br/>The following elements are returned:
 * @param resultErrorCode Error code in case of error
 * @param resultErrorMessage Error message in case of error
 * @param resultJobid Job id
 * @param resultStatus Good or Bad
 */

@Api("snapshot-restore-volume-async")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUTERROR","EOBJECTNOTFOUND","EONTAPI_EWORMVOLSLC","EOPNOTSUPPORTED","ESNAPSHOTDOESNOTEXIST","EVOLUMEBUSY","EVOLUMEDOESNOTEXIST","EVOLUME_TYPE_NOT_SUPPORTED","EVSERVERNOTFOUND"})
public class SnapshotRestoreVolumeAsyncResponse implements APIResponse<SnapshotRestoreVolumeAsyncRequest>, Serializable {
    // Every output element except result-status is optional, so any of these fields may stay null
    // after parsing.
    private static final long serialVersionUID = 1L;
    // Long holds the full 0 to 2^32-1 range, which does not fit in a signed int.
    private Long resultErrorCode;
    private String resultErrorMessage;
    // BigInteger is used because the range reaches 2^64-1, past Long.MAX_VALUE.
    private BigInteger resultJobid;
    private String resultStatus;

    /**
     * Error code in case of error
     * 
     */
    @Output("result-error-code")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setResultErrorCode(Long resultErrorCode) {
        // Range is declared through the annotation, but this setter itself does not enforce it.
        this.resultErrorCode = resultErrorCode;
    }

    /**
     * Error code in case of error
     * 
     */
    public Long getResultErrorCode() {
        return resultErrorCode;
    }

    /**
     * Error code in case of error
     * 
     * @param resultErrorCode Error code in case of error
     * 
     */
    public SnapshotRestoreVolumeAsyncResponse withResultErrorCode(Long resultErrorCode) {
        this.resultErrorCode = resultErrorCode;
        return this;
    }

    /**
     * Error message in case of error
     * 
     */
    @Output("result-error-message")
    @Type("string")
    @Optional
    public void setResultErrorMessage(String resultErrorMessage) {
        this.resultErrorMessage = resultErrorMessage;
    }

    /**
     * Error message in case of error
     * 
     */
    public String getResultErrorMessage() {
        return resultErrorMessage;
    }

    /**
     * Error message in case of error
     * 
     * @param resultErrorMessage Error message in case of error
     * 
     */
    public SnapshotRestoreVolumeAsyncResponse withResultErrorMessage(String resultErrorMessage) {
        this.resultErrorMessage = resultErrorMessage;
        return this;
    }

    /**
     * Job id
     * 
     */
    @Output("result-jobid")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setResultJobid(BigInteger resultJobid) {
        // Null when the server omits the element; the caller needs this id to follow the job the
        // restore started.
        this.resultJobid = resultJobid;
    }

    /**
     * Job id
     * 
     */
    public BigInteger getResultJobid() {
        return resultJobid;
    }

    /**
     * Job id
     * 
     * @param resultJobid Job id
     * 
     */
    public SnapshotRestoreVolumeAsyncResponse withResultJobid(BigInteger resultJobid) {
        this.resultJobid = resultJobid;
        return this;
    }

    /**
     * Good or Bad
     * 
     */
    @Output("result-status")
    @Type("string")
    @Internable
    public void setResultStatus(String resultStatus) {
        // Not optional, unlike the other outputs; Internable marks the value for interning.
        this.resultStatus = resultStatus;
    }

    /**
     * Good or Bad
     * 
     */
    public String getResultStatus() {
        return resultStatus;
    }

    /**
     * Good or Bad
     * 
     * @param resultStatus Good or Bad
     * 
     */
    public SnapshotRestoreVolumeAsyncResponse withResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnapshotRestoreVolumeAsyncResponse)) {
            return false;
        }
        SnapshotRestoreVolumeAsyncResponse that = ((SnapshotRestoreVolumeAsyncResponse) obj);
        // All four outputs take part, so two responses for different jobs are never equal.
        return new EqualsBuilder().append(resultErrorCode, that.resultErrorCode).append(resultErrorMessage, that.resultErrorMessage).append(resultJobid, that.resultJobid).append(resultStatus, that.resultStatus).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields in the same order as equals.
        return new HashCodeBuilder().append(resultErrorCode).append(resultErrorMessage).append(resultJobid).append(resultStatus).toHashCode();
    }

}
