/*
 * Holds the outcome of the metrocluster-configure call: a job id, a status string, and an error
 * code and message. Each output has a setter tagged with its output name, a getter, and a
 * with-method that returns this so values can be chained while building a response. equals and
 * hashCode cover all four fields in a fixed order, so two responses match only when every value
 * matches, nulls included.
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
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("metrocluster-configure")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EMCC_NODE_NOT_IN_CLUSTER")
/**
* controller configure
*
*/
public class MetroclusterConfigureResponse implements APIResponse<MetroclusterConfigureRequest>,
		Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Long rather than Integer because the declared range goes up to 2^32-1, which is 4294967295,
	 * above int's maximum of 2147483647.
	 */
	private Long resultErrorCode;
	private String resultErrorMessage;
	/**
	 * BigInteger because the declared range reaches 2^64-1, which no signed long can hold.
	 */
	private BigInteger resultJobid;
	private String resultStatus;
	/**
	* error code
	*
	*/
	@Output("result-error-code")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setResultErrorCode(Long resultErrorCode) {
		// Stored as given; the @Range annotation declares bounds but nothing is checked here.
		this.resultErrorCode = resultErrorCode;
	}
	
	/**
	* error code
	*
	*/
	public Long getResultErrorCode() {
		return this.resultErrorCode;
	}
	
	/**
	* error code
	*
	*/
	public MetroclusterConfigureResponse withResultErrorCode(Long resultErrorCode) {
		this.resultErrorCode = resultErrorCode;
		return this;
	}
	
	/**
	* error message
	*
	*/
	@Output("result-error-message")
	@Type("string")
	@Optional
	public void setResultErrorMessage(String resultErrorMessage) {
		this.resultErrorMessage = resultErrorMessage;
	}
	
	/**
	* error message
	*
	*/
	public String getResultErrorMessage() {
		return this.resultErrorMessage;
	}
	
	/**
	* error message
	*
	*/
	public MetroclusterConfigureResponse withResultErrorMessage(String resultErrorMessage) {
		this.resultErrorMessage = resultErrorMessage;
		return this;
	}
	
	/**
	* job result id
	*
	*/
	@Output("result-jobid")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^64-1")
	public void setResultJobid(BigInteger resultJobid) {
		// Stored as given, with no check against the declared 2^64-1 bound.
		this.resultJobid = resultJobid;
	}
	
	/**
	* job result id
	*
	*/
	public BigInteger getResultJobid() {
		return this.resultJobid;
	}
	
	/**
	* job result id
	*
	*/
	public MetroclusterConfigureResponse withResultJobid(BigInteger resultJobid) {
		this.resultJobid = resultJobid;
		// Returns this so job id, status and error fields can be set in one chained expression.
		return this;
	}
	
	/**
	* Status
	*
	*/
	@Output("result-status")
	@Type("string")
	@Internable
	public void setResultStatus(String resultStatus) {
		// Setter marked @Internable, unlike the other three outputs.
		this.resultStatus = resultStatus;
	}
	
	/**
	* Status
	*
	*/
	public String getResultStatus() {
		return this.resultStatus;
	}
	
	/**
	* Status
	*
	*/
	public MetroclusterConfigureResponse withResultStatus(String resultStatus) {
		this.resultStatus = resultStatus;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MetroclusterConfigureResponse)) {
			return false;
		}
		MetroclusterConfigureResponse that = (MetroclusterConfigureResponse)obj;
		EqualsBuilder equalsBuilder = new EqualsBuilder();
		// Long and BigInteger compare through equals by value, so two separately boxed Long values
		// of 5 match.
		equalsBuilder.append(this.resultErrorCode, that.resultErrorCode);
		equalsBuilder.append(this.resultErrorMessage, that.resultErrorMessage);
		equalsBuilder.append(this.resultJobid, that.resultJobid);
		equalsBuilder.append(this.resultStatus, that.resultStatus);
		// A single differing field, or null on one side only, makes the result false.
		return equalsBuilder.isEquals();
	}
	
	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		// Appends follow declaration order; reordering them would change the hash values but not
		// equality.
		hashCodeBuilder.append(this.resultErrorCode);
		hashCodeBuilder.append(this.resultErrorMessage);
		hashCodeBuilder.append(this.resultJobid);
		hashCodeBuilder.append(this.resultStatus);
		return hashCodeBuilder.toHashCode();
	}
}
