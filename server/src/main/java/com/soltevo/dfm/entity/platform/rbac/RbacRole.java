package com.soltevo.dfm.entity.platform.rbac;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.common.rbac.RbacPrivilege;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The built-in roles. The role name is the name of the role's row in the Role table (written by
 * the DefaultRbacRolesStep migrations); the API string is the name the API takes for it.
 */
@RuntimeRetainedGwtCompatible
public enum RbacRole {
    /** The server's own user is given this role's privileges, so it holds all of them. */
    SYSTEM_ADMINISTRATOR("OnCommand Administrator", "administrator", RbacPrivilege.values()),
    STORAGE_ADMINISTRATOR("Storage Administrator", "storage_administrator",
            RbacPrivilege.Storage_Administer, RbacPrivilege.Storage_Operate, RbacPrivilege.UI_Access),
    OPERATOR("Operator", "operator", RbacPrivilege.Storage_Operate, RbacPrivilege.UI_Access),
    /** Database users reading the report schema. */
    REPORT_SCHEMA("Report Schema", "report_schema"),
    /** Database users (integration schema); the API names them apart ("query_schema"). */
    NULL_OBJECT_RBAC_ROLE("", null);

    private final String roleName;
    private final String apiString;
    private final Set<RbacPrivilege> privileges;

    private RbacRole(String roleName, String apiString, RbacPrivilege... privileges) {
        this.roleName = roleName;
        this.apiString = apiString;
        this.privileges = Collections.unmodifiableSet(new HashSet<RbacPrivilege>(Arrays.asList(privileges)));
    }

    public String getRoleName() {
        return roleName;
    }

    public String getApiString() {
        return apiString;
    }

    public Set<RbacPrivilege> getPrivileges() {
        return privileges;
    }

    /**
     * Returns the role with the given role name, or null.
     */
    public static RbacRole fromRoleName(String roleName) {
        for (RbacRole role : values()) {
            if (role.roleName.equals(roleName)) {
                return role;
            }
        }
        return null;
    }

    /**
     * Returns the role with the given API string (ignoring case), or null.
     */
    public static RbacRole fromApiString(String apiString) {
        for (RbacRole role : values()) {
            if (role.apiString != null && role.apiString.equalsIgnoreCase(apiString)) {
                return role;
            }
        }
        return null;
    }

    /**
     * The API strings the API takes for a role.
     */
    public static List<String> getAllRbacRoleNames() {
        List<String> names = new ArrayList<String>();
        for (RbacRole role : values()) {
            if (role.apiString != null) {
                names.add(role.apiString);
            }
        }
        return names;
    }
}
