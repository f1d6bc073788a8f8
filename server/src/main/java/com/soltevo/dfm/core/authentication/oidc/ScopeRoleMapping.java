/*
 * Maps Spring scope authority strings such as SCOPE_read to RBAC privileges, using a lookup table
 * filled once from the constants when the enum is initialised.
 */
package com.soltevo.dfm.core.authentication.oidc;

import com.google.common.collect.Maps;
import com.soltevo.dfm.common.rbac.RbacPrivilege;

import java.util.Map;

public enum ScopeRoleMapping {

        SCOPE_OPENID("SCOPE_openid",  RbacPrivilege.System_Administer),
        SCOPE_PROFILE("SCOPE_profile",  RbacPrivilege.System_Administer),
        SCOPE_WRITE("SCOPE_write",  RbacPrivilege.Storage_Administer),
        SCOPE_READ("SCOPE_read",  RbacPrivilege.Storage_Operate);

        private String name;
        private RbacPrivilege privilege;
        /**
         * The table is keyed by the SCOPE_ string, not by the constant name; if two constants
         * shared a string, the later one would win.
         */
        private static final Map<String, RbacPrivilege> ROLES = Maps.newHashMap();

        static {
            for (ScopeRoleMapping scopeRoleMapping : ScopeRoleMapping.values()) {
                ROLES.put(scopeRoleMapping.getName(), scopeRoleMapping.getPrivilege());
            }
        }

        private ScopeRoleMapping(String name, RbacPrivilege privilege){
            this.name = name;
            this.privilege = privilege;
        }

        private String getName() {
            return this.name;
        }

        private RbacPrivilege getPrivilege() { return this.privilege; }

        /**
         * Returns null for any unlisted authority, which both converters treat as granting no
         * privilege.
         */
        public static RbacPrivilege get(String name) { return ROLES.get(name);
    }
}
