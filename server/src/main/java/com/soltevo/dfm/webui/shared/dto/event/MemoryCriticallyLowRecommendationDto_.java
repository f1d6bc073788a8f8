package com.soltevo.dfm.webui.shared.dto.event;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

/**
 * Property name constants of {@link MemoryCriticallyLowRecommendationDto}.
 */
public class MemoryCriticallyLowRecommendationDto_ extends EventRecommendationDto_ implements IsSerializable {
    /**
     * Property totalPhysicalMemorySize.
     */
    public static final String totalPhysicalMemorySize = "totalPhysicalMemorySize";
    
    /**
     * Protected do-nothing constructor.
     */
    protected MemoryCriticallyLowRecommendationDto_() {
    
    }
    
    /**
     * Enumeration of property names of bean MemoryCriticallyLowRecommendationDto.
     */
    public enum MemoryCriticallyLowRecommendationDtoField implements DtoField {
        /**
         * Property "totalPhysicalMemorySize".
         */
        totalPhysicalMemorySize {
            @Override
            public Class<?> getType() {
                // The field is a primitive double, but its type is reported as the boxed
                // Double.class.
                return Double.class;
            }
        },
        
        /**
         * Property "recommendationType".
         */
        recommendationType {
            @Override
            public Class<?> getType() {
                // Mirrors the inherited recommendationType, which the constructor fixes for this
                // class.
                return EventRecommendationEnum.class;
            }
        };
        
        /**
         * Looks up a field by its name.
         * 
         * @param fieldName string value of a field
         * @return constant representing field with specified string value, or null if there is none
         */
        public static MemoryCriticallyLowRecommendationDtoField fromFieldName(String fieldName) {
            //linear search over all fields
            for (MemoryCriticallyLowRecommendationDtoField field : values()) {
                // Case-sensitive name match; a null fieldName throws NullPointerException.
                if (fieldName.equals(field.name())) {
                    return field;
                }
            }
            // Returned for any unknown property name.
            return null;
        }
        
        @Override
        public String getColumnName() {
            // The column name equals the constant name.
            return name();
        }
        
        @Override
        public String getReferredObjectIdColumnName() {
            // No property here refers to another object, so there is never an id column to return.
            throw new IllegalStateException("No id column for non reference field " + name());
        }
        
        @Override
        public abstract Class<?> getType();
    }
}
