package com.soltevo.ontap.api.vserver;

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

@Api("vserver-create-async")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR", "EIPSPACEDOESNOTEXIST", "EVSERVERNAMEEXISTS", "EVSERVER_CANNOT_BELONG_TO_IPSPACE", "EVSERVER_CANT_END_WITH_MC", "EVSERVER_NSSWITCH_MANDATORY", "EVSERVER_REPOSITORY_VSERVER_QUOTA_POLICY_UNSUPPORTED", "EVSERVER_SNAPLOCK_AGGR_ROOT_VOLUME", "EVSERVER_SUBTYPE_NOT_SUPPORTED", "EVSERVER_SYSTEM_VSERVER_EXISTS", "EVSERVER_WITH_INFINITE_VOLUMES_NOT_SUPPORTED_IN_MCC_CONFIGURATION",
		"E_CANNOT_CREATE_PEERED_VSERVER", "E_VSERVER_CREATE_NONCONFIGURABLE_OPTIONS" })
@SuppressWarnings("all")
public class VserverCreateAsyncResponse implements APIResponse<VserverCreateAsyncRequest>,
		Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * A structure that contains information about a Vserver.
	 **/
	private com.soltevo.ontap.api.vserver.VserverInfo result;

	// Long rather than Integer because @Range allows up to 2^32-1, which exceeds
	// Integer.MAX_VALUE; for example 4294967295 fits only in a long.
	private Long resultErrorCode;

	private String resultErrorMessage;

	// BigInteger because the declared range reaches 2^64-1, beyond Long.MAX_VALUE (2^63-1).
	private BigInteger resultJobid;

	// Marked @Internable and documented as an internal field; its text is kept as received, with
	// no check against a fixed set of values.
	private String resultStatus;

	/**
	 * A structure that contains information about a Vserver.
	 **/
	@Output("result")
	@Type("vserver-info")
	@Optional
	public void setResult(com.soltevo.ontap.api.vserver.VserverInfo result) {
		this.result = result;
	}

	/**
	 * A structure that contains information about a Vserver.
	 * 
	 * @return A structure that contains information about a Vserver.
	 **/
	public com.soltevo.ontap.api.vserver.VserverInfo getResult() {
		return result;
	}

	/**
	 * A structure that contains information about a Vserver.
	 * 
	 * Sets the result value for the vserver-create-async.
	 * 
	 * @param result
	 *            <p>
	 *            A structure that contains information about a Vserver. Must
	 *            be of type <a
	 *            href="com.soltevo.ontap.api.vserver.VserverInfo.html">
	 *            VserverInfo</a>.
	 *            </p>
	 * @return returns <code>this</code> for call chaining purposes.
	 **/
	public VserverCreateAsyncResponse withResult(
			com.soltevo.ontap.api.vserver.VserverInfo result) {
		this.result = result;
		return this;
	}

	// The range annotation describes the wire contract only; this setter stores any Long,
	// including negative values or null.
	@Output("result-error-code")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setResultErrorCode(Long resultErrorCode) {
		this.resultErrorCode = resultErrorCode;
	}

	public Long getResultErrorCode() {
		return resultErrorCode;
	}

	/**
	 * Sets the result-error-code value for the vserver-create-async.
	 * 
	 * @param resultErrorCode
	 *            <p>
	 *            Range : [0..2^32-1].
	 *            </p>
	 * @return returns <code>this</code> for call chaining purposes.
	 **/
	public VserverCreateAsyncResponse withResultErrorCode(Long resultErrorCode) {
		this.resultErrorCode = resultErrorCode;
		return this;
	}

	@Output("result-error-message")
	@Type("string")
	@Optional
	public void setResultErrorMessage(String resultErrorMessage) {
		this.resultErrorMessage = resultErrorMessage;
	}

	public String getResultErrorMessage() {
		return resultErrorMessage;
	}

	/**
	 * Sets the result-error-message value for the vserver-create-async.
	 * 
	 * @return returns <code>this</code> for call chaining purposes.
	 **/
	public VserverCreateAsyncResponse withResultErrorMessage(
			String resultErrorMessage) {
		this.resultErrorMessage = resultErrorMessage;
		return this;
	}

	// As with the error code, the setter does not enforce the declared range, so a negative
	// BigInteger is stored unchanged.
	@Output("result-jobid")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setResultJobid(BigInteger resultJobid) {
		this.resultJobid = resultJobid;
	}

	public BigInteger getResultJobid() {
		return resultJobid;
	}

	/**
	 * Sets the result-jobid value for the vserver-create-async.
	 * 
	 * @param resultJobid
	 *            <p>
	 *            Must be of type <a
	 *            href="java.math.BigInteger.html">BigInteger</a>. Range : [0..
	 *            2^64-1].
	 *            </p>
	 * @return returns <code>this</code> for call chaining purposes.
	 **/
	public VserverCreateAsyncResponse withResultJobid(BigInteger resultJobid) {
		this.resultJobid = resultJobid;
		return this;
	}

	/**
	 * INTERNAL Field
	 **/
	@Output("result-status")
	@Type("string")
	@Optional
	@Internable
	public void setResultStatus(String resultStatus) {
		this.resultStatus = resultStatus;
	}

	/**
	 * INTERNAL Field
	 * 
	 * @return INTERNAL Field
	 **/
	public String getResultStatus() {
		return resultStatus;
	}

	/**
	 * INTERNAL Field
	 * 
	 * Sets the result-status value for the vserver-create-async.
	 * 
	 * @param resultStatus
	 *            <p>
	 *            INTERNAL Field
	 *            </p>
	 * @return returns <code>this</code> for call chaining purposes.
	 **/
	public VserverCreateAsyncResponse withResultStatus(String resultStatus) {
		this.resultStatus = resultStatus;
		return this;
	}

	// Compares all five fields with null-safe equality, so two responses with every field unset
	// are equal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// The instanceof test lets subclasses compare equal to this class; the cast below depends
		// on this check.
		if (!(obj instanceof com.soltevo.ontap.api.vserver.VserverCreateAsyncResponse)) {
			return false;
		}

		final com.soltevo.ontap.api.vserver.VserverCreateAsyncResponse that = (VserverCreateAsyncResponse) obj;
		final EqualsBuilder eqb = new EqualsBuilder();
		eqb.append(this.result, that.result);
		eqb.append(this.resultErrorCode, that.resultErrorCode);
		eqb.append(this.resultErrorMessage, that.resultErrorMessage);
		eqb.append(this.resultJobid, that.resultJobid);
		eqb.append(this.resultStatus, that.resultStatus);
		return eqb.isEquals();
	}

	// Hashes the same five fields that equals compares, so equal objects keep equal hash codes; a
	// field added to one method must be added to the other.
	@Override
	public int hashCode() {
		final HashCodeBuilder hcb = new HashCodeBuilder();
		hcb.append(this.result);
		hcb.append(this.resultErrorCode);
		hcb.append(this.resultErrorMessage);
		hcb.append(this.resultJobid);
		hcb.append(this.resultStatus);
		return hcb.toHashCode();
	}
}
