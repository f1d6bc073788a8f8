/*
 * Empty result of the delete call. It has no fields, so all instances are equal and share one hash
 * code.
 */
package com.soltevo.ontap.api.securitysession;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("security-session-limit-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecuritySessionLimitDeleteResponse implements APIResponse<SecuritySessionLimitDeleteRequest>, Serializable{
	
	private static final long serialVersionUID = 1L;
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SecuritySessionLimitDeleteResponse)) {
			return false;
		}
		// Every instance of this type, a subclass included, is equal to every other, since there
		// is nothing to compare.
		return true;
	}
	
	@Override
	public int hashCode() {
		// With no fields appended, HashCodeBuilder yields its starting value, 17, for all
		// instances, which matches equals.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
