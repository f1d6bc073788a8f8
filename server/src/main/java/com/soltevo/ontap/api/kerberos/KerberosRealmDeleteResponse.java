/*
 * Response to kerberos-realm-delete with no fields. equals treats any two instances as equal, and
 * hashCode returns one constant taken from an empty HashCodeBuilder, so the two methods agree.
 */
package com.soltevo.ontap.api.kerberos;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 
 * Deletes the Kerberos realm.
 */

@Api("kerberos-realm-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EINTERNALERROR",
	"EOBJECTNOTFOUND",
	"EVSERVER_LOCKED_FOR_BASELINE",
	"EVSERVER_OPERATION_NOT_PERMITTED"
})

public class KerberosRealmDeleteResponse implements APIResponse<KerberosRealmDeleteRequest>, Serializable {

	// Fixed version 1; with no fields, no state change can alter the serialized form.
	private static final long serialVersionUID = 1L;

 
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof KerberosRealmDeleteResponse))
			return false;
		
		// With no fields to compare, any other KerberosRealmDeleteResponse counts as equal.
		return true;
	}

	@Override
	public int hashCode() {
		// Nothing is appended, so every instance hashes to the builder's initial value, matching
		// equals.
		return new HashCodeBuilder()
			.toHashCode();
	}
	
}
