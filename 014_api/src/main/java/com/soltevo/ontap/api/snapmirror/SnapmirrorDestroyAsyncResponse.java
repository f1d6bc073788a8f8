/*
 * Holds the reply to "snapmirror-destroy-async": an error code, an error message, a job id and a
 * status. APIResponse links it back to SnapmirrorDestroyAsyncRequest. The result status is the
 * only output without @Optional, and it is also the only one marked @Internable. Each field has an
 * annotated setter, a getter and a chaining with-method, and equals and hashCode cover all four
 * fields.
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

/**
 * The response for "snapmirror-destroy-async".
 * 
 */
@Api("snapmirror-destroy-async")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVOLUME_TYPE_NOT_SUPPORTED"})
public class SnapmirrorDestroyAsyncResponse implements APIResponse<SnapmirrorDestroyAsyncRequest>, Serializable {

	// Kept constant so serialized responses stay readable while the class shape is compatible.
	private static final long serialVersionUID = 1L;

	// A Long is needed because the declared maximum, 2^32-1 = 4294967295, is larger than
	// Integer.MAX_VALUE, 2147483647.
	private Long resultErrorCode;
	private String resultErrorMessage;
	// A BigInteger is needed because 2^64-1 = 18446744073709551615 is larger than Long.MAX_VALUE,
	// 9223372036854775807.
	private BigInteger resultJobid;
	// The only output declared without @Optional.
	private String resultStatus;

	/**
	 * <b>Attribute Information</b>
	 * 
	 * Error code returned from an asynchronous delete operation.
	 */
	@Output("result-error-code")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setResultErrorCode(Long resultErrorCode) {
		// The setter does not enforce the declared 0 to 2^32-1 range itself, so a negative or
		// larger value is stored as given.
		this.resultErrorCode = resultErrorCode;
	}

	public Long getResultErrorCode() {
		return this.resultErrorCode;
	}

	public SnapmirrorDestroyAsyncResponse withResultErrorCode(Long resultErrorCode) {
		this.resultErrorCode = resultErrorCode;
		return this;
	}

	/**
	 * <b>Attribute Information</b>
	 * 
	 * Error message returned from an asynchronous delete operation.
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

	public SnapmirrorDestroyAsyncResponse withResultErrorMessage(String resultErrorMessage) {
		this.resultErrorMessage = resultErrorMessage;
		return this;
	}

	/**
	 * <b>Attribute Information</b>
	 * 
	 * Job id of the asynchronous delete job.
	 */
	@Output("result-jobid")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setResultJobid(BigInteger resultJobid) {
		// The 0 to 2^64-1 range is not checked here either; a negative BigInteger is kept
		// unchanged.
		this.resultJobid = resultJobid;
	}

	public BigInteger getResultJobid() {
		return this.resultJobid;
	}

	public SnapmirrorDestroyAsyncResponse withResultJobid(BigInteger resultJobid) {
		this.resultJobid = resultJobid;
		return this;
	}

	/**
	 * <b>Attribute Information</b>
	 * 
	 * Status of the asynchronous delete operation.
	 */
	@Output("result-status")
	@Type("string")
	@Internable
	public void setResultStatus(String resultStatus) {
		// Stored as given, with no check against any set of status values.
		this.resultStatus = resultStatus;
	}

	public String getResultStatus() {
		return this.resultStatus;
	}

	public SnapmirrorDestroyAsyncResponse withResultStatus(String resultStatus) {
		this.resultStatus = resultStatus;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof SnapmirrorDestroyAsyncResponse)) {
			return false;
		}

		SnapmirrorDestroyAsyncResponse that = (SnapmirrorDestroyAsyncResponse) obj;

		EqualsBuilder equalsBuilder = new EqualsBuilder();

		// Long and BigInteger pairs are compared with equals, so only numeric value matters; two
		// responses with the same job id and other fields are equal even if they are distinct
		// objects.
		equalsBuilder.append(this.resultErrorCode, that.resultErrorCode);
		equalsBuilder.append(this.resultErrorMessage, that.resultErrorMessage);
		equalsBuilder.append(this.resultJobid, that.resultJobid);
		equalsBuilder.append(this.resultStatus, that.resultStatus);

		return equalsBuilder.isEquals();

	}

	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();

		// Appends the same four fields that equals compares, in the same order, keeping hashCode
		// consistent with equals.
		hashCodeBuilder.append(this.resultErrorCode);
		hashCodeBuilder.append(this.resultErrorMessage);
		hashCodeBuilder.append(this.resultJobid);
		hashCodeBuilder.append(this.resultStatus);

		return hashCodeBuilder.toHashCode();

	}

}
