/*
 * Response for snaplock-event-retention-apply-start holding one output, result-operation-id, with
 * a setter, a getter and a chaining with-method.
 */
package com.soltevo.ontap.api.snaplock;

@com.soltevo.common.zapi.annotation.Api("snaplock-event-retention-apply-start")
@com.soltevo.common.zapi.annotation.Family("ontap-vserver") 
@com.soltevo.common.zapi.annotation.Status(com.soltevo.common.zapi.annotation.StatusEnum.PUBLIC) 
@com.soltevo.common.zapi.annotation.Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EONTAPI_EINVAL", "EONTAPI_ENOENT"}) 
public class SnaplockEventRetentionApplyStartResponse implements com.soltevo.common.zapi.annotation.APIResponse<SnaplockEventRetentionApplyStartRequest>, java.io.Serializable {

 	// Serializable
	private static final long serialVersionUID = 1L;
	
	// Field: result_operation_id
	private Long resultOperationId;

	// This output has no Optional annotation. The Long spans the declared range of 0 to 2^32-1 and
	// matches the type and range that SnaplockEventRetentionAbortRequest takes as operation-id, so
	// the value can be passed to withOperationId unchanged.
	@com.soltevo.common.zapi.annotation.Output("result-operation-id")
	@com.soltevo.common.zapi.annotation.Type("integer") 
	  
	@com.soltevo.common.zapi.annotation.Range(min="0", max="2^32-1")
	public void setResultOperationId(Long resultOperationId) {
		this.resultOperationId = resultOperationId;
	}

	public Long getResultOperationId() {
		return resultOperationId;
	}

	public SnaplockEventRetentionApplyStartResponse withResultOperationId(Long resultOperationId) {
		this.resultOperationId = resultOperationId;
		return this;
	}


	/**
	 * Determines if the object is equal to this.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;
		if (!(obj instanceof SnaplockEventRetentionApplyStartResponse)) 
			return false;

		final SnaplockEventRetentionApplyStartResponse that = (SnaplockEventRetentionApplyStartResponse) obj;
		// Equality rests on the operation id alone; a response whose id was never set equals only
		// another response with a null id.
		return new org.apache.commons.lang.builder.EqualsBuilder()
			.append(this.resultOperationId, that.resultOperationId)
			.isEquals();
	}

	/**
	 * Returns the hash code of the object.
	 */
	@Override
	public int hashCode()
	{
		return new org.apache.commons.lang.builder.HashCodeBuilder()
			.append(this.resultOperationId)
			.toHashCode();
	}
}
