/*
 * Carries the outcome of config-backup-copy, an error code, an error message, a job id and a
 * status, each with an annotated setter, a getter and a chaining with-method. Three of the outputs
 * are marked Optional and result-status is the one that is not. Every field starts as null until a
 * setter or with-method fills it, and equals and hashCode walk all four in one fixed order.
 */
package com.soltevo.ontap.api.configbackup;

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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("config-backup-copy")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno(value = { "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class ConfigBackupCopyResponse implements APIResponse<ConfigBackupCopyRequest>, java.io.Serializable
{
	public ConfigBackupCopyResponse()
	{}

	private static final long serialVersionUID = 1L;

	// A Long rather than an Integer because the declared range reaches 2^32-1 = 4294967295, above
	// Integer.MAX_VALUE of 2147483647.
	private java.lang.Long resultErrorCode;

	// The Range annotation only declares bounds; the setter stores whatever Long it is given, null
	// or negative included.
	@Output("result-error-code")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	@Optional
	public void setResultErrorCode(java.lang.Long resultErrorCode)
	{
		this.resultErrorCode = resultErrorCode;
	}

	public java.lang.Long getResultErrorCode()
	{
		return this.resultErrorCode;
	}

	public ConfigBackupCopyResponse withResultErrorCode(java.lang.Long resultErrorCode)
	{
		this.resultErrorCode = resultErrorCode;
		return this;
	}

	private String resultErrorMessage;

	@Output("result-error-message")
	@Type("string")
	@Optional
	public void setResultErrorMessage(String resultErrorMessage)
	{
		this.resultErrorMessage = resultErrorMessage;
	}

	public String getResultErrorMessage()
	{
		return this.resultErrorMessage;
	}

	public ConfigBackupCopyResponse withResultErrorMessage(String resultErrorMessage)
	{
		this.resultErrorMessage = resultErrorMessage;
		return this;
	}

	// A BigInteger because the declared top, 2^64-1 = 18446744073709551615, is above
	// Long.MAX_VALUE of 9223372036854775807, so a long could not hold the upper half of the range.
	private java.math.BigInteger resultJobid;

	@Output("result-jobid")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	@Optional
	public void setResultJobid(java.math.BigInteger resultJobid)
	{
		this.resultJobid = resultJobid;
	}

	public java.math.BigInteger getResultJobid()
	{
		return this.resultJobid;
	}

	public ConfigBackupCopyResponse withResultJobid(java.math.BigInteger resultJobid)
	{
		this.resultJobid = resultJobid;
		return this;
	}

	private String resultStatus;

	// The only output of the four without Optional; Internable also appears on the create
	// request's backup-type input.
	@Internable
	@Output("result-status")
	@Type("string")
	public void setResultStatus(String resultStatus)
	{
		this.resultStatus = resultStatus;
	}

	public String getResultStatus()
	{
		return this.resultStatus;
	}

	public ConfigBackupCopyResponse withResultStatus(String resultStatus)
	{
		this.resultStatus = resultStatus;
		return this;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		if (!(obj instanceof ConfigBackupCopyResponse))
		{
			return false;
		}

		ConfigBackupCopyResponse that = (ConfigBackupCopyResponse) obj;

		// Each pair is compared with its own equals, so job ids match by numeric value through
		// BigInteger.equals even when built as separate objects.
		return new EqualsBuilder().append(this.resultErrorCode, that.resultErrorCode).append(this.resultErrorMessage, that.resultErrorMessage).append(this.resultJobid, that.resultJobid)
				.append(this.resultStatus, that.resultStatus).isEquals();
	}

	@Override
	public int hashCode()
	{
		// Same field order as equals, so responses that compare equal share a hash.
		return new HashCodeBuilder().append(this.resultErrorCode).append(this.resultErrorMessage).append(this.resultJobid).append(this.resultStatus).toHashCode();
	}
}
