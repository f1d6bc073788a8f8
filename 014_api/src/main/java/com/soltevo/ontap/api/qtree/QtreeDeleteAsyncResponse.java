/*
 * Holds the four outputs of "qtree-delete-async": an error code, an error message, a job id and a
 * status. Each is stored by an annotated setter or a chaining with* method and read by a getter.
 * Error code and message are tagged optional, while job id and status are not. equals and hashCode
 * cover all four fields, and the generic parameter pairs the class with QtreeDeleteAsyncRequest.
 */
package com.soltevo.ontap.api.qtree;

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

@Api("qtree-delete-async")
@Family(value = { "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno(value = { "EAGGRDOESNOTEXIST", "EAGGRFAILINGOVER", "EAGGRMISMATCH", "EAGGRNOTONLINE", "EAGGRRELOCATING", "EAMBIGUOUS_DSID", "EINTERNALERROR", "EINVALIDDSID", "EONTAPI_EINVAL",
		"EONTAPI_ENOENT", "EONTAPI_EROFS", "EVOLUMEDOESNOTEXIST", "EVOLUMEOFFLINE", "EVOLUME_TYPE_NOT_SUPPORTED", "EVOL_RESTRICTED", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED" })
public class QtreeDeleteAsyncResponse implements APIResponse<QtreeDeleteAsyncRequest>, Serializable
{
	private static final long serialVersionUID = 1L;

	// A Long rather than an Integer because the declared maximum, 2^32-1 = 4294967295, exceeds
	// Integer.MAX_VALUE (2147483647).
	private Long resultErrorCode;

	private String resultErrorMessage;

	// A BigInteger because the declared maximum, 2^64-1, is larger than Long.MAX_VALUE, which is
	// 2^63-1.
	private BigInteger resultJobid;

	private String resultStatus;

	// The range exists only as annotation strings; the setter stores whatever value it is given,
	// null included.
	@Output("result-error-code")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setResultErrorCode(Long result_error_code) {
		this.resultErrorCode = result_error_code;
	}

	public Long getResultErrorCode() {
		return this.resultErrorCode;
	}

	public QtreeDeleteAsyncResponse withResultErrorCode(Long result_error_code)
	{
		this.resultErrorCode = result_error_code;
		return this;
	}

	@Output("result-error-message")
	@Type("string")
	@Optional
	public void setResultErrorMessage(String result_error_message) {
		this.resultErrorMessage = result_error_message;
	}

	public String getResultErrorMessage() {
		return this.resultErrorMessage;
	}

	public QtreeDeleteAsyncResponse withResultErrorMessage(String result_error_message)
	{
		this.resultErrorMessage = result_error_message;
		return this;
	}

	@Output("result-jobid")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	public void setResultJobid(BigInteger result_jobid) {
		this.resultJobid = result_jobid;
	}

	public BigInteger getResultJobid() {
		return this.resultJobid;
	}

	public QtreeDeleteAsyncResponse withResultJobid(BigInteger result_jobid)
	{
		this.resultJobid = result_jobid;
		return this;
	}

	@Output("result-status")
	@Type("string")
	@Internable
	public void setResultStatus(String result_status) {
		this.resultStatus = result_status;
	}

	public String getResultStatus() {
		return this.resultStatus;
	}

	public QtreeDeleteAsyncResponse withResultStatus(String result_status)
	{
		this.resultStatus = result_status;
		return this;
	}

	// Compares all four outputs. Long and BigInteger values are compared with equals, so two job
	// ids with the same value match even when they are different instances.
	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		if (!(obj instanceof QtreeDeleteAsyncResponse))
		{
			return false;
		}
		QtreeDeleteAsyncResponse rhs = (QtreeDeleteAsyncResponse) obj;
		return new EqualsBuilder().append(this.resultErrorCode, rhs.resultErrorCode)
			.append(this.resultErrorMessage, rhs.resultErrorMessage)
			.append(this.resultJobid, rhs.resultJobid)
			.append(this.resultStatus, rhs.resultStatus)
			.isEquals();
	}

	// Hashes the same four fields in the same order as equals. Changing any field after the
	// response is stored in a HashSet changes its hash.
	public int hashCode()
	{
		return new HashCodeBuilder()
		.append(this.resultErrorCode)
		.append(this.resultErrorMessage)
		.append(this.resultJobid)
		.append(this.resultStatus)
		.toHashCode();
	}
}
