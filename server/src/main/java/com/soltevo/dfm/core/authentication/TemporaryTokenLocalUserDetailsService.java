/*
 * Overrides the userDetails step of LocalUserDetailsService so each authorization unit becomes
 * details through LocalUserDetails.temporaryTokenAsCredentials.
 */
package com.soltevo.dfm.core.authentication;

import com.soltevo.dfm.entity.platform.rbac.AuthorizationUnit;

import org.springframework.security.core.userdetails.UserDetails;

class TemporaryTokenLocalUserDetailsService extends LocalUserDetailsService {

	@Override
	UserDetails userDetails(AuthorizationUnit authUnit) {
		return LocalUserDetails.temporaryTokenAsCredentials(authUnit);
	}
}
