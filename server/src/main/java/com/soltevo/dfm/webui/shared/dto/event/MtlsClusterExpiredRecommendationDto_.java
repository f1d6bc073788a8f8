package com.soltevo.dfm.webui.shared.dto.event;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

/**
 * Property name constants of {@link MtlsClusterExpiredRecommendationDto}.
 */
public class MtlsClusterExpiredRecommendationDto_ extends EventRecommendationDto_ implements IsSerializable {
    
    /**
     * Protected do-nothing constructor.
     */
    protected MtlsClusterExpiredRecommendationDto_() {
    
    }
    
    /**
     * Enumeration of property names of bean MtlsClusterExpiredRecommendationDto.
     */
    public enum MtlsClusterExpiredRecommendationDtoField implements DtoField {
        
        /**
         * Property "recommendationType".
         */
        recommendationType {
            // Only the inherited recommendationType is exposed.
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
        public static MtlsClusterExpiredRecommendationDtoField fromFieldName(String fieldName) {
            //linear search over all fields
            for (MtlsClusterExpiredRecommendationDtoField field : values()) {
                // Case-sensitive match; a null fieldName throws NullPointerException.
                if (fieldName.equals(field.name())) {
                    return field;
                }
            }
            // Returned for any name but recommendationType.
            return null;
        }
        
        @Override
        public String getColumnName() {
            // The column name is the constant name.
            return name();
        }
        
        @Override
        public String getReferredObjectIdColumnName() {
            // Always throws, since no field is a reference.
            throw new IllegalStateException("No id column for non reference field " + name());
        }
        
        @Override
        public abstract Class<?> getType();
    }
}
