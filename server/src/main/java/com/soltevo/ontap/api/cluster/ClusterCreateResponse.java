package com.soltevo.ontap.api.cluster;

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
 * Response for "cluster-create", tied to ClusterCreateRequest through the type parameter.
 */
@Api("cluster-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDACCESS", "E_CLUSTER_CREATE_JOIN_FAILED", "E_NODE_ALREADY_IN_CLUSTER"})
public class ClusterCreateResponse implements APIResponse<ClusterCreateRequest>, Serializable
{
	private static final long serialVersionUID = 1L;

	// A Long is used so the full documented range of 0 to 2^32-1 fits without going negative.
	private Long resultErrorCode;

	private String resultErrorMessage;

	// A BigInteger is used because the documented range goes up to 2^64-1, which a long cannot
	// hold unsigned.
	private BigInteger resultJobid;

	// The only output field without the Optional annotation; the setter is also marked Internable.
	private String resultStatus;

	/**
	 * <p>
	 * E_CLUSTER_IP_ADDRESS_NONE_AVAILABLE
	 * </p>
	 *
	 * <p>
	 * E_CLUSTER_CREATE_JOIN_IN_PROGRESS
	 * </p>
	 *
	 * <p>
	 * E_CLUSTER_CREATE_ALREADY
	 * </p>
	 *
	 * <p>
	 * E_CLUSTER_CREATE_JOIN_FAILED
	 * </p>
	 *
	 * <p>
	 * E_CLUSTER_BUSY_CONFIGURING_HA
	 * </p>
	 *
	 * <p>
	 * E_CLUSTER_BUSY_JOINING_CLUSTER
	 * </p>
	 *
	 * <p>
	 * E_NODE_ALREADY_IN_CLUSTER
	 * </p>
	 *
	 * <p>
	 * E_NODE_JOIN_FAILED_IN_SHASUP
	 * </p>
	 *
	 * <p>
	 * E_CLUSTER_AUTOMATIC_NODE_ADDITION_IN_PROGRESS
	 * </p>
	 *
	 * <p>
	 * E_CLUSTER_NODE_CREDENTIALS_INVALID
	 * </p>
	 *
	 * <p>
	 * E_NODE_JOIN_REQUIRES_MIN_2_IPS
	 * </p>
	 */
	@Output("result-error-code")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setResultErrorCode(Long resultErrorCode)
	{
		// No range check happens here; the Range annotation only describes the limits.
		this.resultErrorCode = resultErrorCode;
	}

	/**
	 * <p>
	 * E_CLUSTER_IP_ADDRESS_NONE_AVAILABLE
	 * </p>
	 *
	 * <p>
	 * E_CLUSTER_CREATE_JOIN_IN_PROGRESS
	 * </p>
	 *
	 * <p>
	 * E_CLUSTER_CREATE_ALREADY
	 * </p>
	 *
	 * <p>
	 * E_CLUSTER_CREATE_JOIN_FAILED
	 * </p>
	 *
	 * <p>
	 * E_CLUSTER_BUSY_CONFIGURING_HA
	 * </p>
	 *
	 * <p>
	 * E_CLUSTER_BUSY_JOINING_CLUSTER
	 * </p>
	 *
	 * <p>
	 * E_NODE_ALREADY_IN_CLUSTER
	 * </p>
	 *
	 * <p>
	 * E_NODE_JOIN_FAILED_IN_SHASUP
	 * </p>
	 *
	 * <p>
	 * E_CLUSTER_AUTOMATIC_NODE_ADDITION_IN_PROGRESS
	 * </p>
	 *
	 * <p>
	 * E_CLUSTER_NODE_CREDENTIALS_INVALID
	 * </p>
	 *
	 * <p>
	 * E_NODE_JOIN_REQUIRES_MIN_2_IPS
	 * </p>
	 */
	public Long getResultErrorCode()
	{
		return this.resultErrorCode;
	}

	/**
	 * <p>
	 * E_CLUSTER_IP_ADDRESS_NONE_AVAILABLE
	 * </p>
	 *
	 * <p>
	 * E_CLUSTER_CREATE_JOIN_IN_PROGRESS
	 * </p>
	 *
	 * <p>
	 * E_CLUSTER_CREATE_ALREADY
	 * </p>
	 *
	 * <p>
	 * E_CLUSTER_CREATE_JOIN_FAILED
	 * </p>
	 *
	 * <p>
	 * E_CLUSTER_BUSY_CONFIGURING_HA
	 * </p>
	 *
	 * <p>
	 * E_CLUSTER_BUSY_JOINING_CLUSTER
	 * </p>
	 *
	 * <p>
	 * E_NODE_ALREADY_IN_CLUSTER
	 * </p>
	 *
	 * <p>
	 * E_NODE_JOIN_FAILED_IN_SHASUP
	 * </p>
	 *
	 * <p>
	 * E_CLUSTER_AUTOMATIC_NODE_ADDITION_IN_PROGRESS
	 * </p>
	 *
	 * <p>
	 * E_CLUSTER_NODE_CREDENTIALS_INVALID
	 * </p>
	 *
	 * <p>
	 * E_NODE_JOIN_REQUIRES_MIN_2_IPS
	 * </p>
	 */
	public ClusterCreateResponse withResultErrorCode(Long resultErrorCode)
	{
		this.resultErrorCode = resultErrorCode;
		return this;
	}

	/**
	 * <p>
	 * Specifies the reason for failure in case the API fails.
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
	 * Specifies the reason for failure in case the API fails.
	 * </p>
	 */
	public String getResultErrorMessage()
	{
		return this.resultErrorMessage;
	}

	/**
	 * <p>
	 * Specifies the reason for failure in case the API fails.
	 * </p>
	 */
	public ClusterCreateResponse withResultErrorMessage(String resultErrorMessage)
	{
		this.resultErrorMessage = resultErrorMessage;
		return this;
	}

	/**
	 * <p>
	 * ID of the job created to run the cluster create command.
	 * </p>
	 */
	@Output("result-jobid")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setResultJobid(BigInteger resultJobid)
	{
		// No range check happens here either; negative values are not rejected.
		this.resultJobid = resultJobid;
	}

	/**
	 * <p>
	 * ID of the job created to run the cluster create command.
	 * </p>
	 */
	public BigInteger getResultJobid()
	{
		return this.resultJobid;
	}

	/**
	 * <p>
	 * ID of the job created to run the cluster create command.
	 * </p>
	 */
	public ClusterCreateResponse withResultJobid(BigInteger resultJobid)
	{
		this.resultJobid = resultJobid;
		return this;
	}

	/**
	 * <p>
	 * Specifies the job status of the cluster create command.&nbsp;If the value is &quot;in_progress&quot;, the cluster create operation is not complete.&nbsp;If the value is &quot;failure&quot;, the cluster create operation could not complete.
	 * </p>
	 */
	@Output("result-status")
	@Type("string")
	@Internable
	public void setResultStatus(String resultStatus)
	{
		this.resultStatus = resultStatus;
	}

	/**
	 * <p>
	 * Specifies the job status of the cluster create command.&nbsp;If the value is &quot;in_progress&quot;, the cluster create operation is not complete.&nbsp;If the value is &quot;failure&quot;, the cluster create operation could not complete.
	 * </p>
	 */
	public String getResultStatus()
	{
		return this.resultStatus;
	}

	/**
	 * <p>
	 * Specifies the job status of the cluster create command.&nbsp;If the value is &quot;in_progress&quot;, the cluster create operation is not complete.&nbsp;If the value is &quot;failure&quot;, the cluster create operation could not complete.
	 * </p>
	 */
	public ClusterCreateResponse withResultStatus(String resultStatus)
	{
		this.resultStatus = resultStatus;
		return this;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this) return true;
		if (!(obj instanceof ClusterCreateResponse)) return false;
		ClusterCreateResponse that = (ClusterCreateResponse) obj;
		// Equality covers all four outputs, so two responses with different job ids are never
		// equal.
		return new EqualsBuilder().append(this.resultErrorCode, that.resultErrorCode)
				.append(this.resultErrorMessage, that.resultErrorMessage).append(this.resultJobid, that.resultJobid)
				.append(this.resultStatus, that.resultStatus).isEquals();
	}

	@Override
	public int hashCode()
	{
		return new HashCodeBuilder().append(this.resultErrorCode).append(this.resultErrorMessage)
				.append(this.resultJobid).append(this.resultStatus).toHashCode();
	}
}
