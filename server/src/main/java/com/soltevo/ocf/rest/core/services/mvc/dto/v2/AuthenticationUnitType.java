/*
 * Maps API strings onto authentication and authorization unit types by case-insensitive
 * comparison; null, empty or unmatched input gives null.
 */
package com.soltevo.ocf.rest.core.services.mvc.dto.v2;

import com.soltevo.dfm.entity.platform.rbac.AuthorizationUnitType;

import org.apache.commons.lang3.StringUtils;

public enum AuthenticationUnitType {
    ldap_group,
    ldap_user,
    local_user,
    maintenance_user,
    database_user;

    /**
     * Compares against constant names, so "LDAP_User" yields ldap_user.
     */
    public static AuthenticationUnitType getAuthenticationUnitFromApiString(final String apiString) {
        if(StringUtils.isNotEmpty(apiString)) {
            for (final AuthenticationUnitType authType : AuthenticationUnitType.values()) {
                if (authType.name().equalsIgnoreCase(apiString)) {
                    return authType;
                }
            }
        }
        return null;
    }

    /**
     * Matches each AuthorizationUnitType's getApiString rather than its constant name; the first
     * match in values() order wins.
     */
    public static AuthorizationUnitType getAuthorizationUnitTypeEnityFromApiString(final String apiString){
        if(StringUtils.isNotEmpty(apiString)) {
            for (final AuthorizationUnitType authType : AuthorizationUnitType.values()) {
                if (authType.getApiString().equalsIgnoreCase(apiString)) {
                    return authType;
                }
            }
        }
        return null;
    }
}
