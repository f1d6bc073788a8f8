/*
 * Holds the outputs of the metrocluster-unconfigure call as a mutable bean: an optional error code
 * and message, an optional job id and a status string. The annotations on each setter tie a field
 * to its output element name and declare its type and range. The class-level annotations name the
 * call, its family, its public status and the error names it may report. Each value can be written
 * through a setter or a chaining with-method, and equals and hashCode cover all four fields.
 */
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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api(value = "metrocluster-unconfigure")
@Family(value = "ontap-cluster")
@Status(value = StatusEnum.PUBLIC)
@Errno(value = { "EMCC_CONFIGURE_NOT_DONE", "EMCC_DR_PARTNERS_CONFIG_NOT_DONE", "EMCC_FIJI_POINT",
		"EMCC_INTERNAL_ERROR", "EMCC_INTERNAL_NODE_ERROR", "EMCC_INVALID_DR_GROUP_ID",
		"EMCC_LOCAL_CLUSTER_NOT_CONFIGURED", "EMCC_NODE_NOT_IN_CLUSTER", "EMCC_UNASSIGN_INTERNAL_ERROR",
		"EMCC_UNASSIGN_NODE_ALREADY_DONE", "EMCC_UNASSIGN_NODE_INTERNAL_ERROR",
		"EMCC_UNASSIGN_PEER_CLUSTER_UNCONFIGURED", "EMCC_UNASSIGN_PEER_CLUSTER_WARNING" })
public class MetroclusterUnconfigureResponse implements APIResponse<MetroclusterUnconfigureRequest>, Serializable {

	// Kept fixed so Java serialization uses this value rather than deriving a version from the
	// class shape.
	private static final long serialVersionUID = 1L;

	// A Long because the declared range of 0 to 2^32-1 (4294967295) goes past Integer.MAX_VALUE
	// (2147483647); the field stays null unless it is set.
	private Long resultErrorCode;
	private String resultErrorMessage;
	// A BigInteger because the top of its 0 to 2^64-1 range, 18446744073709551615, is above
	// Long.MAX_VALUE; the field stays null unless it is set.
	private java.math.BigInteger resultJobid;
	private String resultStatus;

	@Output(value = "result-error-code")
	@Type(value = "integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setResultErrorCode(Long resultErrorCode) {
		this.resultErrorCode = resultErrorCode;
	}

	public Long getResultErrorCode() {
		return resultErrorCode;
	}

	// Assigns the field as the setter does but returns this, so calls can be chained, e.g. new
	// MetroclusterUnconfigureResponse().withResultErrorCode(0L).withResultStatus(s).
	public MetroclusterUnconfigureResponse withResultErrorCode(Long resultErrorCode) {
		this.resultErrorCode = resultErrorCode;
		return this;
	}

	@Output(value = "result-error-message")
	@Type(value = "string")
	@Optional
	public void setResultErrorMessage(String resultErrorMessage) {
		this.resultErrorMessage = resultErrorMessage;
	}

	public String getResultErrorMessage() {
		return resultErrorMessage;
	}

	public MetroclusterUnconfigureResponse withResultErrorMessage(String resultErrorMessage) {
		this.resultErrorMessage = resultErrorMessage;
		return this;
	}

	@Output(value = "result-jobid")
	@Type(value = "integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setResultJobid(java.math.BigInteger resultJobid) {
		this.resultJobid = resultJobid;
	}

	public java.math.BigInteger getResultJobid() {
		return resultJobid;
	}

	public MetroclusterUnconfigureResponse withResultJobid(java.math.BigInteger resultJobid) {
		this.resultJobid = resultJobid;
		return this;
	}

	// Unlike the other three outputs, this one carries no @Optional, and it is the only one marked
	// @Internable.
	@Output(value = "result-status")
	@Type(value = "string")
	@Internable
	public void setResultStatus(String resultStatus) {
		this.resultStatus = resultStatus;
	}

	public String getResultStatus() {
		return resultStatus;
	}

	public MetroclusterUnconfigureResponse withResultStatus(String resultStatus) {
		this.resultStatus = resultStatus;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MetroclusterUnconfigureResponse))
			return false;

		MetroclusterUnconfigureResponse that = (MetroclusterUnconfigureResponse) obj;
		// EqualsBuilder compares each pair null-safely, so two responses with all four fields null
		// are equal; the instanceof test also lets a subclass instance compare equal on these
		// fields.
		return new EqualsBuilder().append(this.resultErrorCode, that.resultErrorCode)
				.append(this.resultErrorMessage, that.resultErrorMessage).append(this.resultJobid, that.resultJobid)
				.append(this.resultStatus, that.resultStatus).isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same four fields in the same order as equals, so equal objects get equal hash
		// codes; changing the field list in one method without the other breaks hashed
		// collections.
		return new HashCodeBuilder().append(resultErrorCode).append(resultErrorMessage).append(resultJobid)
				.append(resultStatus).toHashCode();
	}
}
