package com.soltevo.dfm.webui.shared.dto.event;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

/**
 * Property name constants of {@link IgroupOsTypeMisconfigurationRecommendationDto}.
 */
public class IgroupOsTypeMisconfigurationRecommendationDto_ extends EventRecommendationDto_ implements IsSerializable {
    
    /**
     * Protected do-nothing constructor.
     */
    protected IgroupOsTypeMisconfigurationRecommendationDto_() {
    
    }
    
    /**
     * Enumeration of property names of bean IgroupOsTypeMisconfigurationRecommendationDto.
     */
    public enum IgroupOsTypeMisconfigurationRecommendationDtoField implements DtoField {
        /**
         * Property "recommendationType".
         */
        recommendationType {
            // Only the inherited recommendationType is listed, because the DTO declares no
            // properties of its own.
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
        public static IgroupOsTypeMisconfigurationRecommendationDtoField fromFieldName(String fieldName) {
            //linear search over all fields
            for (IgroupOsTypeMisconfigurationRecommendationDtoField field : values()) {
                // Exact, case-sensitive match; a null fieldName throws NullPointerException
                // instead of returning null.
                if (fieldName.equals(field.name())) {
                    return field;
                }
            }
            // Returned when no constant has the given name.
            return null;
        }
        
        @Override
        public String getColumnName() {
            // The column name is the enum constant name unchanged.
            return name();
        }
        
        @Override
        public String getReferredObjectIdColumnName() {
            // None of these fields refers to another object, so there is never an id column to
            // name.
            throw new IllegalStateException("No id column for non reference field " + name());
        }
        
        @Override
        public abstract Class<?> getType();
    }
}
