/*
 * Response to kerberos-realm-create with no fields, so every instance carries the same content.
 * equals treats any two instances as equal, and hashCode returns the same constant from an empty
 * HashCodeBuilder, which keeps it consistent with equals.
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
 * Use this API to create the Kerberos realm.
 */

@Api("kerberos-realm-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EINTERNALERROR",
	"EVSERVER_LOCKED_FOR_BASELINE",
	"EVSERVER_OPERATION_NOT_PERMITTED"
})

public class KerberosRealmCreateResponse implements APIResponse<KerberosRealmCreateRequest>, Serializable {

	// Fixed version 1; with no fields there is no state whose change could break deserialization.
	private static final long serialVersionUID = 1L;

 
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof KerberosRealmCreateResponse))
			return false;
		
		// With no fields to compare, any other KerberosRealmCreateResponse, including a subclass
		// instance, counts as equal.
		return true;
	}

	@Override
	public int hashCode() {
		// Nothing is appended, so every instance gets the builder's initial value, matching
		// equals, where all instances are equal.
		return new HashCodeBuilder()
			.toHashCode();
	}
	
}
