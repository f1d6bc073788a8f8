/*
 * Holds the result fields returned for a snapmirror-update call, paired through its generic
 * parameter with SnapmirrorUpdateRequest. It carries the same class-level @Api, @Family, @Status
 * and @Errno values as the request. Each of its five fields is null until a setter or with* method
 * fills it; the with* methods set the field on the same instance and return it for chaining.
 * equals and hashCode compare all five fields by value.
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
@Errno({"EAPIMISSINGARGUMENT", "EAPIPRIVILEGE", "EDEST_ISNOT_LOCAL_VOLUME", 
	"EDEST_IS_LS_VOLUME", "EDEST_VOL_LOCKED", "EINTERNALERROR", 
	"EOBJECTNOTFOUND", "EOP_FROM_NONMGR_VSERVER", "ERELATION_IS_QUIESCED", 
	"ESOURCE_DEST_SAME", "ESOURCE_IS_DIFFERENT", "ETRANSFER_IN_PROGRESS", 
	"ETRIES_COUNT_IS_ZERO", "EVSERVERDR_BREAK_INCOMPLETE", 
	"EVSERVERDR_CANNOT_FIND_RELATIONSHIP", "EVSERVERDR_CANNOT_PERFORM_OP_IN_THIS_STATE", 
	"EVSERVERDR_CANNOT_PERFORM_OP_IN_THIS_STATUS", "EVSERVERDR_DST_IS_NOT_LOCAL", 
	"EVSERVERDR_INCORRECT_SUBTYPE_DST", "EVSERVERDR_MIRROR_STATUS_DELETING", 
	"EVSERVERDR_POLICY_LOOKUP_FAILED", "EVSERVERDR_QUEUEING_TO_PROCESS_FAILED", 
	"EVSERVERDR_SNAPNAME_GEN_FAILED", "EVSERVER_OP_NOT_ALLOWED", 
	"E_LOCAL_VSERVERPEERING_NOT_EXISTS"})
public class SnapmirrorUpdateResponse implements APIResponse<SnapmirrorUpdateRequest>, Serializable {
	
	private static final long serialVersionUID = 1L;
	// Held as Long because the declared range reaches 2^32-1 = 4294967295, above Integer.MAX_VALUE
	// (2147483647), so an int would overflow to a negative number.
	private Long resultErrorCode;
	private String resultErrorMessage;
	// Held as BigInteger because the declared range reaches 2^64-1 = 18446744073709551615, above
	// Long.MAX_VALUE (9223372036854775807), which a Long cannot hold.
	private BigInteger resultJobid;
	private String resultOperationId;
	private String resultStatus;

	// Each output setter in this class lists only {"ontap-cluster", "ontap-vserver"} in @Family,
	// narrower than the four families declared on the class.
	@Output("result-error-code")
	@Type("integer")
	@Optional
	@Family({"ontap-cluster", "ontap-vserver"})
	@Range(min="0", max="2^32-1")
	public void setResultErrorCode(Long resultErrorCode) {
		this.resultErrorCode = resultErrorCode;
	}

	public Long getResultErrorCode() {
		return resultErrorCode;
	}
	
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
		return resultErrorMessage;
	}
	
	public SnapmirrorUpdateResponse withResultErrorMessage(String resultErrorMessage) {
		this.resultErrorMessage = resultErrorMessage;
		return this;
	}

	@Output("result-jobid")
	@Type("integer")
	@Optional
	@Family({"ontap-cluster", "ontap-vserver"})
	@Range(min="0", max="2^64-1")
	public void setResultJobid(BigInteger resultJobid) {
		this.resultJobid = resultJobid;
	}

	public BigInteger getResultJobid() {
		return resultJobid;
	}
	
	public SnapmirrorUpdateResponse withResultJobid(BigInteger resultJobid) {
		this.resultJobid = resultJobid;
		return this;
	}

	@Output("result-operation-id")
	@Type("string")
	@Optional
	@Family({"ontap-cluster", "ontap-vserver"})
	public void setResultOperationId(String resultOperationId) {
		this.resultOperationId = resultOperationId;
	}

	public String getResultOperationId() {
		return resultOperationId;
	}
	
	public SnapmirrorUpdateResponse withResultOperationId(String resultOperationId) {
		this.resultOperationId = resultOperationId;
		return this;
	}

	// Of the response's setters, only result-status carries @Internable.
	@Output("result-status")
	@Type("string")
	@Optional
	@Family({"ontap-cluster", "ontap-vserver"})
	@Internable
	public void setResultStatus(String resultStatus) {
		this.resultStatus = resultStatus;
	}

	public String getResultStatus() {
		return resultStatus;
	}
	
	public SnapmirrorUpdateResponse withResultStatus(String resultStatus) {
		this.resultStatus = resultStatus;
		return this;
	}

	// Equal when all five result fields match by equals, with nulls equal to nulls; BigInteger
	// equality compares numeric value, so two job ids built separately from the same number match.
	@Override
	public boolean equals(Object obj) {
	   if (obj == this)
		   return true;
	   
	   // The instanceof test also returns false for a null argument before the cast is reached.
	   if (!(obj instanceof SnapmirrorUpdateResponse))
		   return false;
	   
	   SnapmirrorUpdateResponse that = (SnapmirrorUpdateResponse) obj;
	   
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
	   // Appends the same five fields in the same order as equals, which keeps equal responses
	   // hashing alike; any new field must be added to both methods.
	   return new HashCodeBuilder()
	   	   .append(resultErrorCode)
	   	   .append(resultErrorMessage)
	   	   .append(resultJobid)
	   	   .append(resultOperationId)
	   	   .append(resultStatus)
	   	   .toHashCode();
	}
}
