/*
 * Request for snaplock-event-retention-abort carrying one input, the operation id, through the
 * usual setter, getter and chaining with-method; equality and hashing depend on that id alone.
 */
package com.soltevo.ontap.api.snaplock;

/** 
Abort retention event operation.
*/

@com.soltevo.common.zapi.annotation.Api("snaplock-event-retention-abort")
@com.soltevo.common.zapi.annotation.Family("ontap-vserver") 
@com.soltevo.common.zapi.annotation.Status(com.soltevo.common.zapi.annotation.StatusEnum.PUBLIC) 
@com.soltevo.common.zapi.annotation.Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EONTAPI_EINVAL", "EONTAPI_ENOENT"}) 
public class SnaplockEventRetentionAbortRequest implements com.soltevo.common.zapi.annotation.APIRequest<SnaplockEventRetentionAbortResponse>, java.io.Serializable {

 	// Serializable
	private static final long serialVersionUID = 1L;
	
	// Field: operation_id
	private Long operationId;

	// This input has no Optional annotation. The Long covers the declared range up to 2^32-1 and
	// has the same type and range as result-operation-id in
	// SnaplockEventRetentionApplyStartResponse.
	@com.soltevo.common.zapi.annotation.Input("operation-id")
	@com.soltevo.common.zapi.annotation.Type("integer") 
	  
	@com.soltevo.common.zapi.annotation.Range(min="0", max="2^32-1")
	public void setOperationId(Long operationId) {
		this.operationId = operationId;
	}

	public Long getOperationId() {
		return operationId;
	}

	public SnaplockEventRetentionAbortRequest withOperationId(Long operationId) {
		this.operationId = operationId;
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
		if (!(obj instanceof SnaplockEventRetentionAbortRequest)) 
			return false;

		final SnaplockEventRetentionAbortRequest that = (SnaplockEventRetentionAbortRequest) obj;
		// Two requests are equal when both ids are equal Long values or both are null.
		return new org.apache.commons.lang.builder.EqualsBuilder()
			.append(this.operationId, that.operationId)
			.isEquals();
	}

	/**
	 * Returns the hash code of the object.
	 */
	@Override
	public int hashCode()
	{
		return new org.apache.commons.lang.builder.HashCodeBuilder()
			.append(this.operationId)
			.toHashCode();
	}
}
