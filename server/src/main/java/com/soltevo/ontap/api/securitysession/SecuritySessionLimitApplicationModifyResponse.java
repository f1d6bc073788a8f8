/*
 * Empty result of the application-modify call. With no fields, any two instances are equal and all
 * of them share one hash code.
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

@Api("security-session-limit-application-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecuritySessionLimitApplicationModifyResponse implements APIResponse<SecuritySessionLimitApplicationModifyRequest>, Serializable{
	
	private static final long serialVersionUID = 1L;
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SecuritySessionLimitApplicationModifyResponse)) {
			return false;
		}
		// Any instance of this type, a subclass included, compares equal, since there is no state
		// to compare.
		return true;
	}
	
	@Override
	public int hashCode() {
		// With nothing appended, HashCodeBuilder returns its starting value, 17, for every
		// instance, in line with equals.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
