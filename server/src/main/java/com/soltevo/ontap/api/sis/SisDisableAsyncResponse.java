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
 * href="SisDisableAsyncRequest.html">com.soltevo.ontap.api.sis.SisDisableAsyncRequest</a>.
 *
 * @see com.soltevo.ontap.api.sis.SisDisableAsyncRequest
 */
@Api("sis-disable-async")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EAPIERROR", "EAPIMISSINGARGUMENT", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EONTAPI_EINVAL",
		"EVOLUMENOTONLINE", "EVOLUME_TYPE_NOT_SUPPORTED", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED" })
public class SisDisableAsyncResponse implements APIResponse<SisDisableAsyncRequest>, Serializable {

	// Version 1 is fixed; changing a field's type or name without changing this makes older
	// serialized forms fail to deserialize or deserialize with lost values.
	private static final long serialVersionUID = 1L;
	// Held as Long because the declared range is 0 to 2^32-1, which overflows a signed int above
	// 2147483647; null means the output was absent.
	private Long resultErrorCode;
	private String resultErrorMessage;
	// BigInteger because the range reaches 2^64-1, for example 18446744073709551615, which no
	// signed long can hold.
	private BigInteger resultJobid;
	// Not marked optional like the other outputs, so it is expected in every reply; interning
	// equal status strings lets repeated values share one instance.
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
		// No range check here; a value outside 0 to 2^32-1 is stored as given.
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
	 * @return current instance of {@link SisDisableAsyncResponse}
	 */
	public SisDisableAsyncResponse withResultErrorCode(Long resultErrorCode) {
		// Same assignment as the setter, returning this so calls can be chained.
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
	 * @return current instance of {@link SisDisableAsyncResponse}
	 */
	public SisDisableAsyncResponse withResultErrorMessage(String resultErrorMessage) {
		this.resultErrorMessage = resultErrorMessage;
		return this;
	}

	/**
	 * Sets the job identifier of the asynchronous sis-disable operation.
	 *
	 * @param resultJobid
	 *            job identifier
	 */
	@Output("result-jobid")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setResultJobid(BigInteger resultJobid) {
		// Negative values are not rejected here despite the declared minimum of 0.
		this.resultJobid = resultJobid;
	}

	/**
	 * Returns the job identifier of the asynchronous sis-disable operation.
	 *
	 * @return job identifier
	 */
	public BigInteger getResultJobid() {
		return resultJobid;
	}

	/**
	 * Sets the job identifier of the asynchronous sis-disable operation.
	 *
	 * @param resultJobid
	 *            job identifier
	 * @return current instance of {@link SisDisableAsyncResponse}
	 */
	public SisDisableAsyncResponse withResultJobid(BigInteger resultJobid) {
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
	 * @return current instance of {@link SisDisableAsyncResponse}
	 */
	public SisDisableAsyncResponse withResultStatus(String resultStatus) {
		this.resultStatus = resultStatus;
		return this;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {

		// Identity shortcut skips the field comparison when both references are the same object.
		if (obj == this) {
			return true;
		}

		// Using instanceof means a subclass instance can compare equal to this class; null also
		// fails here and returns false.
		if (!(obj instanceof SisDisableAsyncResponse)) {
			return false;
		}

		SisDisableAsyncResponse that = (SisDisableAsyncResponse) obj;
		// All four fields take part, in the same order as hashCode, so equal objects always hash
		// alike; null fields compare equal only to null.
		return new EqualsBuilder().append(resultErrorCode, that.resultErrorCode)
				.append(resultErrorMessage, that.resultErrorMessage).append(resultJobid, that.resultJobid)
				.append(resultStatus, that.resultStatus).isEquals();
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Must list the same fields as equals; dropping one from either method breaks the hash
		// contract for maps and sets.
		return new HashCodeBuilder().append(resultErrorCode).append(resultErrorMessage).append(resultJobid)
				.append(resultStatus).toHashCode();
	}

}
