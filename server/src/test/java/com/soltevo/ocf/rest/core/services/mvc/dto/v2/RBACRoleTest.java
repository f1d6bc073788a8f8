package com.soltevo.ocf.rest.core.services.mvc.dto.v2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.soltevo.dfm.entity.platform.rbac.RbacRole;

import org.junit.jupiter.api.Test;

/**
 * The users API names roles by their API strings; the server stores them by role name.
 */
class RBACRoleTest {

    @Test
    void apiStringAndRoleNameMapBothWays() {
        assertEquals(RbacRole.STORAGE_ADMINISTRATOR.getRoleName(),
                RBACRole.getRbacRoleNameFromApiString("Storage_Administrator"));
        assertEquals(RBACRole.storage_administrator,
                RBACRole.getRBACRoleFromRoleName(RbacRole.STORAGE_ADMINISTRATOR.getRoleName()));
        // the database users of the integration schema have no API string of their own
        assertEquals(RBACRole.integration_schema,
                RBACRole.getRBACRoleFromRoleName(RbacRole.NULL_OBJECT_RBAC_ROLE.getRoleName()));
    }

    @Test
    void unknownRoleIsNull() {
        assertNull(RBACRole.getRbacRoleNameFromApiString("superuser"));
        assertNull(RBACRole.getRbacRoleNameFromApiString(""));
        assertNull(RBACRole.getRBACRoleFromRoleName("Superuser"));
    }
}
