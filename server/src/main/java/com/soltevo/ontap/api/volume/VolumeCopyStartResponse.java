/*
 * Carries the result of a volume-copy-start call: a job id, a job status, and an optional numeric
 * and textual error, typed back to VolumeCopyStartRequest. Each value has an annotated setter, a
 * getter and a chaining with-method. Nothing here links the fields, so an error code can sit
 * beside a job id or stand alone. equals and hashCode cover all four fields in the same order.
 */
package com.soltevo.ontap.api.volume;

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
 * Initiate a copy operation of volume.
 *
 */
@Api("volume-copy-start")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EAGGRDOESNOTEXIST","EAGGRNOTONLINE","EINTERNALERROR","EOBJECTNOTFOUND","EOPNOTSUPPORTED","EOP_DISALLOWED_ON_7MODE_VOL","EOP_DISALLOWED_ON_LOADSHARING_VOL","EVOLUME_DEST_STRIPED_VOL_NAME_NOT_ALLOWED","EVOLUME_TYPE_NOT_SUPPORTED","EVSERVER_OP_NOT_ALLOWED"})
public class VolumeCopyStartResponse implements APIResponse<VolumeCopyStartRequest>, Serializable
{
	// The explicit version keeps serialized responses compatible across recompiles while the four
	// fields stay compatible.
	private static final long serialVersionUID = 1L;

	/**
	 * A Numeric description for the error.
	 * Type: integer
	 *
	 */
	private Long resultErrorCode;

	/**
	 * A Textual description for the error.
	 * Type: string
	 *
	 */
	private String resultErrorMessage;

	/**
	 * Operation's JOB ID.
	 * Type: integer
	 *
	 */
	private BigInteger resultJobid;

	/**
	 * Job status
	 * Type: string
	 *
	 */
	private String resultStatus;

	// The declared maximum 2^32-1 = 4294967295 overflows a signed int, whose ceiling is 2^31-1,
	// but fits a Long. A null Long stands for an absent code.
	@Output("result-error-code")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^32-1")
	public void setResultErrorCode(final Long resultErrorCode)
	{
		this.resultErrorCode = resultErrorCode;
	}

	public Long getResultErrorCode()
	{
		return this.resultErrorCode;
	}

	public VolumeCopyStartResponse withResultErrorCode(final Long resultErrorCode)
	{
		this.resultErrorCode = resultErrorCode;
		return this;
	}

	@Output("result-error-message")
	@Type("string")
	@Optional
	public void setResultErrorMessage(final String resultErrorMessage)
	{
		this.resultErrorMessage = resultErrorMessage;
	}

	public String getResultErrorMessage()
	{
		return this.resultErrorMessage;
	}

	public VolumeCopyStartResponse withResultErrorMessage(final String resultErrorMessage)
	{
		this.resultErrorMessage = resultErrorMessage;
		return this;
	}

	// The declared maximum 2^64-1 = 18446744073709551615 exceeds Long.MAX_VALUE (2^63-1), so a
	// long cannot hold every job id and a BigInteger does.
	@Output("result-jobid")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^64-1")
	public void setResultJobid(final BigInteger resultJobid)
	{
		this.resultJobid = resultJobid;
	}

	public BigInteger getResultJobid()
	{
		return this.resultJobid;
	}

	public VolumeCopyStartResponse withResultJobid(final BigInteger resultJobid)
	{
		this.resultJobid = resultJobid;
		return this;
	}

	// Unlike the other three outputs, this setter carries @Internable and no @Optional.
	@Output("result-status")
	@Type("string")
	@Internable
	public void setResultStatus(final String resultStatus)
	{
		this.resultStatus = resultStatus;
	}

	public String getResultStatus()
	{
		return this.resultStatus;
	}

	// Returns this, so a status can be chained after a job id or an error, for example in building
	// an expected response.
	public VolumeCopyStartResponse withResultStatus(final String resultStatus)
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
		if (!(obj instanceof VolumeCopyStartResponse))
		{
			return false;
		}
		VolumeCopyStartResponse that = (VolumeCopyStartResponse)obj;
		EqualsBuilder builder = new EqualsBuilder();
		// Long and BigInteger compare by numeric value here, so two separately built job ids of 42
		// match. Nulls on both sides also match.
		builder.append(this.resultErrorCode, that.resultErrorCode);
		builder.append(this.resultErrorMessage, that.resultErrorMessage);
		builder.append(this.resultJobid, that.resultJobid);
		builder.append(this.resultStatus, that.resultStatus);
		return builder.isEquals();
	}

	@Override
	public int hashCode()
	{
		// Appends the same four fields as equals, in the same order; a change to one method has to
		// be mirrored in the other.
		HashCodeBuilder builder = new HashCodeBuilder();
		builder.append(this.resultErrorCode);
		builder.append(this.resultErrorMessage);
		builder.append(this.resultJobid);
		builder.append(this.resultStatus);
		return builder.toHashCode();
	}
}
