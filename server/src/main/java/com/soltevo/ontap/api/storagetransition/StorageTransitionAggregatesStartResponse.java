/*
 * Holds the output of the storage-transition-aggregates-start call: an optional error code, an
 * optional error message and an optional job id. Each output has a plain setter, a getter and a
 * with-method that returns this same object, so a response can be filled in one chained
 * expression. The class annotations tie it to its request type, its family and the error names the
 * call may report. The method annotations give each output element its wire name, type and
 * declared range. Nothing here checks those ranges or nulls, and equals and hashCode read the same
 * three fields.
 */
package com.soltevo.ontap.api.storagetransition;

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

@Api("storage-transition-aggregates-start")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EFILER_NOT_HEALTHY", "EINTERNALERROR", "EINVALIDINPUTERROR", "E_CFT_JOB_EXISTS", "E_CFT_NO_ENTRIES"})
public class StorageTransitionAggregatesStartResponse implements APIResponse<StorageTransitionAggregatesStartRequest>, Serializable{

	private static final long serialVersionUID = 1L;
	 
	// All three fields start null. A null field is an output that was never filled in, and equals
	// counts two nulls as a match.
	private Long resultErrorCode;
	private String resultErrorMessage;
	private BigInteger resultJobid;
	
	// The 0 to 2^32-1 range is declared metadata only. A Long holds that whole range, and this
	// setter stores any value unchanged, including a negative one or null.
	@Output("result-error-code")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	/**
	* Error code, if any.
	*/
	public void setResultErrorCode(Long resultErrorCode) {
		this.resultErrorCode = resultErrorCode;
	}
	public Long getResultErrorCode() {
		return this.resultErrorCode;
	}
	public StorageTransitionAggregatesStartResponse withResultErrorCode(Long resultErrorCode) {
		this.resultErrorCode = resultErrorCode;
		return this;
	}
	
	@Output("result-error-message")
	@Type("string")
	@Optional
	/**
	* Error message, if any.
	*/
	public void setResultErrorMessage(String resultErrorMessage) {
		this.resultErrorMessage = resultErrorMessage;
	}
	public String getResultErrorMessage() {
		return this.resultErrorMessage;
	}
	public StorageTransitionAggregatesStartResponse withResultErrorMessage(String resultErrorMessage) {
		this.resultErrorMessage = resultErrorMessage;
		return this;
	}
	
	// BigInteger is needed because the declared upper bound 2^64-1 is larger than Long.MAX_VALUE,
	// which is 2^63-1.
	@Output("result-jobid")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	/**
	* The jobid of an aggregate transition operation instance.
	*/
	public void setResultJobid(BigInteger resultJobid) {
		this.resultJobid = resultJobid;
	}
	public BigInteger getResultJobid() {
		return this.resultJobid;
	}
	public StorageTransitionAggregatesStartResponse withResultJobid(BigInteger resultJobid) {
		this.resultJobid = resultJobid;
		return this;
	}

	// Accepts subclasses through instanceof, then compares the fields pairwise with equals. For
	// example, a response with error code 5 and no message equals another response with code 5 and
	// no message.
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof StorageTransitionAggregatesStartResponse))
			return false;
		StorageTransitionAggregatesStartResponse that = (StorageTransitionAggregatesStartResponse) obj;
		return new EqualsBuilder().append(this.resultErrorCode, that.resultErrorCode)
			.append(this.resultErrorMessage, that.resultErrorMessage)
			.append(this.resultJobid, that.resultJobid)
			.isEquals();
	}
	
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.resultErrorCode)
			.append(this.resultErrorMessage)
			.append(this.resultJobid)
			.toHashCode();
	}
}
