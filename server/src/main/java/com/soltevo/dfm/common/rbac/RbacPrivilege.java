package com.soltevo.dfm.common.rbac;

import com.google.common.base.Function;
import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

/**
 * Defines semantic privileges within dfm
 * 
 */
@RuntimeRetainedGwtCompatible
public enum RbacPrivilege {

    System_Administer("System.Administer"),

    Storage_Administer("Storage.Administer"),
    Storage_Operate("Storage.Operate"),

    UI_Access("UI.Access");

    /** Function working on Strings to convert them to RbacPrivilege */
    public static final Function<String, RbacPrivilege> FROM_STRING = new Function<String, RbacPrivilege>() {
        /** {@inheritDoc} */
        @Override
        public RbacPrivilege apply(final String input) {
            return fromString(input);
        }
    };

    // Instance Fields //

    /** The display name of the privilege */
    private String name;

    // Factories/Constructors //

    /**
     * Constructs {@link RbacPrivilege}.
     * 
     * @param name
     */
    RbacPrivilege(final String name) {
        this.name = name;
    }

    // Other Methods //

    /**
     * Creates RbacPrivilege from String
     * 
     * @param string String value of the enum
     * @return RbacPrivilege for the given String
     * @throws IllegalArgumentException if no match is found
     */
    public static RbacPrivilege fromString(final String string) {
        // Matching uses the display name such as "Storage.Operate", not the enum constant name,
        // and is case sensitive. A null input matches nothing and throws.
        for (RbacPrivilege privilege : RbacPrivilege.values()) {
            if (privilege.name.equals(string)) {
                return privilege;
            }
        }
        throw new IllegalArgumentException(string);
    }

    /**
     * @return the string representation of this privilege
     */
    public String getName() {
        return name;
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        // Returns the dotted display name, so toString and fromString round trip.
        return name;
    }

}
