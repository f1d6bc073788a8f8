/*
 * Holds the immediate reply of the snapshot-create-async call: a status string, plus an optional
 * job id, error code and error message. Each output has an annotated setter, a getter and a
 * chaining with-method over the same field. The Java types follow the declared ranges: the 32-bit
 * error code fits a Long, and the 64-bit job id needs a BigInteger. Equality and hashing use all
 * four fields.
 */
package com.soltevo.ontap.api.snapshot;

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

@Api("snapshot-create-async")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
	"ENOMORESNAPS",
	"EONTAPI_EINVAL",
	"EONTAPI_ENOMEM",
	"EONTAPI_ETIMEDOUT",
	"ESNAPDBNOTINITED",
	"ESNAPSHOTDOESNOTEXIST",
	"ESNAPSHOTEXISTS",
	"ESNAPSHOTNOSPACE",
	"ESNAPSHOTTAGSNOSPACE",
	"EVOLUMEBUSY",
	"EVOLUMEDOESNOTEXIST",
	"EVOLUMEMOUNTING",
	"EVOLUMEOFFLINE",
	"EVOLUME_TYPE_NOT_SUPPORTED",
	"EVSERVERNOTFOUND"
})
public class SnapshotCreateAsyncResponse implements APIResponse<SnapshotCreateAsyncRequest>, Serializable
{
	private static final long serialVersionUID = 1L;
	
	// The declared range is 0 to 2^32-1. Its top value, 4294967295, is above int's 2147483647 but
	// well inside Long.
	private Long resultErrorCode;
	private String resultErrorMessage;
	// The declared range is 0 to 2^64-1. Its top value, 18446744073709551615, exceeds Long's
	// 9223372036854775807, so only BigInteger holds the full range.
	private BigInteger resultJobid;
	// The only output here without an optional marker; it is annotated Internable.
	private String resultStatus;
	
	@Output("result-error-code")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^32-1")
	public void setResultErrorCode(Long resultErrorCode)
	{
		// Stored as given; the declared range is not enforced here, so a negative value would be
		// kept.
		this.resultErrorCode = resultErrorCode;
	}
	
	public Long getResultErrorCode()
	{
		return resultErrorCode;		
	}
	
	public SnapshotCreateAsyncResponse withResultErrorCode(Long resultErrorCode)
	{
		this.resultErrorCode = resultErrorCode;
		
		return this;
	}
	
	@Output("result-error-message")
	@Type("string")
	@Optional
	public void setResultErrorMessage(String resultErrorMessage)
	{
		this.resultErrorMessage = resultErrorMessage;
	}
	
	public String getResultErrorMessage()
	{
		return resultErrorMessage;		
	}
	
	public SnapshotCreateAsyncResponse withResultErrorMessage(String resultErrorMessage)
	{
		this.resultErrorMessage = resultErrorMessage;
		
		return this;
	}
	
	@Output("result-jobid")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^64-1")
	public void setResultJobid(BigInteger resultJobid)
	{
		// BigInteger equality in equals compares numeric value, so ids parsed from different
		// strings for the same number still match.
		this.resultJobid = resultJobid;
	}
	
	public BigInteger getResultJobid()
	{
		return resultJobid;		
	}
	
	public SnapshotCreateAsyncResponse withResultJobid(BigInteger resultJobid)
	{
		this.resultJobid = resultJobid;
		
		return this;
	}
	
	@Output("result-status")
	@Type("string")
	@Internable
	public void setResultStatus(String resultStatus)
	{
		this.resultStatus = resultStatus;
	}
	
	public String getResultStatus()
	{
		return resultStatus;		
	}
	
	public SnapshotCreateAsyncResponse withResultStatus(String resultStatus)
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
		
		if ((obj instanceof SnapshotCreateAsyncResponse) == false)
		{
			return false;			
		}
		
		SnapshotCreateAsyncResponse rhs = ((SnapshotCreateAsyncResponse) obj);
		
		return new EqualsBuilder()
			.append(resultErrorCode, rhs.resultErrorCode)
			.append(resultErrorMessage, rhs.resultErrorMessage)
			.append(resultJobid, rhs.resultJobid)
			.append(resultStatus, rhs.resultStatus)
			.isEquals();
	}

	@Override
	public int hashCode()
	{
		return new HashCodeBuilder()
			.append(resultErrorCode)
			.append(resultErrorMessage)
			.append(resultJobid)
			.append(resultStatus)
			.toHashCode();
	}	
}
