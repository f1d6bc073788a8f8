/*
 * Represents the result of security-login-create, which carries no output fields. The class holds
 * only its serialVersionUID, so every instance has the same content. equals therefore treats any
 * two instances as equal, and hashCode returns one constant to stay consistent with it.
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

@Api("security-login-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EASUPUSEROPERATIONFAILED", "EINTERNALERROR", "EINVALIDACCESS",
		"EINVALIDAPPLICATION", "EINVALIDAUTHENTICATIONMETHOD",
		"EINVALIDPASSWORD", "EINVALIDUSERNAME", "EINVALID_ENGINE_ID",
		"EOBJECTNOTFOUND", "EROLENOTFOUND", "EVSERVERNOTFOUND",
		"EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED",
		"E_AUTH_METHOD_ALREADY_EXISTS_COMPLEMENTARY_PAIR",
		"E_COMMUNITY_CREATE_FAILED", "E_FAILED_TO_CREATE_SNMPV3_USER",
		"E_INVALID_AUTHENTICATION_PROTOCOL", "E_INVALID_PRIVACY_PROTOCOL",
		"E_RBAC_ALL_ZEROS_REMOTEIP",
		"E_RBAC_ENGINEID_ASSOCIATED_WITH_EXISTING_USERNAME",
		"E_RBAC_FAILED_TO_DISCOVER_SNMPV3_ENGINEID",
		"E_RBAC_REMOTEIP_SPECIFIED_FOR_NON_ADMIN_VSERVER",
		"E_RBAC_REMOTEIP_SPECIFIED_FOR_NON_SNMPV3_USER",
		"E_RSH_USER_CREATION_NOT_SUPPORTED",
		"E_SAME_USER_ALREADY_EXISTS_MFA_ENTRY",
		"E_SECOND_AUTH_METHOD_SHOULD_BE_DIFF_FIRST_METHOD",
		"E_SECOND_AUTH_METHOD_SHOULD_BE_USED_WITH_FIRST_METHOD_PWD_PUB_NSSWITCH",
		"E_SECOND_AUTH_METHOD_SHOULD_BE_USED_WITH_SSH",
		"E_SNMPV3_CLIENT_UNAVAILABLE",
		"E_TELNET_USER_CREATION_NOT_SUPPORTED"})
public class SecurityLoginCreateResponse implements  APIResponse<SecurityLoginCreateRequest>, Serializable {
	
	private static final long serialVersionUID = 1L;
	
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// instanceof is false for null, so equals(null) returns false. Any other
		// SecurityLoginCreateResponse, including a subclass instance, is equal.
		return obj instanceof SecurityLoginCreateResponse;
	}

	@Override
	public int hashCode() {
		// An empty HashCodeBuilder returns its initial value, 17, for every instance, which
		// matches equals treating all instances as equal.
		return new HashCodeBuilder().toHashCode();
	}
	
}
