/*
 * Checks that updating a user through UserDetailsServiceImpl with no email address changes only
 * the password. The constructor writes two objects into the service's private fields by
 * reflection. One is an entity manager whose lookup by id returns a local user that already has an
 * email. The other is a user manager whose two change methods each add one entry to the changes
 * list. The test then asserts that the list holds a single password entry.
 */
package com.soltevo.ocf.rest.core.services.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.dfm.api.NameOrId;
import com.soltevo.dfm.entity.platform.rbac.AuthorizationUnit;
import com.soltevo.dfm.entity.platform.rbac.AuthorizationUnitType;
import com.soltevo.dfm.entity.platform.rbac.RbacEntityManager;
import com.soltevo.dfm.impl.rbac.RbacUserManager;
import com.soltevo.ocf.rest.core.services.mvc.dto.UserInfoDto;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * The users of the REST API (management-server/admin/users), kept by the server's user manager (a stand-in that
 * records the changes it is asked for).
 */
class UserDetailsServiceImplTest {

    /**
     * Entries are added in call order, one per requested change, each starting with email or
     * password.
     */
    private final List<String> changes = new ArrayList<>();

    private final UserDetailsServiceImpl service = new UserDetailsServiceImpl();

    UserDetailsServiceImplTest() {
        // The field is set by its name at run time, so renaming the private field in the service
        // breaks this test when it runs, not when it compiles.
        ReflectionTestUtils.setField(service, "rbacEntityManager", new RbacEntityManager() {
            @Override
            public AuthorizationUnit findAuthorizationUnitById(long id) {
                // Every id gives the same local user with a stored address, so the update has an
                // existing email to keep.
                return new AuthorizationUnit().withName("jdoe").withEmailAddress("jdoe@example.test")
                        .withAuthorizationUnitType(AuthorizationUnitType.LOCAL_USER);
            }
        });
        ReflectionTestUtils.setField(service, "rbacUserManager", new RbacUserManager() {
            @Override
            public void changeEmailAddress(NameOrId userNameOrId, String newEmailAddress) {
                changes.add("email " + newEmailAddress);
            }

            @Override
            public void updatePassword(NameOrId userNameOrId, String newPassword) {
                changes.add("password " + newPassword);
            }
        });
    }

    @Test
    void updatingAUserWithoutAnEmailKeepsTheStoredOne() {
        // The request carries no email, so any email entry in the list would mean the stored
        // address was overwritten.
        service.update(new UserInfoDto().withId(7L).withName("jdoe").withPassword("NewSecret#2024"));

        assertEquals(List.of("password NewSecret#2024"), changes);
    }
}
