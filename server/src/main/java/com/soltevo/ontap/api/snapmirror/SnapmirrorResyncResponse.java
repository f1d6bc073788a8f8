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

/**
 * 
 * @optional-input destination-cluster
 * @optional-input destination-location
 * @optional-input destination-snapshot
 * @optional-input destination-volume
 * @optional-input destination-vserver
 * @optional-input is-adaptive
 * @optional-input is-auto-expand-enabled
 * @optional-input max-transfer-rate
 * @optional-input preserve
 * @optional-input quick-resync
 * @optional-input source-cluster
 * @optional-input source-location
 * @optional-input source-snapshot
 * @optional-input source-volume
 * @optional-input source-vserver
 * @optional-input transfer-priority
 * @optional-output-vserver result-error-code
 * @optional-output-vserver result-error-message
 * @optional-output-vserver result-jobid
 * @optional-output-vserver result-operation-id
 * @errno EANOTHER_OP_ACTIVE Cannot perform the requested operation while another similar operation is active
 * @errno EAPIMISSINGARGUMENT One or more input arguments is missing
 * @errno EDEST_ISNOT_LOCAL_VOLUME Destination is not current volume
 * @errno EDEST_IS_CACHE_VOLUME Destination volume is a FlexCache volume
 * @errno EDEST_IS_LS_VOLUME Destination volume is a LS volume
 * @errno EDEST_IS_STRIPED_VOLUME Source and destination volumes must not be striped volumes
 * @errno EDEST_IS_VOLUME_CLONE Destination volume is a Volume Clone
 * @errno EDEST_VOL_LOCKED Destination volume is in a vfiler unit whose access is currently locked
 * @errno EINTERNALERROR An internal Data ONTAP error has occurred
 * @errno EOBJECTNOTFOUND No such object
 * @errno ERELATION_IS_QUIESCED The snapmirror relationship is quiesced
 * @errno ESOURCE_IS_DIFFERENT There is a different source location
 * @errno ESOURCE_IS_STRIPED_VOLUME Source and destination volumes must not be striped volumes
 * @errno ETRIES_COUNT_IS_ZERO The max retry count is zero
 * @errno EUNSUPPORTED_CONFIG Config not supported
 * @errno EVSERVERDR_ADDITIONAL_VOLUMES_ON_DST Additional volumes found on the specified HA-configured Vserver destination
 * @errno EVSERVERDR_ANOTHER_SRC_IN_RELATION Another source in the destination relation
 * @errno EVSERVERDR_BREAK_INCOMPLETE 'snapmirror break' is incomplete
 * @errno EVSERVERDR_CANNOT_FIND_RELATIONSHIP Cannot find the relationship
 * @errno EVSERVERDR_CANNOT_PERFORM_OP_IN_THIS_STATE Cannot perform operation in this state
 * @errno EVSERVERDR_CANNOT_PERFORM_OP_IN_THIS_STATUS Cannot perform operation in this status
 * @errno EVSERVERDR_DST_IS_NOT_LOCAL Destination cluster is not the current cluster
 * @errno EVSERVERDR_INCORRECT_SUBTYPE_SRC Incorrect subtype of alleged source volume
 * @errno EVSERVERDR_LS_SRC_IN_DST LS source in the destination relation
 * @errno EVSERVERDR_MIRROR_STATUS_DELETING The volume status is 'mirror deleting'
 * @errno EVSERVERDR_POLICY_LOOKUP_FAILED DR Policy lookup failed
 * @errno EVSERVERDR_QUEUEING_TO_PROCESS_FAILED Queueing failed for further processing
 * @errno EVSERVERDR_RELATIONSHIP_MODIFY_FAILED Modification of snapmirror relationship failed
 * @errno EVSERVERDR_REVERSE_TRANSFER_OPERATION Source and destination are swapped
 * @errno EVSERVERDR_ROOT_VOL_HAS_DATA The root volume of the specified HA-configured Vserver contains additional data
 * @errno EVSERVERDR_SNAPNAME_GEN_FAILED Failed to generate new snapshot name
 * @errno EVSERVERDR_SRC_SRC_OF_DR_RELATION Source and destination are swapped
 * @errno EVSERVERDR_VOLUME_NAME_MISMATCH The volumes do not belong to the same disaster recovery relationship
 * @errno EVSERVERDR_VSERVER_MODIFY_FAILED Modification of Vserver peer failed
 * @errno EVSERVERDR_VSM_LOOKUP_FAILED Snapmirror lookup failed
 * @errno EVSERVER_NOT_PEERED Vserver not peered
 * @errno EVSERVER_OP_NOT_ALLOWED Not allowed to perform operation
 * @errno E_LOCAL_VSERVERPEERING_NOT_EXISTS Vserver peering does not exist on the local cluster

*/
@Api("snapmirror-resync")
@Family({"ontap-c", "ontap-cluster", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({
	"EANOTHER_OP_ACTIVE", 
	"EAPIMISSINGARGUMENT", 
	"EDEST_ISNOT_LOCAL_VOLUME", 
	"EDEST_IS_CACHE_VOLUME", 
	"EDEST_IS_LS_VOLUME", 
	"EDEST_IS_STRIPED_VOLUME", 
	"EDEST_IS_VOLUME_CLONE", 
	"EDEST_VOL_LOCKED", 
	"EINTERNALERROR", 
	"EOBJECTNOTFOUND", 
	"ERELATION_IS_QUIESCED", 
	"ESOURCE_IS_DIFFERENT", 
	"ESOURCE_IS_STRIPED_VOLUME", 
	"ETRIES_COUNT_IS_ZERO", 
	"EUNSUPPORTED_CONFIG", 
	"EVSERVERDR_ADDITIONAL_VOLUMES_ON_DST", 
	"EVSERVERDR_ANOTHER_SRC_IN_RELATION", 
	"EVSERVERDR_BREAK_INCOMPLETE", 
	"EVSERVERDR_CANNOT_FIND_RELATIONSHIP", 
	"EVSERVERDR_CANNOT_PERFORM_OP_IN_THIS_STATE", 
	"EVSERVERDR_CANNOT_PERFORM_OP_IN_THIS_STATUS", 
	"EVSERVERDR_DST_IS_NOT_LOCAL", 
	"EVSERVERDR_INCORRECT_SUBTYPE_SRC", 
	"EVSERVERDR_LS_SRC_IN_DST", 
	"EVSERVERDR_MIRROR_STATUS_DELETING", 
	"EVSERVERDR_POLICY_LOOKUP_FAILED", 
	"EVSERVERDR_QUEUEING_TO_PROCESS_FAILED", 
	"EVSERVERDR_RELATIONSHIP_MODIFY_FAILED", 
	"EVSERVERDR_REVERSE_TRANSFER_OPERATION", 
	"EVSERVERDR_ROOT_VOL_HAS_DATA", 
	"EVSERVERDR_SNAPNAME_GEN_FAILED", 
	"EVSERVERDR_SRC_SRC_OF_DR_RELATION", 
	"EVSERVERDR_VOLUME_NAME_MISMATCH", 
	"EVSERVERDR_VSERVER_MODIFY_FAILED", 
	"EVSERVERDR_VSM_LOOKUP_FAILED", 
	"EVSERVER_NOT_PEERED", 
	"EVSERVER_OP_NOT_ALLOWED", 
	"E_LOCAL_VSERVERPEERING_NOT_EXISTS"
})
public class SnapmirrorResyncResponse
	implements APIResponse<SnapmirrorResyncRequest>, Serializable
{

	// Keep this at 1L while the field set stays compatible. Otherwise stored responses fail to
	// deserialize with InvalidClassException.
	private static final long serialVersionUID = 1L;
	// This is Long, not Integer, because the declared range reaches 2^32-1 = 4294967295, above
	// Integer.MAX_VALUE = 2147483647.
	private Long resultErrorCode;
    private String resultErrorMessage;
    // This is BigInteger, not Long, because the declared range reaches 2^64-1 =
    // 18446744073709551615, above Long.MAX_VALUE = 9223372036854775807.
    private BigInteger resultJobid;
    private String resultOperationId;
    // This is the only output here without @Optional, yet it is still null on a fresh object until
    // the setter runs.
    private String resultStatus;

    /**
     * This field contains the error code that indicates the reason for
     * failure of the requested operation.
     * 
     * 
     * @param resultErrorCode
     */
    @Output("result-error-code")
    @Type("integer")
    @Optional
    @Family({"ontap-cluster", "ontap-vserver"})
    @Range(
    	min = "0",
    	max = "2^32-1"
    )
    public void setResultErrorCode(Long resultErrorCode) {
    	// @Range only declares the wire range. The setter stores a negative value or one above
    	// 2^32-1 unchanged.
    	this.resultErrorCode = resultErrorCode;
    }
    public Long getResultErrorCode() {
    	return this.resultErrorCode;
    }

    public SnapmirrorResyncResponse withResultErrorCode(Long resultErrorCode) {
    	this.resultErrorCode = resultErrorCode;
    	return this;
    }


    /**
     * This field contains the error message associated with this
     * operation.
     * 
     * @param resultErrorMessage
     */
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

    public SnapmirrorResyncResponse withResultErrorMessage(String resultErrorMessage) {
    	this.resultErrorMessage = resultErrorMessage;
    	return this;
    }


    /**
     * 
     * The job id for this background in-progress resynchronization
     * operation only when the result-status is reported as "in_progress".
     * 
     * 
     * @param resultJobid
     */
    @Output("result-jobid")
    @Type("integer")
    @Optional
    @Family({"ontap-cluster", "ontap-vserver"})
    @Range(
    	min = "0",
    	max = "2^64-1"
    )
    public void setResultJobid(BigInteger resultJobid) {
    	// Per the field doc, a job id comes with an "in_progress" status only. Expect null
    	// alongside "started" or "failed".
    	this.resultJobid = resultJobid;
    }
    public BigInteger getResultJobid() {
    	return this.resultJobid;
    }

    public SnapmirrorResyncResponse withResultJobid(BigInteger resultJobid) {
    	this.resultJobid = resultJobid;
    	return this;
    }


    /**
     * The unique identifier of the job that is created to complete
     * this operation. The job can be monitored by polling the job-get
     * API with the unique job identifier.
     * 
     * 
     * @param resultOperationId
     */
    @Output("result-operation-id")
    @Type("string")
    @Optional
    @Family({"ontap-cluster", "ontap-vserver"})
    public void setResultOperationId(String resultOperationId) {
    	// This is declared as type "string" here, while the same element in
    	// SnapmirrorUpdateIterInfo is typed "uuid". No format check is done in either class.
    	this.resultOperationId = resultOperationId;
    }
    public String getResultOperationId() {
    	return this.resultOperationId;
    }

    public SnapmirrorResyncResponse withResultOperationId(String resultOperationId) {
    	this.resultOperationId = resultOperationId;
    	return this;
    }


    /**
     * One of the following result status is required: 
     * 1) "started": if the snapmirror resync operation has been started, 2) "in_progress":
     * if snapmirror resync is already in progress, or 3) "failed": if snapmirror
     * resync operation has failed to start.
     * 
     * @param resultStatus
     */
    @Output("result-status")
    @Type("string")
    @Family({"ontap-cluster", "ontap-vserver"})
    @Internable
    public void setResultStatus(String resultStatus) {
    	// Compare with exact lowercase strings: "started", "in_progress" or "failed". The update
    	// result uses uppercase values instead.
    	this.resultStatus = resultStatus;
    }
    public String getResultStatus() {
    	return this.resultStatus;
    }

    public SnapmirrorResyncResponse withResultStatus(String resultStatus) {
    	this.resultStatus = resultStatus;
    	return this;
    }




    // Two responses are equal only when all five fields match, with two nulls counted as equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
        	return true;
        }
        if (!(obj instanceof SnapmirrorResyncResponse)){
        	return false;
        }
        SnapmirrorResyncResponse that = ((SnapmirrorResyncResponse) obj);
        return new EqualsBuilder().append(resultErrorCode, that.resultErrorCode).append(resultErrorMessage, that.resultErrorMessage).append(resultJobid, that.resultJobid).append(resultOperationId, that.resultOperationId).append(resultStatus, that.resultStatus).isEquals();
    }

    // This uses the same five fields as equals. Keep both lists in step when adding an output.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(resultErrorCode).append(resultErrorMessage).append(resultJobid).append(resultOperationId).append(resultStatus).toHashCode();
    }

}
