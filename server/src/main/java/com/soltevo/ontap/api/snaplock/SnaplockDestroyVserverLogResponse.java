/*
 * Empty response for snaplock-destroy-vserver-log: it has no output fields and is tied to its
 * request type only through the APIResponse generic parameter.
 */
package com.soltevo.ontap.api.snaplock;

@com.soltevo.common.zapi.annotation.Api("snaplock-destroy-vserver-log")
@com.soltevo.common.zapi.annotation.Family("ontap-vserver") 
@com.soltevo.common.zapi.annotation.Status(com.soltevo.common.zapi.annotation.StatusEnum.PUBLIC) 
@com.soltevo.common.zapi.annotation.Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EONTAPI_EINVAL", "EONTAPI_ENOENT", "EONTAPI_EOFFLINE", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED", "E_AUDIT_LOG_ALREADY_CONFIGURED"}) 
public class SnaplockDestroyVserverLogResponse implements com.soltevo.common.zapi.annotation.APIResponse<SnaplockDestroyVserverLogRequest>, java.io.Serializable {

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
		if (!(obj instanceof SnaplockDestroyVserverLogResponse)) 
			return false;

		// With nothing appended the builder reports equal, so any two instances of this class are
		// equal.
		return new org.apache.commons.lang.builder.EqualsBuilder()
			.isEquals();
	}

	/**
	 * Returns the hash code of the object.
	 */
	@Override
	public int hashCode()
	{
		// With nothing appended, HashCodeBuilder returns its initial value of 17, so every
		// instance shares one hash code, which matches equals.
		return new org.apache.commons.lang.builder.HashCodeBuilder()
			.toHashCode();
	}
}
