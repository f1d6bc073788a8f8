/*
 * Authenticates a login whose credential is a token rather than an LDAP password. The submitted
 * name is mapped to its LDAP user id through LdapFacade, and the token is checked against that id
 * with the AuthenticationTokenManager. Only then are the user's LDAP details loaded, so their
 * authorities can be copied into the returned authentication. Failed resolution, a rejected token
 * or an absent user ends in BadCredentialsException.
 */
package com.soltevo.dfm.core.authentication;

import jakarta.inject.Inject;

import org.springframework.security.authentication.AuthenticationProvider;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.ldap.userdetails.LdapUserDetails;

public class LdapUserTokenAuthenicationProvider implements AuthenticationProvider {

    @Inject private AuthenticationTokenManager tokenManager;
    private LdapFacade ldapFacade;

    public LdapUserTokenAuthenicationProvider(LdapFacade ldapFcdObj) {
        ldapFacade = ldapFcdObj;
    }

    @Override
    public Authentication authenticate(Authentication authentication) {
        String userName = null;
        LdapUserDetails ldapUserDetails = null;

        userName = ldapFacade.resolveUser(authentication.getName());
        String ldapToken = null;
        Object credential = authentication.getCredentials();
        ldapToken = credential.toString();

        if (null != userName && null != ldapToken && tokenManager.validateToken(userName, ldapToken)) {
            ldapUserDetails = ldapFacade.searchForUser(userName);
            if (null != ldapUserDetails) {
                // if the user is valid
                return new UsernamePasswordAuthenticationToken(
                        authentication.getName(), null, ldapUserDetails.getAuthorities());
            }
        }
        throw new BadCredentialsException(MsgKey.LDAP_AUTHENTICATION_NOT_SUCCESSFUL.localize());
    }

    @Override
    public boolean supports(Class<?> authentication) {
        return UsernamePasswordAuthenticationToken.class.isAssignableFrom(authentication);
    }
}
