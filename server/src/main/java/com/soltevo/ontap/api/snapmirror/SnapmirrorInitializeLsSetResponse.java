/*
 * Carries the four results of the "snapmirror-initialize-ls-set" call as a serializable value
 * object, the counterpart of SnapmirrorInitializeLsSetRequest through the generic APIResponse
 * type. Both classes declare the same API name, families and error names. Each output has an
 * annotated void setter, a getter and a chaining with-method over one field. The numeric outputs
 * use Java types wide enough for their declared ranges, and equals and hashCode cover all four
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

@Api("snapmirror-initialize-ls-set")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EANOTHER_OP_ACTIVE", "EAPIMISSINGARGUMENT", "EAPIPRIVILEGE", "EINTERNALERROR", "EOBJECTNOTFOUND", "ERELATION_IS_QUIESCED", "ESOURCE_IS_EXISTING_DEST_VOLUME", "ETRIES_COUNT_IS_ZERO", "EVSERVER_OP_NOT_ALLOWED"})
public class SnapmirrorInitializeLsSetResponse implements APIResponse<SnapmirrorInitializeLsSetRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// The declared maximum 2^32-1 = 4294967295 is above Integer.MAX_VALUE (2147483647), so the
	// field is a Long; the setter stores whatever it is given without checking the range.
	@Output("result-error-code")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setResultErrorCode(Long resultErrorCode) {
		this.resultErrorCode = resultErrorCode;
	}
	public Long getResultErrorCode() {
		return resultErrorCode;
	}
	public SnapmirrorInitializeLsSetResponse withResultErrorCode(Long resultErrorCode) {
		this.resultErrorCode = resultErrorCode;
		return this;
	}
	private Long resultErrorCode;

	@Output("result-error-message")
	@Type("string")
	@Optional
	public void setResultErrorMessage(String resultErrorMessage) {
		this.resultErrorMessage = resultErrorMessage;
	}
	public String getResultErrorMessage() {
		return resultErrorMessage;
	}
	public SnapmirrorInitializeLsSetResponse withResultErrorMessage(String resultErrorMessage) {
		this.resultErrorMessage = resultErrorMessage;
		return this;
	}
	private String resultErrorMessage;

	// The maximum 2^64-1 = 18446744073709551615 is above Long.MAX_VALUE (2^63-1), so only a
	// BigInteger can hold the whole range; the setter does no range check.
	@Output("result-jobid")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setResultJobid(BigInteger resultJobid) {
		this.resultJobid = resultJobid;
	}
	public BigInteger getResultJobid() {
		return resultJobid;
	}
	public SnapmirrorInitializeLsSetResponse withResultJobid(BigInteger resultJobid) {
		this.resultJobid = resultJobid;
		return this;
	}
	private BigInteger resultJobid;

	// The only output of the four without @Optional; like the others, it stays null until set.
	@Output("result-status")
	@Type("string")
	@Internable
	public void setResultStatus(String resultStatus) {
		this.resultStatus = resultStatus;
	}
	public String getResultStatus() {
		return resultStatus;
	}
	public SnapmirrorInitializeLsSetResponse withResultStatus(String resultStatus) {
		this.resultStatus = resultStatus;
		return this;
	}
	private String resultStatus;


	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		// A null argument fails the instanceof test and returns false; the builder then compares
		// the fields null-safely, so two unset fields match.
		if (!(obj instanceof SnapmirrorInitializeLsSetResponse))
			return false;
		SnapmirrorInitializeLsSetResponse that = (SnapmirrorInitializeLsSetResponse) obj;
		return new EqualsBuilder()
			.append(this.resultErrorCode, that.resultErrorCode)
			.append(this.resultErrorMessage, that.resultErrorMessage)
			.append(this.resultJobid, that.resultJobid)
			.append(this.resultStatus, that.resultStatus)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the same four fields as equals, which keeps equal responses on equal hashes; new
		// fields belong in both methods.
		return new HashCodeBuilder()
			.append(this.resultErrorCode)
			.append(this.resultErrorMessage)
			.append(this.resultJobid)
			.append(this.resultStatus)
			.toHashCode();
	}
}
