/*
 * Response for quota-on, typed back to QuotaOnRequest. It holds four optional outputs: error code,
 * error message, job id and status, and all four carry the ontap-vserver family mark, status
 * included. Each field has a setter, a getter and a with* method for chained building, and equals
 * and hashCode walk all four fields in the same order.
 */
package com.soltevo.ontap.api.quota;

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

@Api("quota-on")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAGGRDOESNOTEXIST", "EAGGRFAILINGOVER", "EAGGRMISMATCH", "EAGGRNOTONLINE", "EAGGRRELOCATING", "EAPIERROR", "EONTAPI_EINVAL", "EQUOTAS_NO_VALID_RULES", "EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST", "EVOLUMEMOUNTING", "EVOLUMEOFFLINE", "EVOLUME_TYPE_NOT_SUPPORTED", "EVOL_RESTRICTED", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED"})
public class QuotaOnResponse implements APIResponse<QuotaOnRequest>, Serializable {
	private static final long serialVersionUID = 1L;
	// Long is needed because the declared maximum 2^32-1 (4294967295) does not fit in an int.
	private Long resultErrorCode;
	private String resultErrorMessage;
	// BigInteger holds the full declared range up to 2^64-1, which a long cannot, since a long
	// stops at 2^63-1.
	private BigInteger resultJobid;
	private String resultStatus;

	@Output("result-error-code")
	@Type("integer")
	@Optional
	@Family("ontap-vserver")
	@Range(min="0",max="2^32-1")
	public void setResultErrorCode(Long resultErrorCode) {
		this.resultErrorCode = resultErrorCode;
	}

	public Long getResultErrorCode() {
		return resultErrorCode;
	}

	// The with* methods set their field and return this, so one response object is filled in a
	// single chain.
	public QuotaOnResponse withResultErrorCode(Long resultErrorCode) {
		this.resultErrorCode = resultErrorCode;
		return this;
	}

	@Output("result-error-message")
	@Type("string")
	@Optional
	@Family("ontap-vserver")
	public void setResultErrorMessage(String resultErrorMessage) {
		this.resultErrorMessage = resultErrorMessage;
	}

	public String getResultErrorMessage() {
		return resultErrorMessage;
	}

	public QuotaOnResponse withResultErrorMessage(String resultErrorMessage) {
		this.resultErrorMessage = resultErrorMessage;
		return this;
	}

	@Output("result-jobid")
	@Type("integer")
	@Optional
	@Family("ontap-vserver")
	@Range(min="0",max="2^64-1")
	public void setResultJobid(BigInteger resultJobid) {
		this.resultJobid = resultJobid;
	}

	public BigInteger getResultJobid() {
		return resultJobid;
	}

	public QuotaOnResponse withResultJobid(BigInteger resultJobid) {
		this.resultJobid = resultJobid;
		return this;
	}

	@Output("result-status")
	@Type("string")
	@Optional
	@Family("ontap-vserver")
	@Internable
	public void setResultStatus(String resultStatus) {
		// Stored without checks; the value stays null until set.
		this.resultStatus = resultStatus;
	}

	public String getResultStatus() {
		return resultStatus;
	}

	public QuotaOnResponse withResultStatus(String resultStatus) {
		this.resultStatus = resultStatus;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof QuotaOnResponse))
			return false;
		QuotaOnResponse that = (QuotaOnResponse) obj;
		// A null field equals only another null field. The first mismatch in the four appended
		// fields makes the result false.
		return	new EqualsBuilder()
				.append(resultErrorCode, that.resultErrorCode)
				.append(resultErrorMessage, that.resultErrorMessage)
				.append(resultJobid, that.resultJobid)
				.append(resultStatus, that.resultStatus)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// The field order must match equals so that equal responses hash alike; when all fields
		// are null this gives 17 * 37^4 = 31860737.
		return	new HashCodeBuilder()
				.append(resultErrorCode)
				.append(resultErrorMessage)
				.append(resultJobid)
				.append(resultStatus)
				.toHashCode();
	}

}
