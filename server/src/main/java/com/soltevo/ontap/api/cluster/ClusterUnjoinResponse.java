/*
 * Holds the outputs of a cluster-unjoin call: a job id, an optional error code and message, an
 * optional result job id and a result status string. Each value has an annotated setter naming its
 * wire field, a getter, and a chaining with* method that mutates and returns this. equals and
 * hashCode cover all five fields in one fixed order.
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

@Api("cluster-unjoin")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({
	"E_CLUSTER_CREATE_JOIN_NODE_OFFLINE",
	"E_CLUSTER_CREATE_JOIN_UNJOIN_NODE_NOT_IN_CLUSTER",
	"E_CLUSTER_CREATE_JOIN_UNJOIN_ON_SAME_NODE",
	"E_CLUSTER_CREATE_JOIN_UNJOIN_SINGLE_NODE_CLUSTER",
	"E_CLUSTER_WARNING_FOR_GOING_TO_NO_QUORUM",
	"E_JOB_UNJOIN_JOB_ERROR",
	"E_UNJOIN_JOB_UPGRADE_PREVENT_UNJOIN"
})
public class ClusterUnjoinResponse implements APIResponse<ClusterUnjoinRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// BigInteger because the declared range reaches 2^64-1, which is 18446744073709551615 and
	// exceeds Long.MAX_VALUE of 9223372036854775807; the setter does not itself reject negatives
	// or larger values, it stores whatever it is given.
	private BigInteger jobId;

	@Output("job-id")
	@Type("integer")
	@Range(min="0",max="2^64-1")
	public void setJobId( BigInteger jobId ) {
		this.jobId=jobId;
	}

	public BigInteger getJobId() {
		return jobId;
	}

	public ClusterUnjoinResponse withJobId( BigInteger jobId ) {
		this.jobId=jobId;
		return this;
	}

	// Long rather than Integer for the same reason at a smaller width: 2^32-1 is 4294967295, above
	// Integer.MAX_VALUE of 2147483647.
	private Long resultErrorCode;

	@Output("result-error-code")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^32-1")
	public void setResultErrorCode( Long resultErrorCode ) {
		this.resultErrorCode=resultErrorCode;
	}

	public Long getResultErrorCode() {
		return resultErrorCode;
	}

	public ClusterUnjoinResponse withResultErrorCode( Long resultErrorCode ) {
		this.resultErrorCode=resultErrorCode;
		return this;
	}

	private String resultErrorMessage;

	@Output("result-error-message")
	@Type("string")
	@Optional
	public void setResultErrorMessage( String resultErrorMessage ) {
		this.resultErrorMessage=resultErrorMessage;
	}

	public String getResultErrorMessage() {
		return resultErrorMessage;
	}

	public ClusterUnjoinResponse withResultErrorMessage( String resultErrorMessage ) {
		this.resultErrorMessage=resultErrorMessage;
		return this;
	}

	// Same 0 to 2^64-1 range and BigInteger type as jobId, but marked @Optional, so null is an
	// expected value here.
	private BigInteger resultJobid;

	@Output("result-jobid")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^64-1")
	public void setResultJobid( BigInteger resultJobid ) {
		this.resultJobid=resultJobid;
	}

	public BigInteger getResultJobid() {
		return resultJobid;
	}

	public ClusterUnjoinResponse withResultJobid( BigInteger resultJobid ) {
		this.resultJobid=resultJobid;
		return this;
	}

	// Carries @Internable and, unlike the result-error and result-jobid fields, no @Optional mark.
	private String resultStatus;

	@Output("result-status")
	@Type("string")
	@Internable
	public void setResultStatus( String resultStatus ) {
		this.resultStatus=resultStatus;
	}

	public String getResultStatus() {
		return resultStatus;
	}

	public ClusterUnjoinResponse withResultStatus( String resultStatus ) {
		this.resultStatus=resultStatus;
		return this;
	}

	public boolean equals( Object obj ) {
		if( obj == this ) return true;
		if(!( obj instanceof ClusterUnjoinResponse ) ) return false;
		ClusterUnjoinResponse that=(ClusterUnjoinResponse)obj;
		// EqualsBuilder compares the BigInteger and Long fields with equals, so the value 5 built
		// twice as separate objects still matches; null on both sides also counts as equal.
		return new EqualsBuilder().append(this.jobId,that.jobId).append(this.resultErrorCode,that.resultErrorCode).append(this.resultErrorMessage,that.resultErrorMessage).append(this.resultJobid,that.resultJobid).append(this.resultStatus,that.resultStatus).isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder().append(this.jobId).append(this.resultErrorCode).append(this.resultErrorMessage).append(this.resultJobid).append(this.resultStatus).toHashCode();
	}

}
