package com.soltevo.dfm.webui.shared.dto.event;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

/**
 * Property name constants of {@link MemoryOnLowRecommendationDto}.
 */
public class MemoryOnLowRecommendationDto_ extends EventRecommendationDto_ implements IsSerializable {
    /**
     * Property totalPhysicalMemorySize.
     */
    public static final String totalPhysicalMemorySize = "totalPhysicalMemorySize";
    
    /**
     * Protected do-nothing constructor.
     */
    protected MemoryOnLowRecommendationDto_() {
    
    }
    
    /**
     * Enumeration of property names of bean MemoryOnLowRecommendationDto.
     */
    public enum MemoryOnLowRecommendationDtoField implements DtoField {
        /**
         * Property "totalPhysicalMemorySize".
         */
        totalPhysicalMemorySize {
            @Override
            public Class<?> getType() {
                // Boxed Double.class is reported for the primitive double field.
                return Double.class;
            }
        },
        
        /**
         * Property "recommendationType".
         */
        recommendationType {
            @Override
            public Class<?> getType() {
                // Inherited property whose value the DTO constructor fixes.
                return EventRecommendationEnum.class;
            }
        };
        
        /**
         * Looks up a field by its name.
         * 
         * @param fieldName string value of a field
         * @return constant representing field with specified string value, or null if there is none
         */
        public static MemoryOnLowRecommendationDtoField fromFieldName(String fieldName) {
            //linear search over all fields
            for (MemoryOnLowRecommendationDtoField field : values()) {
                // Case-sensitive match; a null fieldName throws NullPointerException.
                if (fieldName.equals(field.name())) {
                    return field;
                }
            }
            // Null means the name matches no property.
            return null;
        }
        
        @Override
        public String getColumnName() {
            // Column name and property name are the same string.
            return name();
        }
        
        @Override
        public String getReferredObjectIdColumnName() {
            // Always throws, since none of these fields is a reference.
            throw new IllegalStateException("No id column for non reference field " + name());
        }
        
        @Override
        public abstract Class<?> getType();
    }
}
