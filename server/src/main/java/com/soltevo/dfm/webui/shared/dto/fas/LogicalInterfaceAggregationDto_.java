/*
 * Field metadata for LogicalInterfaceAggregationDto: one String constant and one enum constant for
 * each of its nine counters, with the enum reporting each counter's Java type and column name. All
 * nine are non-reference fields, so every request for an id column throws.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;

/**
 * Field metadata for the logical interface aggregation DTO.
 *
 */
public class LogicalInterfaceAggregationDto_ implements IsSerializable {
    /**
     * Each value equals its identifier, so passing one of these to fromFieldName returns the enum
     * constant of the same name.
     */
    public static final String nasDataTotalLifCount = "nasDataTotalLifCount";
    public static final String nasDataDownLifCount = "nasDataDownLifCount";
    public static final String nasDataUpLifCount = "nasDataUpLifCount";
    public static final String sanDataTotalLifCount = "sanDataTotalLifCount";
    public static final String sanDataUpLifCount = "sanDataUpLifCount";
    public static final String sanDataDownLifCount = "sanDataDownLifCount";
    public static final String managementTotalLifCount = "managementTotalLifCount";
    public static final String managementUpLifCount = "managementUpLifCount";
    public static final String managementDownLifCount = "managementDownLifCount";

    /**
     * The constants are in a different order from the DTO's fields, starting with
     * nasDataDownLifCount, so values() and ordinal() follow this order rather than the field
     * order.
     */
    public enum LogicalInterfaceAggregationDtoField implements DtoField {
        nasDataDownLifCount() {
            @Override
            public Class<?> getType() {
                // Every constant reports Long.class, although the DTO stores primitive longs.
                return Long.class;
            }
        },
        sanDataUpLifCount() {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        sanDataDownLifCount() {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        managementDownLifCount() {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        managementUpLifCount() {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        managementTotalLifCount() {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        nasDataUpLifCount() {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        sanDataTotalLifCount() {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        nasDataTotalLifCount() {

            @Override
            public Class<?> getType() {
                return Long.class;
            }
        };

        /**
         * Scans the nine constants case-sensitively: "sanDataUpLifCount" returns that constant,
         * "SanDataUpLifCount" returns null, and null throws NullPointerException.
         */
        public static LogicalInterfaceAggregationDtoField fromFieldName(String fieldName) {
            for (LogicalInterfaceAggregationDtoField field : LogicalInterfaceAggregationDtoField.values()) {
                if (fieldName.equals(field.name())) {
                    return field;
                }
            }
            return null;
        }

        /**
         * The column is the bare field name for all nine counters, since no constant overrides
         * this method.
         */
        public String getColumnName() {
            return name();
        }

        /**
         * No constant overrides this, so it throws IllegalStateException for every counter.
         */
        public String getReferredObjectIdColumnName() {
            throw new IllegalStateException("No id column for non reference field " + name());
        }

        public abstract Class<?> getType();


    }

    /**
     * Protected, so only subclasses can create instances; all the content is static.
     */
    protected LogicalInterfaceAggregationDto_() {
    }
}
