/*
 * Empty result object for the account delete call, tied by its generic parameter to the delete
 * request type. It holds no fields, so all its instances are interchangeable.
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

@Api("active-directory-account-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno( {
	"EINTERNALERROR",  
	"EOBJECTNOTFOUND"
	})
public class ActiveDirectoryAccountDeleteResponse implements APIResponse<ActiveDirectoryAccountDeleteRequest>, Serializable {
	private static final long serialVersionUID = 1L;
	// Any instance of this class or a subclass counts as equal; null and other types fail the
	// instanceof test and give false.
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof ActiveDirectoryAccountDeleteResponse)) {
			return false;
		}
		return true;
	}
	// With nothing appended, HashCodeBuilder returns its fixed starting value, so every instance
	// hashes alike, in step with equals.
	public int hashCode() {
		return new HashCodeBuilder().toHashCode();
	}
}
