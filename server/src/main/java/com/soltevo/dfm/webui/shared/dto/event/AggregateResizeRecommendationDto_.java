/*
 * Field metadata for the aggregate-resize recommendation DTO. String constants name its
 * properties, and an enum lists each field with its Java type for code that handles fields
 * generically. Column names are the enum constant names, and fromFieldName turns a name string
 * back into a constant.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

public class AggregateResizeRecommendationDto_ extends EventRecommendationDto_ implements
                IsSerializable {

    public static final String sourceVolumeSpannedAcrossMultipleAggrs =
            "sourceVolumeSpannedAcrossMultipleAggrs";
    public static final String autoSizeEnabled = "autoSizeEnabled";
    public static final String autosizeMax = "autosizeMax";
    public static final String aggrBytesAvail = "aggrBytesAvail";
    public static final String aggrDfBytesTotalCommitted = "aggrDfBytesTotalCommitted";

    public enum AggregateResizeRecommendationDtoField implements DtoField {
        /**
         * Follows bean naming, so the getter isSourceVolumeSpannedAcrossMultipleAggrs maps to this
         * name without its "is" prefix.
         */
        sourceVolumeSpannedAcrossMultipleAggrs {
            @Override
            public Class<?> getType() {
                // Reported as the wrapper Boolean although the DTO stores a primitive boolean, so
                // type-driven code sees a boxed type.
                return Boolean.class;
            }
        },
        autoSizeEnabled {
            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        autosizeMax {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        aggrBytesAvail {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        aggrDfBytesTotalCommitted {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        /**
         * An inherited property, listed so that lookups over this enum also cover the type set in
         * the DTO constructor.
         */
        recommendationType {
            @Override
            public Class<?> getType() {
                return EventRecommendationEnum.class;
            }
        };

        /**
         * Returns field with the given name.
         * @param fieldName name of field
         * @return field, or null when not found
         */
        public static AggregateResizeRecommendationDtoField fromFieldName(String fieldName) {
            // Exact, case-sensitive match on the enum name. Null input throws, and an unknown name
            // returns null.
            for (AggregateResizeRecommendationDtoField field : values()) {
                if (fieldName.equals(field.name())) {
                    return field;
                }
            }

            return null;
        }

        @Override
        public String getColumnName() {
            return name();
        }

        @Override
        public String getReferredObjectIdColumnName() {
            // Every field here is a plain value, so this always throws.
            throw new IllegalStateException("No id column for non reference field " + name());
        }

        @Override
        public abstract Class<?> getType();
    }

    protected AggregateResizeRecommendationDto_() {
    }
}
