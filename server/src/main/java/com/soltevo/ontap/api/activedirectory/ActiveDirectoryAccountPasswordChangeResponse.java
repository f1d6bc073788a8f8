/*
 * Empty result object for the password change call, bound by its generic parameter to the change
 * request; it carries no output values.
 */
package com.soltevo.ontap.api.activedirectory;

import com.soltevo.common.zapi.annotation.APIResponse;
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
public class ActiveDirectoryAccountPasswordChangeResponse implements APIResponse<ActiveDirectoryAccountPasswordChangeRequest>, Serializable {
	private static final long serialVersionUID = 1L;
	// Every instance equals every other, and hashCode with nothing appended returns the builder's
	// starting value for all of them, so the two stay consistent.
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof ActiveDirectoryAccountPasswordChangeResponse)) {
			return false;
		}
		return true;
	}
	public int hashCode() {
		return new HashCodeBuilder().toHashCode();
	}
}
