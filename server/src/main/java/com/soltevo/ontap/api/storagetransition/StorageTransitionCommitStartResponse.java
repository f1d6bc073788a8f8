/*
 * Holds the output of the storage-transition-commit-start call: an optional error code, error
 * message and commit job id. It pairs with StorageTransitionCommitStartRequest through the
 * APIResponse type parameter and the shared @Api and @Errno values. Each output has a setter, a
 * getter and a with-method that returns this object, so a response can be built in one chained
 * expression. equals and hashCode read the same three fields in the same order, so equal responses
 * get the same hash.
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

@Api("storage-transition-commit-start")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EFILER_NOT_HEALTHY", "EINTERNALERROR", "EINVALIDINPUTERROR"})
public class StorageTransitionCommitStartResponse implements APIResponse<StorageTransitionCommitStartRequest>, Serializable{

	private static final long serialVersionUID = 1L;
	 
	// Every field is a nullable wrapper and starts null, which lets an optional output stay unset.
	private Long resultErrorCode;
	private String resultErrorMessage;
	private BigInteger resultJobid;
	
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
	public StorageTransitionCommitStartResponse withResultErrorCode(Long resultErrorCode) {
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
	public StorageTransitionCommitStartResponse withResultErrorMessage(String resultErrorMessage) {
		this.resultErrorMessage = resultErrorMessage;
		return this;
	}
	
	// BigInteger covers the declared bound 2^64-1, which is past Long's maximum of 2^63-1. The
	// setter does not reject negative values.
	@Output("result-jobid")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	/**
	* The jobid of a transition commit operation instance.
	*/
	public void setResultJobid(BigInteger resultJobid) {
		this.resultJobid = resultJobid;
	}
	public BigInteger getResultJobid() {
		return this.resultJobid;
	}
	public StorageTransitionCommitStartResponse withResultJobid(BigInteger resultJobid) {
		this.resultJobid = resultJobid;
		return this;
	}

	// Example: two responses with job id 42 and no error code or message are equal, because null
	// fields match null. A subclass instance can also compare equal, because the check uses
	// instanceof.
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof StorageTransitionCommitStartResponse))
			return false;
		StorageTransitionCommitStartResponse that = (StorageTransitionCommitStartResponse) obj;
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
