/*
 * Response for quota-off, typed back to QuotaOffRequest through APIResponse. It carries four
 * optional outputs: an error code, an error message, a job id and a status. The first three also
 * carry an ontap-vserver family mark. Each output has a plain setter, a getter and a chaining
 * with* method that all write the same field, and equality and hashing cover all four fields in
 * one fixed order.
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

@Api("quota-off")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAGGRDOESNOTEXIST", "EAGGRFAILINGOVER", "EAGGRMISMATCH", "EAGGRNOTONLINE", "EAGGRRELOCATING", "EAPIERROR", "EONTAPI_EINVAL", "EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST", "EVOLUMEMOUNTING", "EVOLUMEOFFLINE", "EVOLUME_TYPE_NOT_SUPPORTED", "EVOL_RESTRICTED", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED"})
public class QuotaOffResponse implements APIResponse<QuotaOffRequest>, Serializable {
	private static final long serialVersionUID = 1L;
	// Long rather than Integer because the declared range reaches 2^32-1 = 4294967295, which is
	// past Integer.MAX_VALUE of 2147483647.
	private Long resultErrorCode;
	private String resultErrorMessage;
	// BigInteger because the declared range reaches 2^64-1 = 18446744073709551615, which overflows
	// a long, whose top is 2^63-1.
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

	// Like the other with* methods, this sets the field and returns this for chaining, changing
	// the receiver in place.
	public QuotaOffResponse withResultErrorCode(Long resultErrorCode) {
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

	public QuotaOffResponse withResultErrorMessage(String resultErrorMessage) {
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

	public QuotaOffResponse withResultJobid(BigInteger resultJobid) {
		this.resultJobid = resultJobid;
		return this;
	}

	@Output("result-status")
	@Type("string")
	@Optional
	@Internable
	public void setResultStatus(String resultStatus) {
		// Nothing here checks the value; it is stored as given, including null.
		this.resultStatus = resultStatus;
	}

	public String getResultStatus() {
		return resultStatus;
	}

	public QuotaOffResponse withResultStatus(String resultStatus) {
		this.resultStatus = resultStatus;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof QuotaOffResponse))
			return false;
		QuotaOffResponse that = (QuotaOffResponse) obj;
		// Fields are compared in declaration order. A null pair counts as equal and a null against
		// a value as unequal, and BigInteger job ids match when their numeric values are equal.
		return	new EqualsBuilder()
				.append(resultErrorCode, that.resultErrorCode)
				.append(resultErrorMessage, that.resultErrorMessage)
				.append(resultJobid, that.resultJobid)
				.append(resultStatus, that.resultStatus)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same four fields in the same order as equals; with all four null the result
		// is 17 * 37^4 = 31860737.
		return	new HashCodeBuilder()
				.append(resultErrorCode)
				.append(resultErrorMessage)
				.append(resultJobid)
				.append(resultStatus)
				.toHashCode();
	}

}
