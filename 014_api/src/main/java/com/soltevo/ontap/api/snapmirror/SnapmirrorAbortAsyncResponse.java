/*
 * Holds the outputs of snapmirror-abort-async: an optional error code and message, an optional job
 * id and a status string. Each field has a setter, a getter and a chaining with-method. The class
 * is typed as an APIResponse of SnapmirrorAbortAsyncRequest, which pairs it with the request of
 * the same @Api name. Equality and hashing cover all four fields.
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

@Api("snapmirror-abort-async")
@Family({
	"ontap-cluster",
	"ontap-vserver"
})
@Status(StatusEnum.PUBLIC)
@Errno({
	"EINTERNALERROR",
	"EOBJECTNOTFOUND",
	"EVOLUME_TYPE_NOT_SUPPORTED",
})
public class SnapmirrorAbortAsyncResponse implements APIResponse<SnapmirrorAbortAsyncRequest>, Serializable {
	
	private static final long serialVersionUID = 1L;

	// The declared range of 0 to 2^32-1 fits in a Long. The setter stores any value without
	// checking that range, negatives included.
	private Long resultErrorCode;
	private String resultErrorMessage;
	// A BigInteger because the declared upper bound 2^64-1 exceeds Long.MAX_VALUE, which is
	// 2^63-1. For example, 2^63 fits here but would overflow a long.
	private BigInteger resultJobid;
	private String resultStatus;
	
	@Output("result-error-code")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setResultErrorCode(Long v) {
		resultErrorCode = v;
	}
	public Long getResultErrorCode() {
		return resultErrorCode;
	}
	public SnapmirrorAbortAsyncResponse withResultErrorCode(Long v) {
		resultErrorCode = v;
		return this;
	}
	
	@Output("result-error-message")
	@Type("string")
	@Optional
	public void setResultErrorMessage(String v) {
		resultErrorMessage = v;
	}
	public String getResultErrorMessage() {
		return resultErrorMessage;
	}
	public SnapmirrorAbortAsyncResponse withResultErrorMessage(String v) {
		resultErrorMessage = v;
		return this;
	}
	
	@Output("result-jobid")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setResultJobid(BigInteger v) {
		resultJobid = v;
	}
	public BigInteger getResultJobid() {
		return resultJobid;
	}
	public SnapmirrorAbortAsyncResponse withResultJobid(BigInteger v) {
		resultJobid = v;
		return this;
	}
	
	// Unlike the other three outputs, this one is not marked @Optional, and it is the only one
	// marked @Internable.
	@Output("result-status")
	@Type("string")
	@Internable
	public void setResultStatus(String v) {
		resultStatus = v;
	}
	public String getResultStatus() {
		return resultStatus;
	}
	public SnapmirrorAbortAsyncResponse withResultStatus(String v) {
		resultStatus = v;
		return this;
	}
	
	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof SnapmirrorAbortAsyncResponse))
			return false;
		
		SnapmirrorAbortAsyncResponse obj = (SnapmirrorAbortAsyncResponse)o;
		return new EqualsBuilder()
			.append(resultErrorCode, obj.resultErrorCode)
			.append(resultErrorMessage, obj.resultErrorMessage)
			.append(resultJobid, obj.resultJobid)
			.append(resultStatus, obj.resultStatus)
			.isEquals();
	}
	
	// With all four fields null, each step only multiplies by 37, so the hash is 17 times 37 to
	// the fourth power, 31860737.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(resultErrorCode)
			.append(resultErrorMessage)
			.append(resultJobid)
			.append(resultStatus)
			.toHashCode();
	}
}
