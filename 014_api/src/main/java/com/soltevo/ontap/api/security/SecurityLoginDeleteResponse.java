/*
 * Holds the reply to a security-login-delete call, which has no output fields. It is tied to
 * SecurityLoginDeleteRequest through its generic parameter, and every instance compares equal to
 * every other.
 */
package com.soltevo.ontap.api.security;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("security-login-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPPLICATIONNOTFOUND","EAUTHENTICATIONMETHODNOTFOUND","EINTERNALERROR","EOBJECTNOTFOUND","EUSERNOTFOUND","EVSERVERNOTFOUND"})
public class SecurityLoginDeleteResponse implements APIResponse<SecurityLoginDeleteRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		// With no fields to compare, any instance of this type counts as equal, subclass instances
		// included, because instanceof admits them.
		return obj instanceof SecurityLoginDeleteResponse;
	}

	@Override
	public int hashCode() {
		// An empty builder gives the same constant for every instance, which keeps hashCode
		// consistent with equals.
		return new HashCodeBuilder()
		.toHashCode();
	}
}
