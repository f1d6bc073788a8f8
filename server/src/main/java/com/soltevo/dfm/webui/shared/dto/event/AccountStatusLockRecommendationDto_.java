/*
 * Field metadata for the account-lock recommendation DTO. A one-constant enum describes its only
 * field, recommendationType, giving its column name and Java type, and fromFieldName maps a name
 * string back to that constant.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

public class AccountStatusLockRecommendationDto_ extends EventRecommendationDto_ implements
        IsSerializable {

    public enum AccountStatusLockRecommendationDtoField implements DtoField {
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
        public static AccountStatusLockRecommendationDtoField fromFieldName(String fieldName) {
            // Linear, case-sensitive scan over values(). Because fieldName.equals is called on the
            // argument, a null name throws NullPointerException instead of returning null.
            for (AccountStatusLockRecommendationDtoField field : values()) {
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
            // No constant overrides this, so asking any field of this DTO for a referred id column
            // always fails.
            throw new IllegalStateException("No id column for non reference field " + name());
        }

        @Override
        public abstract Class<?> getType();
    }

    protected AccountStatusLockRecommendationDto_() {
    }
}
