package com.soltevo.ocf.rest.core.services.mvc.dto.v2;

/**
 * Whether a user account is locked, as the API names it; each value stands for the
 * {@link com.soltevo.dfm.entity.platform.rbac.LockType} of the same api string.
 */
public enum LockType {
    yes,
    no,
    na;

    /**
     * The entity's lock type for an api string of either case, or null if none has it.
     */
    public static com.soltevo.dfm.entity.platform.rbac.LockType getLockTypeEnityFromApiString(String apiString) {
        for (com.soltevo.dfm.entity.platform.rbac.LockType type : com.soltevo.dfm.entity.platform.rbac.LockType.values()) {
            if (type.getApiString().equalsIgnoreCase(apiString)) {
                return type;
            }
        }
        return null;
    }

    /**
     * The API's lock type for an api string of either case, or null if none has it.
     */
    public static LockType getLockTypeFromApiString(String apiString) {
        for (LockType type : values()) {
            if (type.name().equalsIgnoreCase(apiString)) {
                return type;
            }
        }
        return null;
    }
}
