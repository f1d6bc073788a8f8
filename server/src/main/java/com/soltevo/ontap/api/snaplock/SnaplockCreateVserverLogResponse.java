/*
 * Holds the outputs of the snaplock-create-vserver-log call as a mutable bean: the created log
 * configuration plus a result error code, error message, job id and status, each marked Optional
 * and null until set. Every field has a setter carrying the Output annotation that binds it to its
 * wire name, a getter, and a with-method that assigns the same field and returns this so calls can
 * be chained. equals and hashCode both cover all five fields, so two responses are equal only when
 * every field matches.
 */
package com.soltevo.ontap.api.snaplock;

/** 
Result of creating the audit log configuration of a vserver.
*/

@com.soltevo.common.zapi.annotation.Api("snaplock-create-vserver-log")
@com.soltevo.common.zapi.annotation.Family("ontap-vserver") 
@com.soltevo.common.zapi.annotation.Status(com.soltevo.common.zapi.annotation.StatusEnum.PUBLIC) 
@com.soltevo.common.zapi.annotation.Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EONTAPI_EINVAL", "EONTAPI_ENOENT", "EONTAPI_EOFFLINE", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED", "E_AUDIT_LOG_ALREADY_CONFIGURED", "E_AUDIT_LOG_VOL_NOT_SLC"}) 
public class SnaplockCreateVserverLogResponse implements com.soltevo.common.zapi.annotation.APIResponse<SnaplockCreateVserverLogRequest>, java.io.Serializable {

 	// Serializable
	private static final long serialVersionUID = 1L;
	
	// Field: result
	private SnaplockVserverLogConfig result;

	// The Output and Type annotations give this field the wire name result and the type
	// snaplock-vserver-log-config; the setter itself only stores the reference.
	@com.soltevo.common.zapi.annotation.Output("result")
	@com.soltevo.common.zapi.annotation.Type("snaplock-vserver-log-config") 
	@com.soltevo.common.zapi.annotation.Optional
	public void setResult(SnaplockVserverLogConfig result) {
		this.result = result;
	}

	public SnaplockVserverLogConfig getResult() {
		return result;
	}

	public SnaplockCreateVserverLogResponse withResult(SnaplockVserverLogConfig result) {
		this.result = result;
		return this;
	}

	// Field: result_error_code
	private Long resultErrorCode;

	// The declared range of 0 to 2^32-1 is wider than int, which stops at 2^31-1, so the field is
	// a Long: 4294967295 fits in a Long but not in an Integer. The range is only declared by the
	// annotation; the setter stores any Long, null included.
	@com.soltevo.common.zapi.annotation.Output("result-error-code")
	@com.soltevo.common.zapi.annotation.Type("integer") 
	@com.soltevo.common.zapi.annotation.Optional
	@com.soltevo.common.zapi.annotation.Range(min="0", max="2^32-1")
	public void setResultErrorCode(Long resultErrorCode) {
		this.resultErrorCode = resultErrorCode;
	}

	public Long getResultErrorCode() {
		return resultErrorCode;
	}

	public SnaplockCreateVserverLogResponse withResultErrorCode(Long resultErrorCode) {
		this.resultErrorCode = resultErrorCode;
		return this;
	}

	// Field: result_error_message
	private String resultErrorMessage;

	@com.soltevo.common.zapi.annotation.Output("result-error-message")
	@com.soltevo.common.zapi.annotation.Type("string") 
	@com.soltevo.common.zapi.annotation.Optional
	public void setResultErrorMessage(String resultErrorMessage) {
		this.resultErrorMessage = resultErrorMessage;
	}

	public String getResultErrorMessage() {
		return resultErrorMessage;
	}

	public SnaplockCreateVserverLogResponse withResultErrorMessage(String resultErrorMessage) {
		this.resultErrorMessage = resultErrorMessage;
		return this;
	}

	// Field: result_jobid
	private java.math.BigInteger resultJobid;

	// The declared maximum of 2^64-1 is above Long.MAX_VALUE (2^63-1), so a BigInteger holds the
	// job id: 18446744073709551615 would overflow a long but fits here.
	@com.soltevo.common.zapi.annotation.Output("result-jobid")
	@com.soltevo.common.zapi.annotation.Type("integer") 
	@com.soltevo.common.zapi.annotation.Optional
	@com.soltevo.common.zapi.annotation.Range(min="0", max="2^64-1")
	public void setResultJobid(java.math.BigInteger resultJobid) {
		this.resultJobid = resultJobid;
	}

	public java.math.BigInteger getResultJobid() {
		return resultJobid;
	}

	public SnaplockCreateVserverLogResponse withResultJobid(java.math.BigInteger resultJobid) {
		this.resultJobid = resultJobid;
		return this;
	}

	// Field: result_status
	private String resultStatus;

	// Of the five outputs, only result-status also carries the Internable annotation.
	@com.soltevo.common.zapi.annotation.Output("result-status")
	@com.soltevo.common.zapi.annotation.Type("string") 
	@com.soltevo.common.zapi.annotation.Optional 
  	@com.soltevo.common.zapi.annotation.Internable 
	public void setResultStatus(String resultStatus) {
		this.resultStatus = resultStatus;
	}

	public String getResultStatus() {
		return resultStatus;
	}

	public SnaplockCreateVserverLogResponse withResultStatus(String resultStatus) {
		this.resultStatus = resultStatus;
		return this;
	}


	/**
	 * Determines if the object is equal to this.
	 */
	@Override
	public boolean equals(Object obj)
	{
		// The same instance returns true before any field is compared.
		if (obj == this)
			return true;
		// instanceof is false for null, so equals(null) returns false without throwing a
		// NullPointerException.
		if (!(obj instanceof SnaplockCreateVserverLogResponse)) 
			return false;

		final SnaplockCreateVserverLogResponse that = (SnaplockCreateVserverLogResponse) obj;
		// EqualsBuilder treats two nulls as equal and otherwise calls equals on each pair, so two
		// freshly built responses with no fields set compare equal.
		return new org.apache.commons.lang.builder.EqualsBuilder()
			.append(this.result, that.result)
			.append(this.resultErrorCode, that.resultErrorCode)
			.append(this.resultErrorMessage, that.resultErrorMessage)
			.append(this.resultJobid, that.resultJobid)
			.append(this.resultStatus, that.resultStatus)
			.isEquals();
	}

	/**
	 * Returns the hash code of the object.
	 */
	@Override
	public int hashCode()
	{
		// Appends the same five fields that equals compares, so equal objects get equal hash
		// codes; a field added to equals must be added here too.
		return new org.apache.commons.lang.builder.HashCodeBuilder()
			.append(this.result)
			.append(this.resultErrorCode)
			.append(this.resultErrorMessage)
			.append(this.resultJobid)
			.append(this.resultStatus)
			.toHashCode();
	}
}
