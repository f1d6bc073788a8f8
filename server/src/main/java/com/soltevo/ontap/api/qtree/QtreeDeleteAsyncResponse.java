/*
 * Holds the outputs of qtree-delete-async: the id of the job that performs the deletion, a status
 * string, and an error code and message for a failed command. The annotations mark the job id and
 * status as required outputs and the two error fields as optional, yet every setter accepts null.
 * Fields are filled through the setters or the chaining with* methods and read back through the
 * getters, and equals and hashCode cover all four.
 */
package com.soltevo.ontap.api.qtree;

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
 * Response of the asynchronous qtree deletion.
 * 
 *
 */
@Api("qtree-delete-async")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EAGGRDOESNOTEXIST", "EAGGRFAILINGOVER", "EAGGRMISMATCH", "EAGGRNOTONLINE", "EAGGRRELOCATING",
		"EAMBIGUOUS_DSID", "EINTERNALERROR", "EINVALIDDSID", "EONTAPI_EINVAL", "EONTAPI_ENOENT", "EONTAPI_EROFS",
		"EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST", "EVOLUMEOFFLINE", "EVOLUME_TYPE_NOT_SUPPORTED", "EVOL_RESTRICTED",
		"EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED" })
public class QtreeDeleteAsyncResponse implements APIResponse<QtreeDeleteAsyncRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	// The error code and message are optional outputs and stay null when they are not set.
	private Long resultErrorCode;
	private String resultErrorMessage;
	// BigInteger because the job id range reaches 2^64-1 = 18446744073709551615, beyond
	// Long.MAX_VALUE of 9223372036854775807; a Long could not hold ids above that.
	private BigInteger resultJobid;
	private String resultStatus;

	/**
	 * The resulting error code if the command fails
	 * 
	 *
	 */
	@Output("result-error-code")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setResultErrorCode(Long resultErrorCode) {
		// Stores any Long; the 0 to 2^32-1 range is only declared, and a Long is needed because
		// 4294967295 exceeds Integer.MAX_VALUE.
		this.resultErrorCode = resultErrorCode;
	}

	public Long getResultErrorCode() {
		return this.resultErrorCode;
	}

	public QtreeDeleteAsyncResponse withResultErrorCode(Long resultErrorCode) {
		this.resultErrorCode = resultErrorCode;
		return this;
	}

	/**
	 * The resulting error message if the command fails
	 * 
	 *
	 */
	@Output("result-error-message")
	@Type("string")
	@Optional
	public void setResultErrorMessage(String resultErrorMessage) {
		this.resultErrorMessage = resultErrorMessage;
	}

	public String getResultErrorMessage() {
		return this.resultErrorMessage;
	}

	public QtreeDeleteAsyncResponse withResultErrorMessage(String resultErrorMessage) {
		this.resultErrorMessage = resultErrorMessage;
		return this;
	}

	/**
	 * Id of the job that performs the deletion
	 * 
	 *
	 */
	@Output("result-jobid")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	public void setResultJobid(BigInteger resultJobid) {
		this.resultJobid = resultJobid;
	}

	public BigInteger getResultJobid() {
		return this.resultJobid;
	}

	public QtreeDeleteAsyncResponse withResultJobid(BigInteger resultJobid) {
		this.resultJobid = resultJobid;
		return this;
	}

	/**
	 * The status of the command
	 * 
	 *
	 */
	@Output("result-status")
	@Type("string")
	@Internable
	public void setResultStatus(String resultStatus) {
		// The status is a free-form String marked @Internable; no set of allowed values is checked
		// here.
		this.resultStatus = resultStatus;
	}

	public String getResultStatus() {
		return this.resultStatus;
	}

	public QtreeDeleteAsyncResponse withResultStatus(String resultStatus) {
		this.resultStatus = resultStatus;
		return this;
	}

	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof QtreeDeleteAsyncResponse))
			return false;
		QtreeDeleteAsyncResponse rhs = (QtreeDeleteAsyncResponse) obj;
		// EqualsBuilder compares the BigInteger job ids with equals, so two separate BigInteger
		// objects holding 5 match; the field order matches hashCode below.
		return new EqualsBuilder().append(this.resultErrorCode, rhs.resultErrorCode)
				.append(this.resultErrorMessage, rhs.resultErrorMessage).append(this.resultJobid, rhs.resultJobid)
				.append(this.resultStatus, rhs.resultStatus).isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder().append(this.resultErrorCode).append(this.resultErrorMessage)
				.append(this.resultJobid).append(this.resultStatus).toHashCode();
	}
}
