package com.soltevo.dfm.core.authentication;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.common.platform.OperatingSystem;
import com.soltevo.dfm.entity.platform.rbac.AuthorizationUnit;
import com.soltevo.dfm.entity.platform.rbac.AuthorizationUnitType;
import com.soltevo.dfm.entity.platform.rbac.RbacEntityManager;
import com.soltevo.dfm.entity.platform.rbac.RbacRole;
import com.soltevo.dfm.entity.platform.rbac.Role;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * The privileges that a user who signs in is granted, from the role that a stand-in of the server's RBAC tables gives
 * the user.
 */
class GrantedAuthorityDeterminerTest {

    @Test
    void aDirectoryUserNamedAsTheServersOwnAccountGetsOnlyTheRoleGivenToIt() {
        OperatingSystem operatingSystem = OperatingSystem.createInstance();
        String serverAccount = operatingSystem.getUsername();
        RbacEntityManager rbac = new RbacEntityManager() {
            @Override
            public AuthorizationUnit findAuthorizationUnitByNameAndType(String name, AuthorizationUnitType type) {
                Role operator = new Role() {
                    @Override
                    public RbacRole getRbacRole() {
                        return RbacRole.OPERATOR;
                    }
                };
                return new AuthorizationUnit().withName(name).withAuthorizationUnitType(type).withRole(operator);
            }
        };
        GrantedAuthorityDeterminer determiner = new GrantedAuthorityDeterminer();
        ReflectionTestUtils.setField(determiner, "operatingSystem", operatingSystem);
        ReflectionTestUtils.setField(determiner, "rbacEntityManager", rbac);

        Set<String> granted = determiner.getGrantedAuthoritiesForUsernameAndgroup(serverAccount,
                AuthorizationUnitType.LDAP_USER, List.of()).stream().map(GrantedAuthority::getAuthority)
                .collect(Collectors.toSet());

        assertEquals(Set.of("Storage.Operate", "UI.Access"), granted);
    }
}
