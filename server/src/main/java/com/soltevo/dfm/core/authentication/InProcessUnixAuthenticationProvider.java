/*
 * Authenticates a username and password through the injected native Authenticator inside this JVM.
 * On success it returns a token whose authorities GrantedAuthorityDeterminer derives for a
 * maintenance user, with the credentials left null. On failure it throws BadCredentialsException
 * carrying the authenticator's own error message.
 */
package com.soltevo.dfm.core.authentication;

import com.soltevo.common.platform.Authenticator;
import com.soltevo.dfm.entity.platform.rbac.AuthorizationUnitType;

import jakarta.inject.Inject;

import org.springframework.security.authentication.AuthenticationProvider;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;

/**
 * The Unix authentication that uses native authentication.
 */
public class InProcessUnixAuthenticationProvider implements AuthenticationProvider {

    @Inject private GrantedAuthorityDeterminer grantedAuthorityDeterminer;
    @Inject private Authenticator unixAuthenticator;


    /* (non-Javadoc)
     * @see org.springframework.security.authentication.AuthenticationProvider#supports(java.lang.Class)
     */
    @Override
    public boolean supports(Class<? extends Object> authentication) {
        return UsernamePasswordAuthenticationToken.class.isAssignableFrom(authentication);
    }

    /* (non-Javadoc)
     * @see org.springframework.security.authentication.AuthenticationProvider#authenticate(org.springframework.security.core.Authentication)
     */
    @Override
    public synchronized Authentication authenticate(Authentication authentication) {
        // The credentials must be non-null, since toString is called on them.
        if(unixAuthenticator.authenticate(authentication.getName(), authentication.getCredentials().toString())) {
            return new UsernamePasswordAuthenticationToken(authentication.getName(), null,
                              grantedAuthorityDeterminer.getGrantedAuthoritiesForUsernameAndType(authentication.getName(), AuthorizationUnitType.MAINTENANCE_USER));
        } 
        throw new BadCredentialsException(unixAuthenticator.getErrorMessage());
    }
}
