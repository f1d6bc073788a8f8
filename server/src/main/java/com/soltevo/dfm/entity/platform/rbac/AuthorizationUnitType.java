package com.soltevo.dfm.entity.platform.rbac;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

import java.util.ArrayList;
import java.util.List;

/**
 * The kinds of user account a role can be given to.
 */
@RuntimeRetainedGwtCompatible
public enum AuthorizationUnitType {
    LOCAL_USER("local_user"),
    LDAP_USER("ldap_user"),
    LDAP_GROUP("ldap_group"),
    MAINTENANCE_USER("maintenance_user"),
    DATABASE_USER("database_user"),
    SERVICE_USER("service_user");

    private final String apiString;

    private AuthorizationUnitType(String apiString) {
        this.apiString = apiString;
    }

    public String getApiString() {
        return apiString;
    }

    /**
     * Returns the type whose API string is the given one (ignoring case), or null.
     */
    public static AuthorizationUnitType fromAPIString(String apiString) {
        for (AuthorizationUnitType type : values()) {
            if (type.apiString.equalsIgnoreCase(apiString)) {
                return type;
            }
        }
        return null;
    }

    public static List<String> getAlluthorizationUnitTypeLabels() {
        List<String> labels = new ArrayList<String>();
        for (AuthorizationUnitType type : values()) {
            labels.add(type.apiString);
        }
        return labels;
    }
}
