/*
 * Turns a decoded JWT into the request's Spring Security authorities. It does this in one of two
 * ways, chosen once at construction by useLocalRoles: it either looks the user up in the local
 * RBAC store, or maps the token's scopes through ScopeRoleMapping. The RBAC beans are fetched from
 * the ApplicationContext by name on each conversion. An unknown user or unmapped scopes leave the
 * starting empty list, so the token yields no privileges.
 */
package com.soltevo.dfm.core.authentication.oidc;

import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.dfm.core.authentication.GrantedAuthorityDeterminer;
import com.soltevo.dfm.core.authentication.RbacPrivilegeGrantedAuthorityAdapter;
import com.soltevo.dfm.entity.platform.rbac.AuthorizationUnit;
import com.soltevo.dfm.entity.platform.rbac.RbacEntityManager;

import java.util.ArrayList;
import java.util.Collection;

import org.springframework.context.ApplicationContext;
import org.springframework.core.convert.converter.Converter;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.oauth2.jwt.Jwt;
import org.springframework.security.oauth2.server.resource.authentication.JwtGrantedAuthoritiesConverter;

public class OidcGrantedAuthoritiesConverter implements Converter<Jwt, Collection<GrantedAuthority>> {

    /**
     * Spring's default converter, used only in scope mode; it turns the token's scope claim into
     * authorities prefixed with SCOPE_, which is the form ScopeRoleMapping keys use.
     */
    private JwtGrantedAuthoritiesConverter jwtGrantedAuthoritiesConverter = new JwtGrantedAuthoritiesConverter();
    private boolean useLocalRoles;
    /**
     * Name of the JWT claim whose string value is used as the local username in local-roles mode.
     */
    private String claimName;
    private ApplicationContext applicationContext;
    private static final String GRANTED_AUTHORITY_DETERMINER = "grantedAuthorityDeterminer";
    private static final String RBAC_ENTITY_MANAGER = "rbacEntityManager";

    public OidcGrantedAuthoritiesConverter(boolean useLocalRoles, String claimName, ApplicationContext applicationContext) {
        this.useLocalRoles = useLocalRoles;
        this.claimName = claimName;
        this.applicationContext = applicationContext;
    }

    @Override
    public Collection<GrantedAuthority> convert(Jwt jwt) {
        // Start from an empty set so authorities of an earlier token are not carried over
        Collection<GrantedAuthority> grantedAuthoritiesFinal = new ArrayList<>();

        if (useLocalRoles) {
            String username = jwt.getClaimAsString(claimName);
            // Beans are looked up by name on every call; if either bean is missing, getBean throws
            // and the conversion fails.
            GrantedAuthorityDeterminer grantedAuthorityDeterminer = applicationContext.getBean(GRANTED_AUTHORITY_DETERMINER, GrantedAuthorityDeterminer.class);
            RbacEntityManager rbacEntityManager = applicationContext.getBean(RBAC_ENTITY_MANAGER, RbacEntityManager.class);
            AuthorizationUnit authUnit = rbacEntityManager.findAuthorizationUnitByName(username);
            // A username with no authorization unit leaves the empty list, so the request carries
            // no privileges.
            if (authUnit != null) {
                grantedAuthoritiesFinal = grantedAuthorityDeterminer.getGrantedAuthoritiesForUsernameAndType(username, authUnit.getAuthorizationUnitType());
            }
        } else {
            Collection<GrantedAuthority> grantedAutorities = jwtGrantedAuthoritiesConverter.convert(jwt);
            for (GrantedAuthority grantedAuthority : grantedAutorities) {
                // Only scopes listed in ScopeRoleMapping survive. For example, SCOPE_read becomes
                // Storage_Operate, while an unlisted SCOPE_email maps to null and is dropped.
                RbacPrivilege rbackPriv = ScopeRoleMapping.get(grantedAuthority.getAuthority());
                if (null != rbackPriv) {
                    RbacPrivilegeGrantedAuthorityAdapter rbac = new RbacPrivilegeGrantedAuthorityAdapter(rbackPriv);
                    grantedAuthoritiesFinal.add(rbac);
                }
            }
        }
        return grantedAuthoritiesFinal;
    }

}
