/*
 * Lists the property names of AuthorizationUnitDto as string constants and as enum constants that
 * report each property's Java type. Besides the stored properties, group and maintenanceUser are
 * Boolean entries that correspond to isGroup and isMaintenanceUser. id, type, objectId and
 * resourceType appear only in the enum. fromFieldName resolves a name to a constant, getColumnName
 * returns that constant's own name, and getReferredObjectIdColumnName throws for every constant
 * because none overrides it.
 */
package com.soltevo.dfm.webui.shared.dto.authorizationunit;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.platform.rbac.AuthorizationUnitType;
import com.soltevo.dfm.entity.platform.rbac.RbacRole;
import com.soltevo.dfm.webui.shared.dto.DomainObjectDto_;
import com.soltevo.dfm.webui.shared.dto.DtoField;

public class AuthorizationUnitDto_ extends DomainObjectDto_ implements IsSerializable {

    public static final String emailAddress           = "emailAddress";

    public static final String password               = "password";

    public static final String role                   = "role";

    public static final String name                   = "name";

    public static final String authorizationUnitType  = "authorizationUnitType";

    /**
     * Named without the "is" prefix, following the JavaBeans rule that isGroup exposes a property
     * called group; the same applies to maintenanceUser.
     */
    public static final String group                  = "group";

    public static final String maintenanceUser        = "maintenanceUser";

    /**
     * Each constant overrides only getType, so every constant uses the shared column methods
     * below.
     */
    public static enum AuthorizationUnitDtoField  implements DtoField {
        emailAddress {

            @Override
            public Class<?> getType () {
                return String.class;
            }

        },
        password {

            @Override
            public Class<?> getType () {
                return String.class;
            }

        },
        role {

            @Override
            public Class<?> getType () {
                return RbacRole.class;
            }

        },
        name {
            @Override
            public Class<?> getType () {
                return String.class;
            }
        },
        id {
            @Override
            public Class<?> getType () {
                return Long.class;
            }
        },
        type {
            @Override
            public Class<?> getType () {
                return String.class;
            }
        },
        authorizationUnitType {
            @Override
            public Class<?> getType () {
                return AuthorizationUnitType.class;
            }
        },
        objectId {
            @Override
            public Class<?> getType () {
                return Long.class;
            }
        },
        /**
         * Boolean because the value comes from isGroup, which is computed from
         * authorizationUnitType rather than stored.
         */
        group {
            @Override
            public Class<?> getType () {
                return Boolean.class;
            }
        },
        maintenanceUser {
            @Override
            public Class<?> getType () {
                return Boolean.class;
            }
        },
        resourceType {
            @Override
            public Class<?> getType () {
                return ResourceType.class;
            }
        };

        /**
         * Case-sensitive scan over values(): "role" returns role, but "isGroup" returns null
         * because the constant is group. A null argument throws NullPointerException.
         */
        public static AuthorizationUnitDtoField fromFieldName (String fieldName) {

            for (AuthorizationUnitDtoField field : AuthorizationUnitDtoField.values()) {

                if (fieldName.equals(field.name())) {

                    return field;
                }

            }

            return null;
        }

        /**
         * Returns the constant's name unchanged, so authorizationUnitType maps to
         * "authorizationUnitType".
         */
        @Override
        public String getColumnName () {
            return super.name();
        }

        /**
         * Always throws here, since no constant in this enum is a reference with an id column.
         */
        @Override
        public String getReferredObjectIdColumnName () {
            throw new IllegalStateException("No id column for non reference field " + super.name());
        }

        @Override
        public abstract Class<?> getType ();
    }

    /**
     * Protected, so the class can be subclassed but not created directly.
     */
    protected AuthorizationUnitDto_ () {
    }
}
