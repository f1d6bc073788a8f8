/*
 * Describes the fields of NetworkPortSummaryDto with no string constants, only an enum of seven
 * names, each reporting its Java type and column name. None overrides the column methods, so each
 * maps to a column of its own name and getReferredObjectIdColumnName throws for all of them.
 * fromFieldName turns a name into its constant for these queries.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto_;

public class NetworkPortSummaryDto_ extends ManagedObjectDto_ implements
    com.google.gwt.user.client.rpc.IsSerializable {

    /**
     * values(), ordinal() and the fromFieldName scan follow this declaration order.
     */
    public static enum NetworkPortSummaryDtoField implements
        com.soltevo.dfm.webui.shared.dto.DtoField {
        healthStatus {
            @Override
            public Class<?> getType() {
                return com.soltevo.dfm.webui.shared.dto.storage.HealthStatus.class;
            }
        },
        name {
            @Override
            public Class<?> getType() {
                return java.lang.String.class;
            }
        },
        fullName {
            @Override
            public Class<?> getType() {
                return java.lang.String.class;
            }
        },
        id {
            @Override
            public Class<?> getType() {
                return java.lang.Long.class;
            }
        },
        type {
            @Override
            public Class<?> getType() {
                return java.lang.String.class;
            }
        },
        objectId {
            @Override
            public Class<?> getType() {
                return java.lang.Long.class;
            }
        },
        resourceType {
            @Override
            public Class<?> getType() {
                return com.soltevo.dfm.api.ResourceType.class;
            }
        };

        /**
         * Case-sensitive linear scan: "id" returns id, "ID" returns null, and a null argument
         * throws NullPointerException.
         */
        public static NetworkPortSummaryDtoField fromFieldName(String fieldName) {
            NetworkPortSummaryDtoField[] fields = NetworkPortSummaryDtoField.values();
            for (NetworkPortSummaryDtoField field : fields) {
                if (fieldName.equals(field.name())) {
                    return field;
                }
            }
            return null;
        }

        /**
         * Every constant uses this default, e.g. objectId maps to "objectId".
         */
        @Override
        public String getColumnName() {
            return this.name();
        }

        /**
         * Throws for all seven constants, since none overrides it.
         */
        @Override
        public String getReferredObjectIdColumnName() {
            throw new IllegalStateException(
                "No id column for non reference field " + this.name());
        }

        /**
         * Redeclared abstract so every constant must supply getType.
         */
        @Override
        public abstract Class<?> getType();
    };

    /**
     * Protected, so only subclasses or package code can construct the holder.
     */
    protected NetworkPortSummaryDto_() {
    }
}
