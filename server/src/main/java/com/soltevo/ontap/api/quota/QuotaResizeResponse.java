/*
 * Holds the outputs of the quota-resize call: an error code, an error message, a job id and a
 * status. All four are Optional, so any may be null. It pairs with QuotaResizeRequest through its
 * APIResponse generic and repeats that class's Api, Family and Errno values. Each output setter
 * also carries its own Family annotation with the class-level value. The class only holds these
 * values; it neither interprets the status nor decides whether an error occurred.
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

@Api("quota-resize")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EAGGRDOESNOTEXIST", "EAGGRFAILINGOVER", "EAGGRMISMATCH",
		"EAGGRNOTONLINE", "EAGGRRELOCATING", "EAPIERROR", "EONTAPI_EINVAL",
		"EQUOTAS_NO_VALID_RULES", "EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST",
		"EVOLUMEMOUNTING", "EVOLUMEOFFLINE", "EVOLUME_TYPE_NOT_SUPPORTED",
		"EVOL_RESTRICTED", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED" })
public class QuotaResizeResponse implements APIResponse<QuotaResizeRequest>,
		Serializable {

	private static final long serialVersionUID = 1L;

	// Long covers the declared 0 to 2^32-1 range of the error code, which an Integer could not
	// hold above 2147483647.
	private Long resultErrorCode;
	private String resultErrorMessage;
	// BigInteger is used because the declared maximum of 2^64-1, which is 18446744073709551615,
	// exceeds the Long maximum of 9223372036854775807. The setter does not check the bound or
	// reject negatives.
	private BigInteger resultJobid;
	private String resultStatus;

	@Output("result-error-code")
	@Type("integer")
	@Optional
	@Family("ontap-vserver")
	@Range(min = "0", max = "2^32-1")
	public void setResultErrorCode(Long resultErrorCode) {
		this.resultErrorCode = resultErrorCode;
	}

	public Long getResultErrorCode() {
		return this.resultErrorCode;
	}

	// Returns this after assigning, so a response can be built in one chain such as
	// withResultStatus(s).withResultJobid(id).
	public QuotaResizeResponse withResultErrorCode(Long resultErrorCode) {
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
		return this.resultErrorMessage;
	}

	public QuotaResizeResponse withResultErrorMessage(String resultErrorMessage) {
		this.resultErrorMessage = resultErrorMessage;
		return this;
	}

	@Output("result-jobid")
	@Type("integer")
	@Optional
	@Family("ontap-vserver")
	@Range(min = "0", max = "2^64-1")
	public void setResultJobid(BigInteger resultJobid) {
		this.resultJobid = resultJobid;
	}

	public BigInteger getResultJobid() {
		return this.resultJobid;
	}

	public QuotaResizeResponse withResultJobid(BigInteger resultJobid) {
		this.resultJobid = resultJobid;
		return this;
	}

	@Output("result-status")
	@Type("string")
	@Optional
	@Family("ontap-vserver")
	@Internable
	public void setResultStatus(String resultStatus) {
		this.resultStatus = resultStatus;
	}

	public String getResultStatus() {
		return this.resultStatus;
	}

	public QuotaResizeResponse withResultStatus(String resultStatus) {
		this.resultStatus = resultStatus;
		return this;
	}

	// Compares all four outputs. Job ids compare by value through BigInteger.equals, so
	// BigInteger.valueOf(5) and new BigInteger("5") still match.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof QuotaResizeResponse)) {
			return false;
		}
		QuotaResizeResponse that = (QuotaResizeResponse) obj;
		return new EqualsBuilder()
				.append(this.resultErrorCode, that.resultErrorCode)
				.append(this.resultErrorMessage, that.resultErrorMessage)
				.append(this.resultJobid, that.resultJobid)
				.append(this.resultStatus, that.resultStatus).isEquals();
	}

	// Uses the same four fields as equals, so equal responses always share a hash code.
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.resultErrorCode)
				.append(this.resultErrorMessage).append(this.resultJobid)
				.append(this.resultStatus).toHashCode();
	}

}
