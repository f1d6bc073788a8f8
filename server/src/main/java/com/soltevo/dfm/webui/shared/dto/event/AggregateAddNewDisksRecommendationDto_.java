/*
 * Field metadata for the add-disks recommendation DTO. The enum lists recommendationType and
 * diskTypes, and a string constant for diskTypes lets callers name the property without a literal.
 * Each constant reports its enum name as the column name along with its Java type, and
 * fromFieldName maps a name string back to a constant.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

import java.util.Set;

public class AggregateAddNewDisksRecommendationDto_ extends EventRecommendationDto_ implements
        IsSerializable {
    public static final String diskTypes = "diskTypes";

    public enum AggregateAddNewDisksRecommendationDtoField implements DtoField {
        recommendationType {
            @Override
            public Class<?> getType() {
                return EventRecommendationEnum.class;
            }
        },

        diskTypes {
            @Override
            public Class<?> getType() {
                // The raw Set class is reported, so the disk-type element type is not part of this
                // metadata.
                return Set.class;
            }
        };
        /**
         * Returns field with the given name.
         * @param fieldName name of field
         * @return field, or null when not found
         */
        public static AggregateAddNewDisksRecommendationDtoField fromFieldName(String fieldName) {
            // Matches by exact enum name. An unknown name gives null, and a null name throws
            // because equals is called on it.
            for (AggregateAddNewDisksRecommendationDtoField field : values()) {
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
            throw new IllegalStateException("No id column for non reference field " + name());
        }

        @Override
        public abstract Class<?> getType();
    }

    protected AggregateAddNewDisksRecommendationDto_() {
    }
}
