/*
 * Empty result object for the account modify call, tied by its generic parameter to the modify
 * request type; with no fields, all its instances are interchangeable.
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

@Api("active-directory-account-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno( {
	"EINTERNALERROR",  
	"EOBJECTNOTFOUND"
	})
public class ActiveDirectoryAccountModifyResponse implements APIResponse<ActiveDirectoryAccountModifyRequest>, Serializable {
	private static final long serialVersionUID = 1L;
	// True for any instance of this class or a subclass; null fails instanceof and gives false.
	// The empty HashCodeBuilder below gives all instances one hash, consistent with this.
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof ActiveDirectoryAccountModifyResponse)) {
			return false;
		}
		return true;
	}
	public int hashCode() {
		return new HashCodeBuilder().toHashCode();
	}
}
