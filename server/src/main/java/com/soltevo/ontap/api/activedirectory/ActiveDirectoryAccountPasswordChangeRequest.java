/*
 * Request object for the account password change call. It has no inputs, so the call is described
 * entirely by its type and its annotations, which name the call and list its error names.
 */
package com.soltevo.ontap.api.activedirectory;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("active-directory-account-password-change")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno( {
	"EINTERNALERROR",  
	"EOBJECTNOTFOUND"
	})
public class ActiveDirectoryAccountPasswordChangeRequest implements APIRequest<ActiveDirectoryAccountPasswordChangeResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	// With no fields, any two instances are equal; null or an object of another type fails
	// instanceof and gives false.
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof ActiveDirectoryAccountPasswordChangeRequest)) {
			return false;
		}
		return true;
	}
	public int hashCode() {
		// Nothing is appended, so every instance gets the builder's starting value.
		return new HashCodeBuilder().toHashCode();
	}
}
