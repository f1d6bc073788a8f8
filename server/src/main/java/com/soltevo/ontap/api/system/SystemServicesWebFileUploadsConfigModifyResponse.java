package com.soltevo.ontap.api.system;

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
 * Response to the config-modify call. It reports an outcome status and, when the call fails, an
 * error code and message.
 */
@Api("system-services-web-file-uploads-config-modify")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SystemServicesWebFileUploadsConfigModifyResponse implements APIResponse<SystemServicesWebFileUploadsConfigModifyRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	//The error code, if the method fails.
	private Long resultErrorCode;

	//The error message, if the method fails.
	private String resultErrorMessage;

	//The first part of the job id.
	private BigInteger resultJobid;

	//The status of the method. Will be one of the following: succeeded, failed.
	private String resultStatus;

	/**
	* Sets the resultErrorCode field.
	*
 	 * @param resultErrorCode The error code, if the method fails.
	*/
	@Output("result-error-code")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setResultErrorCode(Long resultErrorCode) {
		// A Long is used because the declared range goes up to 2^32-1, which is above
		// Integer.MAX_VALUE of 2^31-1. For example 4294967295 fits in a Long but would overflow an
		// int.
		this.resultErrorCode = resultErrorCode;
	}

	/**
	* Returns the resultErrorCode field.
	*
	* @return The error code, if the method fails.
	*/
	public Long getResultErrorCode() {
		return this.resultErrorCode;
	}

	/**
	* Sets the field and fluently returns the parent java object.
	*
 	 * @param resultErrorCode The error code, if the method fails.
	* @return the parent java object
	*/
	public SystemServicesWebFileUploadsConfigModifyResponse withResultErrorCode(Long resultErrorCode) {
		setResultErrorCode(resultErrorCode);
		return this;
	}

	/**
	* Sets the resultErrorMessage field.
	*
 	 * @param resultErrorMessage The error message, if the method fails.
	*/
	@Output("result-error-message")
	@Type("string")
	@Optional
	public void setResultErrorMessage(String resultErrorMessage) {
		this.resultErrorMessage = resultErrorMessage;
	}

	/**
	* Returns the resultErrorMessage field.
	*
	* @return The error message, if the method fails.
	*/
	public String getResultErrorMessage() {
		return this.resultErrorMessage;
	}

	/**
	* Sets the field and fluently returns the parent java object.
	*
 	 * @param resultErrorMessage The error message, if the method fails.
	* @return the parent java object
	*/
	public SystemServicesWebFileUploadsConfigModifyResponse withResultErrorMessage(String resultErrorMessage) {
		setResultErrorMessage(resultErrorMessage);
		return this;
	}

	/**
	* Sets the resultJobid field.
	*
 	 * @param resultJobid The first part of the job id.
	*/
	@Output("result-jobid")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setResultJobid(BigInteger resultJobid) {
		// A BigInteger is used because the range reaches 2^64-1, and a signed long stops at
		// 2^63-1. For example 18446744073709551615 needs BigInteger.
		this.resultJobid = resultJobid;
	}

	/**
	* Returns the resultJobid field.
	*
	* @return The first part of the job id.
	*/
	public BigInteger getResultJobid() {
		return this.resultJobid;
	}

	/**
	* Sets the field and fluently returns the parent java object.
	*
 	 * @param resultJobid The first part of the job id.
	* @return the parent java object
	*/
	public SystemServicesWebFileUploadsConfigModifyResponse withResultJobid(BigInteger resultJobid) {
		setResultJobid(resultJobid);
		return this;
	}

	/**
	* Sets the resultStatus field.
	*
 	 * @param resultStatus The status of the method. Will be one of the following: succeeded, failed.
	*/
	@Output("result-status")
	@Type("string")
	@Internable
	public void setResultStatus(String resultStatus) {
		// Unlike the error fields, this element is not Optional, so every response should carry a
		// status.
		this.resultStatus = resultStatus;
	}

	/**
	* Returns the resultStatus field.
	*
	* @return The status of the method. Will be one of the following: succeeded, failed.
	*/
	public String getResultStatus() {
		return this.resultStatus;
	}

	/**
	* Sets the field and fluently returns the parent java object.
	*
 	 * @param resultStatus The status of the method. Will be one of the following: succeeded, failed.
	* @return the parent java object
	*/
	public SystemServicesWebFileUploadsConfigModifyResponse withResultStatus(String resultStatus) {
		setResultStatus(resultStatus);
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof SystemServicesWebFileUploadsConfigModifyResponse)) return false;
		SystemServicesWebFileUploadsConfigModifyResponse rhs=(SystemServicesWebFileUploadsConfigModifyResponse)obj;
		// All four result fields take part in both equality and the hash, in the same order.
		return new EqualsBuilder()
			.append(this.resultErrorCode, rhs.resultErrorCode)
			.append(this.resultErrorMessage, rhs.resultErrorMessage)
			.append(this.resultJobid, rhs.resultJobid)
			.append(this.resultStatus, rhs.resultStatus)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.resultErrorCode)
			.append(this.resultErrorMessage)
			.append(this.resultJobid)
			.append(this.resultStatus)
			.toHashCode();
	}

}
