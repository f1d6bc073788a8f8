package com.soltevo.ontap.api.sis;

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
 * A data container for a response for <a
 * href="SisEnableAsyncRequest.html">com.soltevo.ontap.api.sis.SisEnableAsyncRequest</a>.
 *
 * @see com.soltevo.ontap.api.sis.SisEnableAsyncRequest
 */
@Api("sis-enable-async")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EAPIERROR", "EAPIMISSINGARGUMENT", "EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND",
		"EONTAPI_EINVAL", "EVOLUMENOTONLINE", "EVOLUME_TYPE_NOT_SUPPORTED", "EVSERVERNOTFOUND",
		"EVSERVER_OP_NOT_ALLOWED" })
public class SisEnableAsyncResponse implements APIResponse<SisEnableAsyncRequest>, Serializable {

	// Fixed serialization version; changing fields without updating it can break older serialized
	// forms.
	private static final long serialVersionUID = 1L;
	// Long because the range 0 to 2^32-1 exceeds int; null when the reply omits the code.
	private Long resultErrorCode;
	private String resultErrorMessage;
	// BigInteger since the maximum 2^64-1, 18446744073709551615, exceeds the signed long limit.
	private BigInteger resultJobid;
	// The only output not marked optional; interning lets identical status values share one
	// instance.
	private String resultStatus;

	/**
	 * Sets the errno of the API call's failure.
	 *
	 * @param resultErrorCode
	 *            errno
	 */
	@Output("result-error-code")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setResultErrorCode(Long resultErrorCode) {
		// Range limits are declared, not enforced here; out-of-range values are kept.
		this.resultErrorCode = resultErrorCode;
	}

	/**
	 * Returns the errno of the API call's failure.
	 *
	 * @return errno
	 */
	public Long getResultErrorCode() {
		return resultErrorCode;
	}

	/**
	 * Sets the errno of the API call's failure.
	 *
	 * @param resultErrorCode
	 *            errno
	 * @return current instance of {@link SisEnableAsyncResponse}
	 */
	public SisEnableAsyncResponse withResultErrorCode(Long resultErrorCode) {
		// Chainable form of the setter above.
		this.resultErrorCode = resultErrorCode;
		return this;
	}

	/**
	 * Sets the reason of the API call's failure.
	 *
	 * @param resultErrorMessage
	 *            reason
	 */
	@Output("result-error-message")
	@Type("string")
	@Optional
	public void setResultErrorMessage(String resultErrorMessage) {
		this.resultErrorMessage = resultErrorMessage;
	}

	/**
	 * Returns the reason of the API call's failure.
	 *
	 * @return reason
	 */
	public String getResultErrorMessage() {
		return resultErrorMessage;
	}

	/**
	 * Sets the reason of the API call's failure.
	 *
	 * @param resultErrorMessage
	 *            reason
	 * @return current instance of {@link SisEnableAsyncResponse}
	 */
	public SisEnableAsyncResponse withResultErrorMessage(String resultErrorMessage) {
		this.resultErrorMessage = resultErrorMessage;
		return this;
	}

	/**
	 * Sets the job identifier of the asynchronous sis-enable operation.
	 *
	 * @param resultJobid
	 *            job identifier
	 */
	@Output("result-jobid")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setResultJobid(BigInteger resultJobid) {
		// Negative values are stored as given despite the declared minimum.
		this.resultJobid = resultJobid;
	}

	/**
	 * Returns the job identifier of the asynchronous sis-enable operation.
	 *
	 * @return job identifier
	 */
	public BigInteger getResultJobid() {
		return resultJobid;
	}

	/**
	 * Sets the job identifier of the asynchronous sis-enable operation.
	 *
	 * @param resultJobid
	 *            job identifier
	 * @return current instance of {@link SisEnableAsyncResponse}
	 */
	public SisEnableAsyncResponse withResultJobid(BigInteger resultJobid) {
		this.resultJobid = resultJobid;
		return this;
	}

	/**
	 * Sets the current status of an asynchronous request.
	 *
	 * @param resultStatus
	 *            status
	 */
	@Output("result-status")
	@Type("string")
	@Internable
	public void setResultStatus(String resultStatus) {
		this.resultStatus = resultStatus;
	}

	/**
	 * Returns the current status of an asynchronous request.
	 *
	 * @return status
	 */
	public String getResultStatus() {
		return resultStatus;
	}

	/**
	 * Sets the current status of an asynchronous request.
	 *
	 * @param resultStatus
	 *            status
	 * @return current instance of {@link SisEnableAsyncResponse}
	 */
	public SisEnableAsyncResponse withResultStatus(String resultStatus) {
		this.resultStatus = resultStatus;
		return this;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {

		// Identity shortcut skips the field comparison.
		if (obj == this) {
			return true;
		}

		// Subclass instances pass this test; null fails it.
		if (!(obj instanceof SisEnableAsyncResponse)) {
			return false;
		}

		SisEnableAsyncResponse that = (SisEnableAsyncResponse) obj;
		// Field order and set must stay matched with hashCode so equal objects hash alike.
		return new EqualsBuilder().append(resultErrorCode, that.resultErrorCode)
				.append(resultErrorMessage, that.resultErrorMessage).append(resultJobid, that.resultJobid)
				.append(resultStatus, that.resultStatus).isEquals();
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Keep these fields identical to the equals comparison.
		return new HashCodeBuilder().append(resultErrorCode).append(resultErrorMessage).append(resultJobid)
				.append(resultStatus).toHashCode();
	}

}
