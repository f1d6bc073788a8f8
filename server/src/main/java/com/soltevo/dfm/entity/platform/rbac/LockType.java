package com.soltevo.dfm.entity.platform.rbac;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

/**
 * Whether a user account is locked; NA for the account types that are never locked here (remote
 * users and groups, database users).
 */
@RuntimeRetainedGwtCompatible
public enum LockType {
    YES("yes"),
    NO("no"),
    NA("na");

    private final String apiString;

    private LockType(String apiString) {
        this.apiString = apiString;
    }

    public String getApiString() {
        return apiString;
    }
}
