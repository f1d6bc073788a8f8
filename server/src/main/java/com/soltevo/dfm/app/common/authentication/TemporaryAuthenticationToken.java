package com.soltevo.dfm.app.common.authentication;

import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;

/**
 * Token used to authenticate a user by directly providing a temporary authentication token.
 */
public class TemporaryAuthenticationToken extends UsernamePasswordAuthenticationToken {
    public TemporaryAuthenticationToken(final String username, final String authenticationToken) {
        super(username, authenticationToken);
    }
}
