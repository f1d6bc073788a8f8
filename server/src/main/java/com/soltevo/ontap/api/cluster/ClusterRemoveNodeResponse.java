/*
 * Holds the outcome of the cluster-remove-node call: a status string plus an optional error code,
 * error message and job id. Annotations declare the call, the same error codes as
 * ClusterRemoveNodeRequest, and for each output its wire name, type and range; result-status is
 * the only output not marked optional and the only one marked @Internable. Setters and chaining
 * with-methods store values as given, and equals and hashCode cover all four fields.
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

@Api("cluster-remove-node")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
                           "E_CLUSTER_CREATE_JOIN_NODE_OFFLINE",
                           "E_CLUSTER_CREATE_JOIN_UNJOIN_NODE_NOT_IN_CLUSTER",
                           "E_CLUSTER_CREATE_JOIN_UNJOIN_ON_SAME_NODE",
                           "E_CLUSTER_CREATE_JOIN_UNJOIN_SINGLE_NODE_CLUSTER",
                           "E_CLUSTER_WARNING_FOR_GOING_TO_NO_QUORUM",
                           "E_JOB_UNJOIN_JOB_ERROR",
                           "E_UNJOIN_JOB_UPGRADE_PREVENT_UNJOIN"
})
public class ClusterRemoveNodeResponse
       implements APIResponse<ClusterRemoveNodeRequest>, Serializable 
{

	private static final long serialVersionUID = 1L;
	// Long rather than Integer because the declared range reaches 2^32-1 = 4294967295, which
	// exceeds Integer.MAX_VALUE of 2147483647.
	private Long resultErrorCode;
	private String resultErrorMessage;
	// BigInteger because the declared range reaches 2^64-1 = 18446744073709551615, beyond
	// Long.MAX_VALUE of 9223372036854775807, so no primitive wrapper can hold every allowed job
	// id.
	private BigInteger resultJobid;
	private String resultStatus;

    @Output("result-error-code")
    @Type("integer")
    @Optional
    @Range(min="0",max="2^32-1")
    public void setResultErrorCode(final Long resultErrorCode)  {
		this.resultErrorCode = resultErrorCode;
	}

	public Long getResultErrorCode() {
		return this.resultErrorCode;
	}
    
    public ClusterRemoveNodeResponse withResultErrorCode(final Long resultErrorCode) {
		this.resultErrorCode = resultErrorCode;
		return this;
	}

    @Output("result-error-message")
    @Type("string")
    @Optional
    public void setResultErrorMessage(final String resultErrorMessage)  {
		this.resultErrorMessage = resultErrorMessage;
	}

	public String getResultErrorMessage() {
		return this.resultErrorMessage;
	}
    
    public ClusterRemoveNodeResponse withResultErrorMessage(final String resultErrorMessage) {
		this.resultErrorMessage = resultErrorMessage;
		return this;
	}

    // Declared wire type is integer, like result-error-code, even though the Java type here is
    // BigInteger.
    @Output("result-jobid")
    @Type("integer")
    @Optional
    @Range(min="0",max="2^64-1")
    public void setResultJobid(final BigInteger resultJobid)  {
		this.resultJobid = resultJobid;
	}

	public BigInteger getResultJobid() {
		return this.resultJobid;
	}
    
    public ClusterRemoveNodeResponse withResultJobid(final BigInteger resultJobid) {
		this.resultJobid = resultJobid;
		return this;
	}

    @Output("result-status")
    @Type("string")
    @Internable
    public void setResultStatus(final String resultStatus)  {
		this.resultStatus = resultStatus;
	}

	public String getResultStatus() {
		return this.resultStatus;
	}
    
    public ClusterRemoveNodeResponse withResultStatus(final String resultStatus) {
		this.resultStatus = resultStatus;
		return this;
	}


	/**
	 * @see java.lang.Object#equals(Object obj)
	 */
	@Override
	public boolean equals(final Object obj) {
		if (obj == this) return true;
		if ( !(obj instanceof ClusterRemoveNodeResponse) ) return false;
		ClusterRemoveNodeResponse rhs = (ClusterRemoveNodeResponse) obj;
		// BigInteger job ids compare by value through BigInteger.equals, so two responses whose
		// job ids are both 42 but built from separate BigInteger objects are equal.
		return new EqualsBuilder().append(this.resultErrorCode, rhs.resultErrorCode)
								  .append(this.resultErrorMessage, rhs.resultErrorMessage)
								  .append(this.resultJobid, rhs.resultJobid)
								  .append(this.resultStatus, rhs.resultStatus)
								  .isEquals();
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// With all four fields null this gives 17*37^4 = 31860737; a BigInteger job id contributes
		// its value-based hashCode, so equal job ids hash alike.
		return new HashCodeBuilder().append(this.resultErrorCode)
								    .append(this.resultErrorMessage)
								    .append(this.resultJobid)
								    .append(this.resultStatus)
								    .toHashCode();
	}

}
