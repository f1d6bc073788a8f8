package com.soltevo.dfm.webui.shared.dto.event;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

/**
 * Generated type for PollStuckRecommendation with IsSerializable !!! Be sure to
 * *ALTER* the corresponding *_.gwt.rpc to flag this as [serialization-method]
 * manual !!!
 * 
 * Poll stuck recommendation.
 */

public class PollStuckRecommendationDto_ extends EventRecommendationDto_ implements IsSerializable {

    /**
     * Important!!! - Never used for runtime; Only static information. Should be an enum and not
     * just an interface.
     */
    public enum PollStuckRecommendationDtoField implements DtoField {

        /**
         * The only field listed here. Its type is EventRecommendationEnum, which is the value each
         * concrete recommendation sets in its constructor.
         */
        recommendationType {
            @Override
            public Class<?> getType() {
                return EventRecommendationEnum.class;
            }
        };
        /*
       * (non-Javadoc)
       * @see com.soltevo.dfm.webui.shared.dto.DtoField#getColumnName()
       */

        public String getColumnName() {
            // The column name is the constant name, so renaming the constant changes the column it
            // maps to.
            return name();
        }

        // DTO could extend OtoReferring object, in which case exclude method or
        // throw an IllegalStateException
        public String getReferredObjectIdColumnName() {
            // Always throws, because recommendationType is a plain value and not a reference to
            // another object.
            throw new IllegalStateException("No id column for non reference field " + name());
        }

        public abstract Class<?> getType();

        /**
         * Exact, case-sensitive lookup. Only "recommendationType" matches, any other name returns
         * null, and a null name throws NullPointerException.
         */
        public static PollStuckRecommendationDtoField fromFieldName(final String fieldName) {
            for (PollStuckRecommendationDtoField field : PollStuckRecommendationDtoField.values()) {
                if (fieldName.equals(field.name())) {
                    return field;
                }
            }
            return null;
        }
    }

    /**
     * Protected, so only subclasses can create an instance.
     */
    protected PollStuckRecommendationDto_() {
    }
}
