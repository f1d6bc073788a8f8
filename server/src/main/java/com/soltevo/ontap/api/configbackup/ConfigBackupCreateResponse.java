/*
 * Holds the result of config-backup-create in the same four outputs the copy response uses: error
 * code, error message, job id and status. Each has a setter carrying binding annotations, a getter
 * and a with-method returning this for chaining. result-status lacks Optional while the other
 * three have it, and equals and hashCode both compare or append all four fields in the same order.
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

@Api("config-backup-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno(value = { "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class ConfigBackupCreateResponse implements APIResponse<ConfigBackupCreateRequest>, java.io.Serializable
{
	public ConfigBackupCreateResponse()
	{}

	private static final long serialVersionUID = 1L;

	// Long holds the declared range up to 2^32-1, e.g. 4294967295, which would overflow an int to
	// -1.
	private java.lang.Long resultErrorCode;

	// Bounds are declared on the annotation only; nothing in the setter rejects a value outside 0
	// to 2^32-1.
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

	public ConfigBackupCreateResponse withResultErrorCode(java.lang.Long resultErrorCode)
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

	public ConfigBackupCreateResponse withResultErrorMessage(String resultErrorMessage)
	{
		this.resultErrorMessage = resultErrorMessage;
		return this;
	}

	// BigInteger since the range runs to 2^64-1; a long tops out at 2^63-1, so any job id from
	// 2^63 up needs the wider type.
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

	public ConfigBackupCreateResponse withResultJobid(java.math.BigInteger resultJobid)
	{
		this.resultJobid = resultJobid;
		return this;
	}

	private String resultStatus;

	// Carries Internable and, unlike the other outputs, no Optional.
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

	// Returns this, so a full response can be filled as withResultStatus(s).withResultJobid(id) in
	// one chain.
	public ConfigBackupCreateResponse withResultStatus(String resultStatus)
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
		if (!(obj instanceof ConfigBackupCreateResponse))
		{
			return false;
		}

		ConfigBackupCreateResponse that = (ConfigBackupCreateResponse) obj;

		// Two responses are equal only when all four outputs match by equals, nulls matching
		// nulls.
		return new EqualsBuilder().append(this.resultErrorCode, that.resultErrorCode).append(this.resultErrorMessage, that.resultErrorMessage).append(this.resultJobid, that.resultJobid)
				.append(this.resultStatus, that.resultStatus).isEquals();
	}

	@Override
	public int hashCode()
	{
		// Keeps the equals field order, so equal responses give the same hash.
		return new HashCodeBuilder().append(this.resultErrorCode).append(this.resultErrorMessage).append(this.resultJobid).append(this.resultStatus).toHashCode();
	}
}
