/*
 * Holds the result of the volume-autosize-set-async call, typed against its request class: an
 * error code and its resolved message, a job id and the job's status. Each field has a plain
 * getter, a setter whose annotations map it to an output element and bound its range, and a
 * with-method that sets the same field and returns this for chaining. Equality and hashing cover
 * all four fields in the same order.
 */
package com.soltevo.ontap.api.volume;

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

@Api("volume-autosize-set-async")
@Family({"ontap-c", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EMULTIPLEVOLSFOUND",
	"EOBJECTNOTFOUND", "EVOLUMEBUSY", "EVOLUME_TYPE_NOT_SUPPORTED",
	"EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED"})
public class VolumeAutosizeSetAsyncResponse
		implements APIResponse<VolumeAutosizeSetAsyncRequest>,
				Serializable {
	private static final long serialVersionUID = 1L;
	// Long rather than Integer because the declared range runs to 2^32-1, above Integer.MAX_VALUE.
	private Long resultErrorCode;
	private String resultErrorMessage;
	// BigInteger rather than Long because the declared range reaches 2^64-1, which is beyond
	// Long.MAX_VALUE (2^63-1).
	private BigInteger resultJobid;
	// Of the four outputs, only this one's setter carries no @Optional annotation.
	private String resultStatus;

	public Long getResultErrorCode() {
		return resultErrorCode;
	}

	/**
	 * The error code of failure, if any.
	 * The Return value is "0" if the operation succeeded.
	 * @type integer
	 * @minLength 0
	 * @maxLength 2^32-1
	 */
	@Output("result-error-code")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setResultErrorCode(Long resultErrorCode) {
		this.resultErrorCode = resultErrorCode;
	}

	public VolumeAutosizeSetAsyncResponse withResultErrorCode(
			Long resultErrorCode) {
		this.resultErrorCode = resultErrorCode;
		// Returning this lets calls chain, e.g. new
		// VolumeAutosizeSetAsyncResponse().withResultJobid(id).withResultStatus(s).
		return this;
	}

	public String getResultErrorMessage() {
		return resultErrorMessage;
	}

	/**
	 * The error message after resolving error code.
	 * @type string
	 */
	@Output("result-error-message")
	@Type("string")
	@Optional
	public void setResultErrorMessage(String resultErrorMessage) {
		this.resultErrorMessage = resultErrorMessage;
	}

	public VolumeAutosizeSetAsyncResponse withResultErrorMessage(
			String resultErrorMessage) {
		this.resultErrorMessage = resultErrorMessage;
		return this;
	}

	public BigInteger getResultJobid() {
		return resultJobid;
	}

	/**
	 * This element contains the job id of the job created using this
	 * API
	 * @type integer
	 * @minLength 0
	 * @maxLength 2^64-1
	 */
	@Output("result-jobid")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setResultJobid(BigInteger resultJobid) {
		this.resultJobid = resultJobid;
	}

	public VolumeAutosizeSetAsyncResponse withResultJobid(
			BigInteger resultJobid) {
		this.resultJobid = resultJobid;
		return this;
	}

	public String getResultStatus() {
		return resultStatus;
	}

	/**
	 * Current status of the job.
	 * The possible values: "success", "failure", "in-progress",
	 * "queued", "reserved", "error-reported", "paused-by-user",
	 * "pausing", "paused-on-error"
	 * @type string
	 */
	@Output("result-status")
	@Type("string")
	@Internable
	public void setResultStatus(String resultStatus) {
		this.resultStatus = resultStatus;
	}

	public VolumeAutosizeSetAsyncResponse withResultStatus(
			String resultStatus) {
		this.resultStatus = resultStatus;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		// instanceof is false for null, so equals(null) returns false here.
		if (!(obj instanceof VolumeAutosizeSetAsyncResponse)) {
			return false;
		}

		VolumeAutosizeSetAsyncResponse that = (VolumeAutosizeSetAsyncResponse) obj;

		// EqualsBuilder compares each pair null-safely with equals, so two responses whose four
		// fields are all null are equal.
		return new EqualsBuilder()
				.append(this.resultErrorCode, that.resultErrorCode)
				.append(this.resultErrorMessage, that.resultErrorMessage)
				.append(this.resultJobid, that.resultJobid)
				.append(this.resultStatus, that.resultStatus).isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same four fields that equals compares, so equal responses give equal hash
		// codes; a field added to one method must be added to the other.
		return new HashCodeBuilder().append(resultErrorCode)
				.append(resultErrorMessage).append(resultJobid)
				.append(resultStatus).toHashCode();
	}
}
