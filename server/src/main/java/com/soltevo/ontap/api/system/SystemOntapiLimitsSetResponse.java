/*
 * Empty response for the system-ontapi-limits-set call, paired with SystemOntapiLimitsSetRequest;
 * it has no fields, so any two instances are equal.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("system-ontapi-limits-set")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class SystemOntapiLimitsSetResponse implements APIResponse<SystemOntapiLimitsSetRequest>, Serializable {
	
	private static final long serialVersionUID = 1L;
	
	
	public SystemOntapiLimitsSetResponse() {
		super();
	}

	// With nothing to compare, any instance of this class or of a subclass is equal, while null
	// and other types are not.
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof SystemOntapiLimitsSetResponse)) return false;
		return true;
	}

	// A HashCodeBuilder with nothing appended returns its initial value, so every instance gets
	// the same hash code, which matches equals.
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		return hashCodeBuilder.toHashCode();
	}




}

/* End of SystemOntapiLimitsSetResponse.java */
