/*
 * Carries the outcome of vserver-destroy-async in four independent fields: an error code, an error
 * message, a job id and a status string. Each field has a plain setter, a getter and a with-method
 * that returns this for chaining. Nothing here checks the fields against each other, so the caller
 * decides which ones to read. Equality and hashing cover all four fields in the same order.
 */
package com.soltevo.ontap.api.vserver;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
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
 * Response of "vserver-destroy-async": the job started for the call and its status.
 */
@Api("vserver-destroy-async")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOPNOTSUPPORTED", "EVOLEXISTS", "EVSERVERNOTFOUND", "EVSERVER_CANT_LOOKUP_AD_ACCOUNT", "EVSERVER_CANT_LOOKUP_CIFS_SERVER", "EVSERVER_CANT_REMOVE_AD_ACCOUNT", "EVSERVER_OPERATION_UNSUPPORTED_ON_SYSTEM_VSERVER", "EVSERVER_REMOVE_CIFS_SERVER_WITH_AD", "E_CANNOT_DELETE_PEERED_VSERVER"})
public class VserverDestroyAsyncResponse implements APIResponse<VserverDestroyAsyncRequest>, Serializable {

	// Fixed at 1L, so earlier serialized responses still deserialize as long as it is not changed.
	private static final long serialVersionUID = 1L;

	// A Long because the declared range reaches 2^32-1 = 4294967295, above an int's maximum of
	// 2147483647. The range is only an annotation, and the setter itself stores any Long, null
	// included.
	private Long resultErrorCode;

	private String resultErrorMessage;

	// A BigInteger because the declared maximum 2^64-1 exceeds Long.MAX_VALUE (2^63-1), and
	// BigInteger.equals compares job ids by numeric value.
	private BigInteger resultJobid;

	// Null until set, like the other three fields.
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

	public VserverDestroyAsyncResponse withResultErrorCode(Long resultErrorCode) {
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

	public VserverDestroyAsyncResponse withResultErrorMessage(String resultErrorMessage) {
		this.resultErrorMessage = resultErrorMessage;
		return this;
	}

	@Output("result-jobid")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^64-1")
	public void setResultJobid(BigInteger resultJobid) {
		this.resultJobid = resultJobid;
	}

	public BigInteger getResultJobid() {
		return this.resultJobid;
	}

	public VserverDestroyAsyncResponse withResultJobid(BigInteger resultJobid) {
		this.resultJobid = resultJobid;
		return this;
	}

	// Unlike the other three outputs, this one carries no @Optional annotation.
	@Output("result-status")
	@Type("string")
	public void setResultStatus(String resultStatus) {
		this.resultStatus = resultStatus;
	}

	public String getResultStatus() {
		return this.resultStatus;
	}

	// Returns this, so all four fields can be set in one chain, in any order.
	public VserverDestroyAsyncResponse withResultStatus(String resultStatus) {
		this.resultStatus = resultStatus;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VserverDestroyAsyncResponse)) {
			return false;
		}
		VserverDestroyAsyncResponse that = (VserverDestroyAsyncResponse) obj;
		// All four fields must match pairwise, null matching only null. The code compares by
		// Long.equals, the message and status by exact String.equals, and the job id by
		// BigInteger.equals.
		return new EqualsBuilder()
			.append(this.resultErrorCode, that.resultErrorCode)
			.append(this.resultErrorMessage, that.resultErrorMessage)
			.append(this.resultJobid, that.resultJobid)
			.append(this.resultStatus, that.resultStatus)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the fields in the same order as equals, multiplying the running total by 37 at
		// each step; with every field null the hash is 17 * 37^4 = 31860737.
		return new HashCodeBuilder()
			.append(this.resultErrorCode)
			.append(this.resultErrorMessage)
			.append(this.resultJobid)
			.append(this.resultStatus)
			.toHashCode();
	}
}
