package com.soltevo.ontap.api.metrocluster;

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
 * Which outputs are present depends on how the call ran. A job id, for example, can appear with no
 * error fields, so every field may be null.
 */
@Api("metrocluster-heal")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EMCC_HEAL_AGGRS_BYPASS_INVALID_DRC_STATE", "EMCC_HEAL_AGGRS_INVALID_DRC_STATE",
	"EMCC_HEAL_ROOTS_INVALID_DRC_STATE", "EMCC_LOCAL_CLUSTER_NOT_CONFIGURED"})
public class MetroclusterHealResponse implements APIResponse<MetroclusterHealRequest>, Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * <p>
	 * Error code when the command fails.
	 * </p>
	 * 
	 * <p>
	 * Population of these elements from the output will depend upon cli or asynchronous or synchronous execution of the
	 * API.
	 * </p>
	 */
	private Long resultErrorCode;

	/**
	 * <p>
	 * Verbose error message when the command fails.
	 * </p>
	 * 
	 * <p>
	 * Population of these elements from the output will depend upon cli or asynchronous or synchronous execution of the
	 * API.
	 * </p>
	 */
	private String resultErrorMessage;

	/**
	 * <p>
	 * If the command is executed asynchronously and is not completed within a cli timeout value, this field will be
	 * returned with a valid job id.
	 * </p>
	 */
	private BigInteger resultJobid;

	/**
	 * <p>
	 * After the command has executed, this element will be populated either with the string "succeeded" or "failed". If
	 * the command failed, then the elements <result-error-message> and <result-error-code> will be populated with an
	 * appropriate error message and error code respectively. The API when executed from cli will be an asynchronous
	 * command and its progress can be checked on the status of the job id returned in <result-jobid> response.
	 * </p>
	 */
	private String resultStatus;

	/**
	 * <p>
	 * Error code when the command fails.
	 * </p>
	 * 
	 * <p>
	 * Population of these elements from the output will depend upon cli or asynchronous or synchronous execution of the
	 * API.
	 * </p>
	 */
	@Output("result-error-code")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setResultErrorCode(Long resultErrorCode)
	{
		// Held as a Long because the declared range 0 to 2^32-1 does not fit in a signed int. For
		// example, 4294967295 would overflow int.
		this.resultErrorCode = resultErrorCode;
	}
	/**
	 * <p>
	 * Error code when the command fails.
	 * </p>
	 * 
	 * <p>
	 * Population of these elements from the output will depend upon cli or asynchronous or synchronous execution of the
	 * API.
	 * </p>
	 */
	public Long getResultErrorCode()
	{
		return this.resultErrorCode;
	}

	/**
	 * <p>
	 * Error code when the command fails.
	 * </p>
	 * 
	 * <p>
	 * Population of these elements from the output will depend upon cli or asynchronous or synchronous execution of the
	 * API.
	 * </p>
	 */
	public MetroclusterHealResponse withResultErrorCode(Long resultErrorCode)
	{
		this.resultErrorCode = resultErrorCode;
		return this;
	}

	/**
	 * <p>
	 * Verbose error message when the command fails.
	 * </p>
	 * 
	 * <p>
	 * Population of these elements from the output will depend upon cli or asynchronous or synchronous execution of the
	 * API.
	 * </p>
	 */
	@Output("result-error-message")
	@Type("string")
	@Optional
	public void setResultErrorMessage(String resultErrorMessage)
	{
		this.resultErrorMessage = resultErrorMessage;
	}
	/**
	 * <p>
	 * Verbose error message when the command fails.
	 * </p>
	 * 
	 * <p>
	 * Population of these elements from the output will depend upon cli or asynchronous or synchronous execution of the
	 * API.
	 * </p>
	 */
	public String getResultErrorMessage()
	{
		return this.resultErrorMessage;
	}

	/**
	 * <p>
	 * Verbose error message when the command fails.
	 * </p>
	 * 
	 * <p>
	 * Population of these elements from the output will depend upon cli or asynchronous or synchronous execution of the
	 * API.
	 * </p>
	 */
	public MetroclusterHealResponse withResultErrorMessage(String resultErrorMessage)
	{
		this.resultErrorMessage = resultErrorMessage;
		return this;
	}

	/**
	 * <p>
	 * If the command is executed asynchronously and is not completed within a cli timeout value, this field will be
	 * returned with a valid job id.
	 * </p>
	 */
	@Output("result-jobid")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^64-1")
	public void setResultJobid(BigInteger resultJobid)
	{
		// Held as a BigInteger because the declared range 0 to 2^64-1 exceeds Long.MAX_VALUE. For
		// example, 18446744073709551615 cannot be stored in a long.
		this.resultJobid = resultJobid;
	}
	/**
	 * <p>
	 * If the command is executed asynchronously and is not completed within a cli timeout value, this field will be
	 * returned with a valid job id.
	 * </p>
	 */
	public BigInteger getResultJobid()
	{
		return this.resultJobid;
	}

	/**
	 * <p>
	 * If the command is executed asynchronously and is not completed within a cli timeout value, this field will be
	 * returned with a valid job id.
	 * </p>
	 */
	public MetroclusterHealResponse withResultJobid(BigInteger resultJobid)
	{
		this.resultJobid = resultJobid;
		return this;
	}

	/**
	 * <p>
	 * After the command has executed, this element will be populated either with the string "succeeded" or "failed". If
	 * the command failed, then the elements <result-error-message> and <result-error-code> will be populated with an
	 * appropriate error message and error code respectively. The API when executed from cli will be an asynchronous
	 * command and its progress can be checked on the status of the job id returned in <result-jobid> response.
	 * </p>
	 */
	@Output("result-status")
	@Type("string")
	@Internable
	public void setResultStatus(String resultStatus)
	{
		// The only output not marked optional; its value, "succeeded" or "failed", tells whether
		// the error fields apply.
		this.resultStatus = resultStatus;
	}
	/**
	 * <p>
	 * After the command has executed, this element will be populated either with the string "succeeded" or "failed". If
	 * the command failed, then the elements <result-error-message> and <result-error-code> will be populated with an
	 * appropriate error message and error code respectively. The API when executed from cli will be an asynchronous
	 * command and its progress can be checked on the status of the job id returned in <result-jobid> response.
	 * </p>
	 */
	public String getResultStatus()
	{
		return this.resultStatus;
	}

	/**
	 * <p>
	 * After the command has executed, this element will be populated either with the string "succeeded" or "failed". If
	 * the command failed, then the elements <result-error-message> and <result-error-code> will be populated with an
	 * appropriate error message and error code respectively. The API when executed from cli will be an asynchronous
	 * command and its progress can be checked on the status of the job id returned in <result-jobid> response.
	 * </p>
	 */
	public MetroclusterHealResponse withResultStatus(String resultStatus)
	{
		this.resultStatus = resultStatus;
		return this;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this) {
			return true;
		}
		else if (!(obj instanceof MetroclusterHealResponse)) {
			return false;
		}

		MetroclusterHealResponse that = (MetroclusterHealResponse) obj;

		// All four outputs are compared, so the same status with different job ids counts as
		// unequal. Null fields compare equal to null.
		return new EqualsBuilder().
			append(this.resultErrorCode, that.resultErrorCode).
			append(this.resultErrorMessage, that.resultErrorMessage).
			append(this.resultJobid, that.resultJobid).
			append(this.resultStatus, that.resultStatus).
			isEquals();
	}

	@Override
	public int hashCode()
	{
		// Uses the same fields and order as equals, so equal responses hash alike.
		return new HashCodeBuilder().
			append(this.resultErrorCode).
			append(this.resultErrorMessage).
			append(this.resultJobid).
			append(this.resultStatus).
			toHashCode();
	}
}
