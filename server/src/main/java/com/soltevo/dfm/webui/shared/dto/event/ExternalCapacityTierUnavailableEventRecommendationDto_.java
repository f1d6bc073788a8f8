package com.soltevo.dfm.webui.shared.dto.event;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

/**
 * Property name constants of {@link ExternalCapacityTierUnavailableEventRecommendationDto}.
 */
public class ExternalCapacityTierUnavailableEventRecommendationDto_ extends EventRecommendationDto_ implements IsSerializable {
    
    /**
     * Property recommendationText.
     */
    public static final String recommendationText = "recommendationText";
    
    /**
     * Protected do-nothing constructor.
     */
    protected ExternalCapacityTierUnavailableEventRecommendationDto_() {
    
    }
    
    /**
     * Enumeration of property names of bean ExternalCapacityTierUnavailableEventRecommendationDto.
     */
    public enum ExternalCapacityTierUnavailableEventRecommendationDtoField implements DtoField {
        /**
         * Property "recommendationText".
         */
        recommendationText {
            // Reports the Java type of the property so generic field-handling code can work
            // without reflection on the DTO.
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        
        /**
         * Property "recommendationType".
         */
        recommendationType {
            // The recommendationType constant mirrors the property inherited from
            // EventRecommendationDto, so this enum lists inherited as well as declared properties.
            @Override
            public Class<?> getType() {
                return EventRecommendationEnum.class;
            }
        };
        
        /**
         * Looks up a field by its name.
         * 
         * @param fieldName string value of a field
         * @return constant representing field with specified string value, or null if there is none
         */
        public static ExternalCapacityTierUnavailableEventRecommendationDtoField fromFieldName(String fieldName) {
            //linear search over all fields
            for (ExternalCapacityTierUnavailableEventRecommendationDtoField field : values()) {
                // Matches against the constant name exactly and case-sensitively; a null fieldName
                // throws NullPointerException here rather than returning null.
                if (fieldName.equals(field.name())) {
                    return field;
                }
            }
            // Reached for any name that matches no constant, including the empty string.
            return null;
        }
        
        @Override
        public String getColumnName() {
            // The column name is always the property name itself, so renaming a constant changes
            // the column it maps to.
            return name();
        }
        
        @Override
        public String getReferredObjectIdColumnName() {
            // Every property here is a plain value, never a reference to another object, so asking
            // for a referred id column is always an error.
            throw new IllegalStateException("No id column for non reference field " + name());
        }
        
        @Override
        public abstract Class<?> getType();
    }
}
