/*
 * Describes the fields of NVMfFCLogicalInterfceSummaryDto: one string constant for owner, and an
 * eight-constant enum that adds seven names with no constant declared here. Each constant reports
 * its Java type and column name, and fromFieldName resolves a name to its constant before those
 * queries. Only owner is a reference, so it alone maps to separate name and id columns.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto_;

public class NVMfFCLogicalInterfceSummaryDto_ extends ManagedObjectReferenceDto_ implements
    com.google.gwt.user.client.rpc.IsSerializable {
    public static final String owner = "owner";

    public static enum NVMfFCLogicalInterfceSummaryDtoField
        implements
            com.soltevo.dfm.webui.shared.dto.DtoField {
        /**
         * The only reference field: it overrides both column methods and reports
         * ManagedObjectReferenceDto.
         */
        owner {
            @Override
            public String getColumnName() {
                // Gives "ownerName".
                return this.name() + "Name";
            }

            @Override
            public String getReferredObjectIdColumnName() {
                // Gives "ownerId"; every other constant throws here.
                return this.name() + "Id";
            }

            @Override
            public Class<?> getType() {
                return ManagedObjectReferenceDto.class;
            }
        },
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
         * Case-sensitive linear scan: "owner" returns owner, "Owner" returns null, and a null
         * argument throws NullPointerException.
         */
        public static NVMfFCLogicalInterfceSummaryDtoField fromFieldName(
            String fieldName) {
            NVMfFCLogicalInterfceSummaryDtoField[] fields =
                NVMfFCLogicalInterfceSummaryDtoField.values();
            for (NVMfFCLogicalInterfceSummaryDtoField field : fields) {
                if (fieldName.equals(field.name())) {
                    return field;
                }
            }
            return null;
        }

        /**
         * Default for the seven constants other than owner, e.g. fullName maps to "fullName".
         */
        @Override
        public String getColumnName() {
            return this.name();
        }

        /**
         * Throws for every constant except owner.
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
    protected NVMfFCLogicalInterfceSummaryDto_() {
    }
}
