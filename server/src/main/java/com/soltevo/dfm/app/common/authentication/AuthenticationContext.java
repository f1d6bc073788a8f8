/*
 * Reads the Spring Security authentication bound to the current thread's security context. From
 * it, it derives a display name, the granted authorities, an anonymous check and a set of RBAC
 * privileges. Every accessor calls getAuthentication afresh, so results follow whatever is in the
 * context at call time. The two public Function constants convert authorities to strings or to
 * privileges for Guava transforms.
 */
package com.soltevo.dfm.app.common.authentication;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Function;
import com.google.common.collect.Iterables;
import com.google.common.collect.Sets;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.rbac.RbacPrivilege;

import java.util.Collection;
import java.util.Set;

import net.jcip.annotations.NotThreadSafe;

import org.springframework.security.authentication.AnonymousAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.saml2.provider.service.authentication.Saml2AuthenticatedPrincipal;
import org.springframework.security.saml2.provider.service.authentication.Saml2Authentication;

/**
 * Return Authentication information based on current request thread
 */
@NotThreadSafe
public class AuthenticationContext {
    public static final Function<GrantedAuthority, String> GRANTED_AUTHORITY_TO_STRING = new Function<GrantedAuthority, String>() {
        @Override
        public String apply(final GrantedAuthority from) {
            return from.getAuthority();
        }
    };

    /**
     * Used by getPrivileges; how an authority string is parsed is left entirely to
     * RbacPrivilege.fromString.
     */
    public final static Function<GrantedAuthority, RbacPrivilege> GRANTED_AUTHORITY_TO_PRIVILEGE = new Function<GrantedAuthority, RbacPrivilege>() {
        @Override
        public RbacPrivilege apply(final GrantedAuthority grantedAuthority) {
            return RbacPrivilege.fromString(grantedAuthority.getAuthority());
        }
    };

    private static final SystemLogger logger = SystemLogger
            .getLogger(AuthenticationContext.class);

    public AuthenticationContext() {
    }

    /**
     * @return name of the authenticated principal
     */
    public String getPrincipalName() {
        // For SAML logins the principal's displayUserName attribute wins when it is non-blank.
        // Otherwise, and for any other authentication type, the authentication's own name is
        // returned. An authentication must be present in the context.
        var auth = getAuthentication();
        if (auth instanceof Saml2Authentication samlAuth) {
            var principal = (Saml2AuthenticatedPrincipal) samlAuth.getPrincipal();
            var displayUsername = (String) principal.getFirstAttribute("displayUserName");
            if (displayUsername != null && !displayUsername.isBlank()) {
                return displayUsername;
            }
        }

        return auth.getName();
    }

    public Authentication getAuthentication() {
        return SecurityContextHolder.getContext().getAuthentication();
    }


    public Collection<? extends GrantedAuthority> getAuthorities() {
        return getAuthentication().getAuthorities();
    }


    /**
     * @return true if there's an <code>AnonymousAuthenticationToken</code> placed in the current thread
     */
    public boolean isAnonymous() {
        // An empty context (null authentication) does not count as anonymous, because instanceof
        // is false for null.
        return getAuthentication() instanceof AnonymousAuthenticationToken;
    }

    /**
     * @return <code>true</code> if trace logging is enabled, <code>false</code> otherwise.
     */
    @VisibleForTesting
    boolean isTraceEnabled() {
        return logger.isTraceEnabled();
    }



    public Set<RbacPrivilege> getPrivileges() {
        // Each authority string is mapped through RbacPrivilege.fromString. The hash set collapses
        // authorities that map to the same privilege, and it consumes the lazy transform
        // immediately.
        return Sets.newHashSet(Iterables.transform(getAuthorities(),GRANTED_AUTHORITY_TO_PRIVILEGE));
    }
}
