/*
 * Holds the outputs of the snapmirror-restore call and is paired with SnapmirrorRestoreRequest
 * through APIResponse. Each of the five outputs is a nullable field with a setter carrying its
 * hyphenated output name and declared type, a getter, and a with-method that sets the field and
 * returns this for chaining. The setters only assign, so declared ranges are not checked here.
 * equals and hashCode both use all five fields in the same order.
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

@Api("snapmirror-restore")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIMISSINGARGUMENT","EDEST_ISNOT_LOCAL_VOLUME","EDEST_IS_CACHE_VOLUME","EDEST_IS_LS_VOLUME","EDEST_IS_VOLUME_CLONE","EDEST_VOL_LOCKED","EINTERNALERROR","EOBJECTNOTFOUND","ESOURCE_IS_DIFFERENT"})
public class SnapmirrorRestoreResponse implements APIResponse<SnapmirrorRestoreRequest>, Serializable {
	private static final long serialVersionUID = 1L;
	// Held as a Long because the declared maximum of 2^32-1 does not fit in an int.
	private Long resultErrorCode;
	private String resultErrorMessage;
	// Held as a BigInteger because the declared maximum of 2^64-1 is above Long.MAX_VALUE
	// (2^63-1); for example, a job id of 2^63 would not fit in a Long.
	private BigInteger resultJobid;
	// Declared as uuid but held as a plain String with no format check.
	private String resultOperationId;
	private String resultStatus;

	@Output("result-error-code")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^32-1")
	public void setResultErrorCode(Long resultErrorCode) {
		this.resultErrorCode = resultErrorCode;
	}
	public Long getResultErrorCode() {
		return resultErrorCode;
	}
	public SnapmirrorRestoreResponse withResultErrorCode(Long resultErrorCode) {
		this.resultErrorCode=resultErrorCode;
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
	public SnapmirrorRestoreResponse withResultErrorMessage(String resultErrorMessage) {
		this.resultErrorMessage=resultErrorMessage;
		return this;
	}
	
	@Output("result-jobid")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^64-1")
	public void setResultJobid(BigInteger resultJobid) {
		this.resultJobid = resultJobid;
	}
	public BigInteger getResultJobid() {
		return resultJobid;
	}
	public SnapmirrorRestoreResponse withResultJobid(BigInteger resultJobid) {
		this.resultJobid=resultJobid;
		return this;
	}
	
	@Output("result-operation-id")
	@Type("uuid")
	@Optional
	public void setResultOperationId(String resultOperationId) {
		this.resultOperationId = resultOperationId;
	}
	public String getResultOperationId() {
		return resultOperationId;
	}
	public SnapmirrorRestoreResponse withResultOperationId(String resultOperationId) {
		this.resultOperationId=resultOperationId;
		return this;
	}
	
	// The only output not marked @Optional. The setter still accepts null, and a new response
	// holds null here until it is set.
	@Output("result-status")
	@Type("string")
	@Internable
	public void setResultStatus(String resultStatus) {
		this.resultStatus = resultStatus;
	}
	public String getResultStatus() {
		return resultStatus;
	}
	public SnapmirrorRestoreResponse withResultStatus(String resultStatus) {
		this.resultStatus=resultStatus;
		return this;
	}
	
	@Override
	public boolean equals(final Object obj) {
		if(obj == this)
			return true;
		if(!(obj instanceof SnapmirrorRestoreResponse))
			return false;
		SnapmirrorRestoreResponse that = (SnapmirrorRestoreResponse)obj;
		// Compares all five outputs with null-safe equals, so two BigInteger job ids with the same
		// value match even when they are different instances.
		return new EqualsBuilder().append(this.resultErrorCode, that.resultErrorCode)
			 .append(this.resultErrorMessage, that.resultErrorMessage)
			 .append(this.resultJobid, that.resultJobid)
			 .append(this.resultOperationId, that.resultOperationId)
			 .append(this.resultStatus, that.resultStatus)
			 .isEquals();
	}
	@Override
	public int hashCode() {
		// Hashes the same five fields in the same order as equals, so equal responses hash alike.
		return new HashCodeBuilder().
			 append(this.resultErrorCode)
			 .append(this.resultErrorMessage)
			 .append(this.resultJobid)
			 .append(this.resultOperationId)
			 .append(this.resultStatus)
			 .toHashCode();
	}
}
