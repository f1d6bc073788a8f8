/*
 * Empty result of the ldap-client-schema-copy call, tied to LdapClientSchemaCopyRequest through
 * its generic type; it holds no fields, so all instances are interchangeable.
 */
package com.soltevo.ontap.api.ldap;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("ldap-client-schema-copy")
@Family("ontap-vserver")
@Status(value = StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class LdapClientSchemaCopyResponse implements APIResponse<LdapClientSchemaCopyRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	public LdapClientSchemaCopyResponse() {
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// With no state to compare, any other LdapClientSchemaCopyResponse is equal, while null
		// fails the instanceof test.
		return (obj instanceof LdapClientSchemaCopyResponse);
	}

	@Override
	public int hashCode() {
		// An empty builder yields one constant for every instance, matching equals.
		return new HashCodeBuilder().toHashCode();
	}
	
}
