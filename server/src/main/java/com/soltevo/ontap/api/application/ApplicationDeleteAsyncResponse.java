/*
 * Result of application-delete-async: a required status string plus an optional error code, error
 * message and job id for following the asynchronous delete. Each field has an annotated setter for
 * the framework, a getter and a with-method returning this, so a result can be built with one
 * chained expression. Equality and hashing cover all four fields in a fixed order.
 */
package com.soltevo.ontap.api.application;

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
* <p>
* Deletes an application. This is an asynchronous API.
* </p>
* @param resultErrorCode Error code
@Optional
* @param resultErrorMessage Error message
@Optional
* @param resultJobid The id of the job for monitoring purpose.
@Optional
* @param resultStatus The status of the operation.
*/
@Api("application-delete-async")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class ApplicationDeleteAsyncResponse implements APIResponse<ApplicationDeleteAsyncRequest>,Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Long because the declared maximum, 2^32-1, does not fit in an int, whose largest value is
	 * 2^31-1.
	 */
	private Long resultErrorCode;
	private String resultErrorMessage;
	/**
	 * BigInteger because the declared maximum, 2^64-1, is beyond the largest long, 2^63-1.
	 */
	private BigInteger resultJobid;
	/**
	 * Only this output lacks the Optional annotation; it still starts out null until set.
	 */
	private String resultStatus;

	@Output("result-error-code")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1") 
	public void setResultErrorCode(Long resultErrorCode) {
		// The 0 to 2^32-1 range is declared only; a negative or larger Long is stored as is.
		this.resultErrorCode = resultErrorCode;
	}

	public Long getResultErrorCode() {
		return this.resultErrorCode;
	}

	public ApplicationDeleteAsyncResponse withResultErrorCode(Long resultErrorCode) {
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

	public ApplicationDeleteAsyncResponse withResultErrorMessage(String resultErrorMessage) {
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

	public ApplicationDeleteAsyncResponse withResultJobid(BigInteger resultJobid) {
		this.resultJobid = resultJobid;
		return this;
	}

	/**
	 * Marked Internable, unlike the message field, even though both are plain strings here.
	 */
	@Output("result-status")
	@Type("string")
	@Internable
	public void setResultStatus(String resultStatus) {
		this.resultStatus = resultStatus;
	}

	public String getResultStatus() {
		return this.resultStatus;
	}

	public ApplicationDeleteAsyncResponse withResultStatus(String resultStatus) {
		this.resultStatus = resultStatus;
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if(o == this)
			return true;
		if (!(o instanceof ApplicationDeleteAsyncResponse)) {
		       return false;
		}
		ApplicationDeleteAsyncResponse other = (ApplicationDeleteAsyncResponse)o;
		EqualsBuilder equalsBuilder = new EqualsBuilder() ;
        // All four fields must match, with nulls matching nulls, so two results with the same job
        // id but different status are unequal.
        equalsBuilder.append(resultErrorCode, other.resultErrorCode);
        equalsBuilder.append(resultErrorMessage, other.resultErrorMessage);
        equalsBuilder.append(resultJobid, other.resultJobid);
        equalsBuilder.append(resultStatus, other.resultStatus);
        return equalsBuilder.isEquals();
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        // Appends the same fields in the same order as equals, so equal results always hash to the
        // same value.
        hashCodeBuilder.append(resultErrorCode);
        hashCodeBuilder.append(resultErrorMessage);
        hashCodeBuilder.append(resultJobid);
        hashCodeBuilder.append(resultStatus);
        return hashCodeBuilder.toHashCode();
	}
}
