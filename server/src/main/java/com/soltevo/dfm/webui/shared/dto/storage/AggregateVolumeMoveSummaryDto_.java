/*
 * Names the seven fields of AggregateVolumeMoveSummaryDto as String constants and as
 * AggregateVolumeMoveSummaryDtoField constants that report each field's type and column name
 * through DtoField. Unlike AggregateSummaryDto_, it extends no other class, and none of its fields
 * is a reference field.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;

/**
 * {@link DtoField} enumerations for DTO fields of {@link AggregateVolumeMoveSummaryDto}
 */
public class AggregateVolumeMoveSummaryDto_ implements IsSerializable {

    /**
     * Values equal their identifiers and the enum constant names, so these strings can be passed
     * straight to fromFieldName.
     */
    public static final String volMoveOutSize = "volMoveOutSize";

    public static final String volMoveOut = "volMoveOut";

    public static final String volMoveInSize = "volMoveInSize";

    public static final String volMoveEstimatedUsedCapacityPercent = "volMoveEstimatedUsedCapacityPercent";

    public static final String volMoveTotal = "volMoveTotal";

    public static final String volMoveEstimatedUsedCapacitySize = "volMoveEstimatedUsedCapacitySize";

    public static final String volMoveIn = "volMoveIn";

    /**
     * Types mirror the bean: Integer for the move counts, Long for the sizes and Double for the
     * percent.
     */
    public enum AggregateVolumeMoveSummaryDtoField implements DtoField {
        volMoveOut {
            @Override
            public Class<?> getType() {
                return Integer.class;
            }
        },
        volMoveOutSize {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        volMoveTotal {
            @Override
            public Class<?> getType() {
                return Integer.class;
            }
        },
        volMoveInSize {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        volMoveEstimatedUsedCapacityPercent {
            @Override
            public Class<?> getType() {
                return Double.class;
            }
        },
        volMoveEstimatedUsedCapacitySize {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        volMoveIn {
            @Override
            public Class<?> getType() {
                return Integer.class;
            }
        };

        /**
         * Case-sensitive linear match over values(). Returns null for an unknown name and throws
         * NullPointerException for a null one.
         */
        public static AggregateVolumeMoveSummaryDtoField fromFieldName(String fieldName) {
            for (AggregateVolumeMoveSummaryDtoField field : AggregateVolumeMoveSummaryDtoField.values()) {
                if (fieldName.equals(field.name())) {
                    return field;
                }
            }
            return null;
        }

        @Override
        public String getColumnName() {
            // The column name is the field name itself, for example volMoveInSize maps to
            // "volMoveInSize".
            return name();
        }

        /**
         * No constant overrides this, so it throws IllegalStateException for every field of this
         * enum.
         */
        @Override
        public String getReferredObjectIdColumnName() {
            throw new IllegalStateException("No id column for non reference field " + name());
        }

        @Override
        public abstract Class<?> getType();
    }

    /**
     * Holds only static members; the protected constructor limits instantiation to subclasses and
     * this package.
     */
    protected AggregateVolumeMoveSummaryDto_() {
    }

}
