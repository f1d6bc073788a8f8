package com.soltevo.dfm.core.authentication;

import com.soltevo.dfm.entity.platform.rbac.AuthorizationUnitType;

import jakarta.inject.Inject;

import java.util.Collection;

import org.springframework.security.authentication.AuthenticationProvider;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.GrantedAuthority;

/**
 * Authentication provider for Unix uid. The Unix uid is converted to a username by calling
 * {@link UnixGroupResolver#resolveUsernameForUid(int)}. Granted authorities are looked up for
 * this username via {@link GrantedAuthorityDeterminer}. Note that this provider does not test
 * for or enforce that the UDS feature is enabled.
 */
public class UnixDomainSocketAuthenticationProvider implements AuthenticationProvider {
	@Inject private UnixGroupResolver unixGroupResolver;
	@Inject private GrantedAuthorityDeterminer grantedAuthorityDeterminer;

	@Override
	public boolean supports(Class<? extends Object> authentication) {
		return UidAuthenticationToken.class.isAssignableFrom(authentication);
	}

	@Override
	public Authentication authenticate(Authentication authentication) {
		int uid = ((UidAuthenticationToken) authentication).getUid();
		String username = unixGroupResolver.resolveUsernameForUid(uid);
		if (username == null) {
			throw new BadCredentialsException("Unknown uid " + uid);
		}
		Collection<GrantedAuthority> grantedAuthorities =
			grantedAuthorityDeterminer.getGrantedAuthoritiesForUsernameAndType(username,
				AuthorizationUnitType.MAINTENANCE_USER);
		return new UidAuthenticationToken(uid, ((UidAuthenticationToken) authentication).getPid(),
			username, grantedAuthorities);
	}
}
