/*
 * Carries the outputs of cluster-add-node: a job id, a result status and, when reported, an error
 * code, an error message and a result job id. Each output has a setter and a chaining with-method
 * that write one field. The equals and hashCode methods both run over all five fields in the same
 * order, so they stay consistent. Only jobId and resultStatus lack @Optional, and the ranges
 * declared on the setters decide which Java type each numeric field uses.
 */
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
 * Adds nodes to the cluster.
 */
@Api("cluster-add-node")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "E_UNSUPPORTED_PLATFORM" })
public class ClusterAddNodeResponse implements APIResponse<ClusterAddNodeRequest>, Serializable {

	private static final long		serialVersionUID	= 1L;

	// BigInteger because the declared range reaches 2^64-1, beyond Long.MAX_VALUE of 2^63-1.
	private BigInteger				jobId;

	// Long rather than Integer because the range tops out at 2^32-1, that is 4294967295, above
	// Integer.MAX_VALUE of 2147483647.
	private Long					resultErrorCode;

	private String					resultErrorMessage;

	// Separate from jobId: it has the same range and type, but it is @Optional and tagged
	// result-jobid, so it may be null while jobId is set.
	private BigInteger				resultJobid;

	private String					resultStatus;

	/**
	 * The job id for the add-node job.
	 */
	@Output("job-id")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	public void setJobId(BigInteger jobId) {
		this.jobId = jobId;
	}

	public BigInteger getJobId() {
		return this.jobId;
	}

	public ClusterAddNodeResponse withJobId(BigInteger jobId) {
		this.jobId = jobId;
		return this;
	}

	/**
	* A descriptive error code.
	*/
	@Output("result-error-code")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setResultErrorCode(Long resultErrorCode) {
		this.resultErrorCode = resultErrorCode;
	}

	public Long getResultErrorCode() {
		return this.resultErrorCode;
	}

	public ClusterAddNodeResponse withResultErrorCode(Long resultErrorCode) {
		this.resultErrorCode = resultErrorCode;
		return this;
	}

	/**
	* A more detailed error message, if appropriate.
	*/
	@Output("result-error-message")
	@Type("string")
	@Optional
	public void setResultErrorMessage(String resultErrorMessage) {
		this.resultErrorMessage = resultErrorMessage;
	}

	public String getResultErrorMessage() {
		return this.resultErrorMessage;
	}

	public ClusterAddNodeResponse withResultErrorMessage(String resultErrorMessage) {
		this.resultErrorMessage = resultErrorMessage;
		return this;
	}

	/**
	 * The job id reported in the result.
	 */
	@Output("result-jobid")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setResultJobid(BigInteger resultJobid) {
		this.resultJobid = resultJobid;
	}

	public BigInteger getResultJobid() {
		return this.resultJobid;
	}

	public ClusterAddNodeResponse withResultJobid(BigInteger resultJobid) {
		this.resultJobid = resultJobid;
		return this;
	}

	/**
	 * The result status for joining the nodes to the cluster.
	 */
	@Output("result-status")
	@Type("string")
	@Internable
	public void setResultStatus(String resultStatus) {
		this.resultStatus = resultStatus;
	}

	public String getResultStatus() {
		return this.resultStatus;
	}

	public ClusterAddNodeResponse withResultStatus(String resultStatus) {
		this.resultStatus = resultStatus;
		return this;
	}

	/**
	 * {@inheritDoc} 
	 */
	@Override
	public boolean equals(Object obj) {
		// The identity check skips the field comparison, and the instanceof test also turns away
		// null.
		if (obj == this)
			return true;
		if (!(obj instanceof ClusterAddNodeResponse))
			return false;

		ClusterAddNodeResponse that = (ClusterAddNodeResponse) obj;

		// Nulls match nulls here, so two responses that set only jobId and resultStatus compare
		// equal when those two match.
		return new EqualsBuilder().append(this.jobId, that.jobId)
				.append(this.resultErrorCode, that.resultErrorCode)
				.append(this.resultErrorMessage, that.resultErrorMessage)
				.append(this.resultJobid, that.resultJobid)
				.append(this.resultStatus, that.resultStatus).isEquals();
	}

	/** 
	 * {@inheritDoc} 
	 */
	@Override
	public int hashCode() {
		// Appends the same five fields in the same order as equals; a field added to one method
		// and not the other would break lookups in hashed collections.
		return new HashCodeBuilder().append(this.jobId).append(this.resultErrorCode)
				.append(this.resultErrorMessage).append(this.resultJobid).append(this.resultStatus)
				.toHashCode();
	}
}
