package com.soltevo.dfm.core.authentication;

import com.soltevo.dfm.entity.platform.rbac.AuthorizationUnit;
import com.soltevo.dfm.entity.platform.rbac.AuthorizationUnitType;
import com.soltevo.dfm.entity.platform.rbac.RbacEntityManager;

import jakarta.inject.Inject;

import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.transaction.annotation.Transactional;

/**
 * This class represents authenticated and authorized principal (user)
 * details which are used to find the role and role attributes of the user.
 */
public class LocalUserDetailsService implements UserDetailsService {

    @Inject private RbacEntityManager rbacEntityManager;

    @Transactional(readOnly=true)
    @Override
    public UserDetails loadUserByUsername(String name) {

        AuthorizationUnit authUnit = null;

        // Maintenance users are looked up first, then local users.
        authUnit = rbacEntityManager
                .findAuthorizationUnitByNameAndType(name, AuthorizationUnitType.MAINTENANCE_USER);
        if (authUnit == null) {
            authUnit = rbacEntityManager.findLocalUserByUsername(name);
        }

        // Spring Security requires an exception rather than null for an unknown user.
        if (authUnit == null) {
            throw new UsernameNotFoundException(
                MsgKey.NO_USER_FOUND.localize(name));
        }
        return userDetails(authUnit);
    }

    /**
     * Package-private seam that turns an entity into user details; it always uses the password
     * hash, never a reset token.
     */
    UserDetails userDetails(AuthorizationUnit authUnit) {
        return LocalUserDetails.from(authUnit);
    }

}
