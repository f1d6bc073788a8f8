/*
 * Carries the outputs of the snapmirror-break-async call and names SnapmirrorBreakAsyncRequest as
 * its request type, matching the generic link the request class declares. Each setter is tagged
 * with the output name and declared type, and every output except result-status is marked
 * optional, so callers should expect null in those fields. The job ID, operation ID, status, error
 * code and error message are stored as given, and nothing here relates them to each other. equals
 * and hashCode span all five fields.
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

@Api(value = "snapmirror-break-async")
@Family(value = {"ontap-cluster", "ontap-vserver"})
@Status(value = StatusEnum.PUBLIC)
@Errno(value = { "EINTERNALERROR",
            "EOBJECTNOTFOUND",
            "EVOLUME_TYPE_NOT_SUPPORTED",
            "EVSERVERDR_BREAK_INCOMPLETE",
            "EVSERVERDR_CANNOT_FIND_RELATIONSHIP",
            "EVSERVERDR_CANNOT_PERFORM_OP_IN_THIS_STATE",
            "EVSERVERDR_CANNOT_PERFORM_OP_IN_THIS_STATUS",
            "EVSERVERDR_DST_IS_NOT_LOCAL",
            "EVSERVERDR_MIRROR_STATUS_DELETING",
            "EVSERVERDR_QUEUEING_TO_PROCESS_FAILED",
            "EVSERVERDR_RELATIONSHIP_MODIFY_FAILED",
            "EVSERVERDR_SNAPNAME_GEN_FAILED",
            "EVSERVERDR_VSERVER_NOT_INITIALIZED",
        }
)
/*
Result of breaking a SnapMirror relationship asynchronously.
Gives the job ID of the SnapMirror relationship break.
*/
public class SnapmirrorBreakAsyncResponse implements APIResponse<SnapmirrorBreakAsyncRequest>,Serializable {

    private static final long serialVersionUID = 1L;
    // Long rather than Integer because the declared range runs to 2^32-1, which is 4294967295 and
    // above Integer.MAX_VALUE of 2147483647.
    private Long resultErrorCode;
    private String resultErrorMessage;
    // BigInteger because the declared range reaches 2^64-1 = 18446744073709551615, beyond
    // Long.MAX_VALUE of 9223372036854775807, so the upper part of that range cannot be held in a
    // long.
    private BigInteger resultJobid;
    // Declared as uuid but kept as a String, so no format check or parsing happens on assignment.
    private String resultOperationId;
    private String resultStatus;

    @Output(value = "result-error-code")
    @Type(value = "integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setResultErrorCode(Long resultErrorCode) {
        this.resultErrorCode = resultErrorCode;
    }
    /*
    Contains the failure error number if an error occurs when you try to break a SnapMirror.
     */
    public Long getResultErrorCode() {
        return resultErrorCode;
    }
    // Chaining form of the setter that returns this; both write the same field, so the later call
    // wins.
    public SnapmirrorBreakAsyncResponse withResultErrorCode(Long resultErrorCode) {
        this.resultErrorCode = resultErrorCode;
        return this;
    }

    @Output(value = "result-error-message")
    @Type(value = "string")
    @Optional
    public void setResultErrorMessage(String resultErrorMessage) {
        this.resultErrorMessage = resultErrorMessage;
    }
    /*
    Contains the reason for failure if an error occurs when you try to break a SnapMirror.
     */
    public String getResultErrorMessage() {
        return resultErrorMessage;
    }
    public SnapmirrorBreakAsyncResponse withResultErrorMessage(String resultErrorMessage) {
        this.resultErrorMessage = resultErrorMessage;
        return this;
    }

    @Output(value = "result-jobid")
    @Type(value = "integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setResultJobid(BigInteger resultJobid) {
        this.resultJobid = resultJobid;
    }
    /*
    Contains the job ID of the SnapMirror break request.
     */
    public BigInteger getResultJobid() {
        return resultJobid;
    }
    public SnapmirrorBreakAsyncResponse withResultJobid(BigInteger resultJobid) {
        this.resultJobid = resultJobid;
        return this;
    }

    @Output(value = "result-operation-id")
    @Type(value = "uuid")
    @Optional
    public void setResultOperationId(String resultOperationId) {
        this.resultOperationId = resultOperationId;
    }
    /*
    The operation ID of the SnapMirror break.
     */
    public String getResultOperationId() {
        return resultOperationId;
    }
    public SnapmirrorBreakAsyncResponse withResultOperationId(String resultOperationId) {
        this.resultOperationId = resultOperationId;
        return this;
    }

    // Unlike the other outputs, this one carries no @Optional marker.
    @Output(value = "result-status")
    @Type(value = "string")
    @Internable
    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }
    /*
    Contains the status of the SnapMirror break itself.
     */
    public String getResultStatus() {
        return resultStatus;
    }
    public SnapmirrorBreakAsyncResponse withResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
        return this;
    }
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof SnapmirrorBreakAsyncResponse)) return false;
        SnapmirrorBreakAsyncResponse that = (SnapmirrorBreakAsyncResponse) obj;
        // Compares field by field with EqualsBuilder; resultJobid uses BigInteger.equals, which
        // compares numeric value, so two job IDs holding the same number compare equal however
        // they were created.
        return new EqualsBuilder()
            .append(resultErrorCode, that.resultErrorCode)
            .append(resultErrorMessage, that.resultErrorMessage)
            .append(resultJobid, that.resultJobid)
            .append(resultOperationId, that.resultOperationId)
            .append(resultStatus, that.resultStatus)
            .isEquals();
    }
    @Override
    public int hashCode() {
        // Uses the same five fields in equals order; with all five null the result is 17 times 37
        // to the fifth power, 17 × 69343957 = 1178847269, which still fits in an int.
        return new HashCodeBuilder()
            .append(resultErrorCode)
            .append(resultErrorMessage)
            .append(resultJobid)
            .append(resultOperationId)
            .append(resultStatus)
            .toHashCode();
    }
    
}
