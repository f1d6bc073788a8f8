/*
 * Empty response for snaplock-event-retention-abort with no outputs; it declares the same Api name
 * and error list as its request.
 */
package com.soltevo.ontap.api.snaplock;

@com.soltevo.common.zapi.annotation.Api("snaplock-event-retention-abort")
@com.soltevo.common.zapi.annotation.Family("ontap-vserver") 
@com.soltevo.common.zapi.annotation.Status(com.soltevo.common.zapi.annotation.StatusEnum.PUBLIC) 
@com.soltevo.common.zapi.annotation.Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EONTAPI_EINVAL", "EONTAPI_ENOENT"}) 
public class SnaplockEventRetentionAbortResponse implements com.soltevo.common.zapi.annotation.APIResponse<SnaplockEventRetentionAbortRequest>, java.io.Serializable {

 	// Serializable
	private static final long serialVersionUID = 1L;
	

	/**
	 * Determines if the object is equal to this.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;
		if (!(obj instanceof SnaplockEventRetentionAbortResponse)) 
			return false;

		// No fields are appended, so any two instances compare equal, and hashCode likewise
		// returns one constant for all of them.
		return new org.apache.commons.lang.builder.EqualsBuilder()
			.isEquals();
	}

	/**
	 * Returns the hash code of the object.
	 */
	@Override
	public int hashCode()
	{
		return new org.apache.commons.lang.builder.HashCodeBuilder()
			.toHashCode();
	}
}
