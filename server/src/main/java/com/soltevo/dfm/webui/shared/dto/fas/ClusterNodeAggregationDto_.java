/*
 * Names each property of ClusterNodeAggregationDto twice: as string constants for code that refers
 * to a property by name, and as DtoField enum constants that also report the value's class. Each
 * enum constant's name equals its string constant and its column name, so fromFieldName turns any
 * of those strings back into a field and getColumnName hands the same string on.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;

public class ClusterNodeAggregationDto_ implements IsSerializable {

    /**
     * Protected and empty, so the class serves only as a holder of constants and is not built
     * directly outside its package or subclasses.
     */
    protected ClusterNodeAggregationDto_() {}

    public static final String rawBytesLimit = "rawBytesLimit";
    public static final String rawBytesUsed = "rawBytesUsed";
    public static final String rawBytesSpare = "rawBytesSpare";
    public static final String healthStatus = "healthStatus";
    public static final String upClusterNodeCount = "upClusterNodeCount";
    public static final String downClusterNodeCount = "downClusterNodeCount";
    public static final String rowCount = "rowCount";
    public static final String associatedObject = "associatedObject";

    public enum ClusterNodeAggregationDtoField implements DtoField {


        rawBytesLimit {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },

        rawBytesUsed {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },

        rawBytesSpare {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },

        /**
         * Reports Long.class even though ClusterNodeAggregationDto stores this count as a
         * primitive long, so callers always see the boxed type.
         */
        upClusterNodeCount {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },

        healthStatus {
            @Override
            public Class<?> getType() {
                return HealthStatus.class;
            }
        },

        downClusterNodeCount {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        rowCount {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        associatedObject {
            @Override
            public Class<?> getType() {
                return DomainObjectReferenceDto.class;
            }
        };

        /**
         * Scans values() and returns the constant whose name() equals fieldName exactly, so
         * "rowCount" gives rowCount while "RowCount" gives null; a null fieldName throws
         * NullPointerException from equals.
         */
        public static ClusterNodeAggregationDtoField fromFieldName(String fieldName) {
            for (ClusterNodeAggregationDtoField field : values()) {
                if (fieldName.equals(field.name())) {
                    return field;
                }
            }
            return null;
        }

        @Override
        public abstract Class<?> getType();

        @Override
        public String getColumnName() {
            return name();
        }

        /**
         * No constant overrides this, so it throws IllegalStateException for every field.
         */
        @Override
        public String getReferredObjectIdColumnName() {
            throw new IllegalStateException("No id column for non reference field " + name());
        }
    }
}
