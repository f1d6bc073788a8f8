package com.soltevo.ontap.api.snaplock;

/** 
 Deletes the audit log configurations for this vserver.
*/

@com.soltevo.common.zapi.annotation.Api("snaplock-destroy-vserver-log")
@com.soltevo.common.zapi.annotation.Family("ontap-vserver") 
@com.soltevo.common.zapi.annotation.Status(com.soltevo.common.zapi.annotation.StatusEnum.PUBLIC) 
@com.soltevo.common.zapi.annotation.Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EONTAPI_EINVAL", "EONTAPI_ENOENT", "EONTAPI_EOFFLINE", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED", "E_AUDIT_LOG_ALREADY_CONFIGURED"}) 
public class SnaplockDestroyVserverLogRequest implements com.soltevo.common.zapi.annotation.APIRequest<SnaplockDestroyVserverLogResponse>, java.io.Serializable {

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
		if (!(obj instanceof SnaplockDestroyVserverLogRequest)) 
			return false;

		// The request has no fields, so any two instances are equal.
		return new org.apache.commons.lang.builder.EqualsBuilder()
			.isEquals();
	}

	/**
	 * Returns the hash code of the object.
	 */
	@Override
	public int hashCode()
	{
		// With nothing appended, every instance gets the same hash code, which is consistent with
		// equals treating them all as equal.
		return new org.apache.commons.lang.builder.HashCodeBuilder()
			.toHashCode();
	}
}
