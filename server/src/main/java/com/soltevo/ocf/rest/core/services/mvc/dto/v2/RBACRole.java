package com.soltevo.ocf.rest.core.services.mvc.dto.v2;

import com.soltevo.dfm.entity.platform.rbac.RbacRole;

import org.apache.commons.lang3.StringUtils;

/**
 * The roles as the API names them. Enum constant names are the API strings; a role of the server
 * without an API string (the database users of the integration schema) is integration_schema.
 */
public enum RBACRole {
    operator,
    administrator,
    storage_administrator,
    integration_schema,
    report_schema;

    /**
     * The server's role name of the role the API string names (case ignored); null for null, empty
     * or unrecognised input.
     */
    public static String getRbacRoleNameFromApiString(final String apiString) {
        if (StringUtils.isNotEmpty(apiString)) {
            for (final RbacRole role : RbacRole.values()) {
                if (toApiString(role).equalsIgnoreCase(apiString)) {
                    return role.getRoleName();
                }
            }
        }
        return null;
    }

    /**
     * The API's role for the server's role name; null when no role has that name.
     */
    public static RBACRole getRBACRoleFromRoleName(final String roleName) {
        final RbacRole role = RbacRole.fromRoleName(roleName);
        return (role == null) ? null : valueOf(toApiString(role));
    }

    /**
     * The server's role name of this role.
     */
    public String getRoleName() {
        return getRbacRoleNameFromApiString(name());
    }

    private static String toApiString(final RbacRole role) {
        return (role.getApiString() == null) ? integration_schema.name() : role.getApiString();
    }
}
