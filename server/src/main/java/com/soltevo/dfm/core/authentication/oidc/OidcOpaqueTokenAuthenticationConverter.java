/*
 * Builds the Authentication for an opaque bearer token once introspection has returned a
 * principal. It rebuilds the access token from the introspected iat and exp, then attaches RBAC
 * authorities. Like the JWT converter, it either resolves the user in the local RBAC store or maps
 * the principal's scope authorities through ScopeRoleMapping, depending on useLocalRoles. The
 * username claim is normalised with the same rule OidcTokenIntrospector uses.
 */
package com.soltevo.dfm.core.authentication.oidc;

import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.dfm.core.authentication.GrantedAuthorityDeterminer;
import com.soltevo.dfm.core.authentication.RbacPrivilegeGrantedAuthorityAdapter;
import com.soltevo.dfm.entity.platform.rbac.AuthorizationUnit;
import com.soltevo.dfm.entity.platform.rbac.RbacEntityManager;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;

import org.springframework.context.ApplicationContext;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.oauth2.core.OAuth2AccessToken;
import org.springframework.security.oauth2.core.OAuth2AuthenticatedPrincipal;
import org.springframework.security.oauth2.server.resource.authentication.BearerTokenAuthentication;
import org.springframework.security.oauth2.server.resource.introspection.OpaqueTokenAuthenticationConverter;

public class OidcOpaqueTokenAuthenticationConverter implements OpaqueTokenAuthenticationConverter {


    private boolean useLocalRoles;
    private String claimName;
    private ApplicationContext applicationContext;
    private static final String GRANTED_AUTHORITY_DETERMINER = "grantedAuthorityDeterminer";
    private static final String RBAC_ENTITY_MANAGER = "rbacEntityManager";


    public OidcOpaqueTokenAuthenticationConverter(boolean useLocalRoles, String claimName, ApplicationContext applicationContext) {
        this.useLocalRoles = useLocalRoles;
        this.claimName = claimName;
        this.applicationContext = applicationContext;
    }

    @Override
    public Authentication convert(String introspectedToken, OAuth2AuthenticatedPrincipal authenticatedPrincipal) {
        // Start from an empty set so authorities of an earlier token are not carried over
        Collection<GrantedAuthority> rbacGrantedAuthorities = new ArrayList<GrantedAuthority>();
        // Spring's introspector stores iat and exp as Instant values; they become the issue and
        // expiry times of the rebuilt token.
        Instant iat = authenticatedPrincipal.getAttribute("iat");
        Instant exp = authenticatedPrincipal.getAttribute("exp");
        OAuth2AccessToken accessToken = new OAuth2AccessToken(OAuth2AccessToken.TokenType.BEARER, introspectedToken, iat, exp);
        // Any claim name other than sub (compared case-insensitively) is replaced by username, so
        // preferred_username becomes username. The field itself is overwritten, so the change
        // persists for every later call.
        if (!"sub".equalsIgnoreCase(claimName)) {
            claimName = "username";
        }
        if (useLocalRoles) {
            // Reads the normalised claim from the introspection attributes and uses it as the
            // local username.
            String username = authenticatedPrincipal.getAttribute(claimName);
            GrantedAuthorityDeterminer grantedAuthorityDeterminer = applicationContext.getBean(GRANTED_AUTHORITY_DETERMINER, GrantedAuthorityDeterminer.class);
            RbacEntityManager rbacEntityManager = applicationContext.getBean(RBAC_ENTITY_MANAGER, RbacEntityManager.class);
            AuthorizationUnit authUnit = rbacEntityManager.findAuthorizationUnitByName(username);
            // Without a matching authorization unit the list stays empty and no privileges are
            // granted.
            if (authUnit != null) {
                rbacGrantedAuthorities = grantedAuthorityDeterminer.getGrantedAuthoritiesForUsernameAndType(username, authUnit.getAuthorizationUnitType());
            }

        } else {
            // The principal's authorities come from Spring's introspector, which prefixes scopes
            // with SCOPE_, so they line up with the keys in ScopeRoleMapping.
            Collection<? extends GrantedAuthority> authorities = authenticatedPrincipal.getAuthorities();
            for (GrantedAuthority grantedAuthority : authorities) {
                RbacPrivilege rbackPriv = ScopeRoleMapping.get(grantedAuthority.getAuthority());
                if (null != rbackPriv) {
                    RbacPrivilegeGrantedAuthorityAdapter rbac = new RbacPrivilegeGrantedAuthorityAdapter(rbackPriv);
                    rbacGrantedAuthorities.add(rbac);
                }
            }
        }
        // The principal keeps its own attributes and authorities; only the RBAC list is granted on
        // the returned Authentication.
        return new BearerTokenAuthentication(authenticatedPrincipal, accessToken, rbacGrantedAuthorities);
    }
}
