/*
 * Calls the remote introspection endpoint through Spring's opaque token introspector. It then
 * rebuilds the returned principal so that its name comes from the sub or username attribute, while
 * attributes and authorities pass through unchanged.
 */
package com.soltevo.dfm.core.authentication.oidc;

import org.springframework.security.oauth2.core.DefaultOAuth2AuthenticatedPrincipal;
import org.springframework.security.oauth2.core.OAuth2AuthenticatedPrincipal;
import org.springframework.security.oauth2.server.resource.introspection.SpringOpaqueTokenIntrospector;

import java.util.Collections;

public class OidcTokenIntrospector extends SpringOpaqueTokenIntrospector {
    private String preferredClaim;

    public OidcTokenIntrospector(String introspectionUri, String clientId, String clientSecret, String preferedClaim) {
        super(introspectionUri, clientId, clientSecret);
        this.preferredClaim = preferedClaim;
    }

    @Override
    public OAuth2AuthenticatedPrincipal introspect(String token) {
        OAuth2AuthenticatedPrincipal authPrincipal = extractPrincipal(token);
        // Any claim other than sub (in any case) falls back to username; the field is overwritten
        // on the first call and stays that way.
        if (!"sub".equalsIgnoreCase(preferredClaim)) {
            preferredClaim = "username";
        }
        String name = authPrincipal.getAttribute(preferredClaim);

        return new DefaultOAuth2AuthenticatedPrincipal(name, authPrincipal.getAttributes(),
                Collections.unmodifiableCollection(authPrincipal.getAuthorities()));

    }

    /**
     * Separate hook around the parent's introspect, so a subclass can supply the principal without
     * a remote call.
     */
    protected OAuth2AuthenticatedPrincipal extractPrincipal(String token) {
        OAuth2AuthenticatedPrincipal authPrincipal = super.introspect(token);

        return authPrincipal;
    }

}
