package com.soltevo.dfm.webui.shared.dto.event;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

/**
 * Property name constants of {@link MtlsClusterAboutToExpireRecommendationDto}.
 */
public class MtlsClusterAboutToExpireRecommendationDto_ extends EventRecommendationDto_ implements IsSerializable {
    
    /**
     * Protected do-nothing constructor.
     */
    protected MtlsClusterAboutToExpireRecommendationDto_() {
    
    }
    
    /**
     * Enumeration of property names of bean MtlsClusterAboutToExpireRecommendationDto.
     */
    public enum MtlsClusterAboutToExpireRecommendationDtoField implements DtoField {
        
        /**
         * Property "recommendationType".
         */
        recommendationType {
            // The only listed property is the inherited recommendationType.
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
        public static MtlsClusterAboutToExpireRecommendationDtoField fromFieldName(String fieldName) {
            //linear search over all fields
            for (MtlsClusterAboutToExpireRecommendationDtoField field : values()) {
                // Exact, case-sensitive match; a null fieldName throws NullPointerException.
                if (fieldName.equals(field.name())) {
                    return field;
                }
            }
            // Null when the name is anything other than recommendationType.
            return null;
        }
        
        @Override
        public String getColumnName() {
            // Column name equals constant name.
            return name();
        }
        
        @Override
        public String getReferredObjectIdColumnName() {
            // There is no reference field, so this always throws.
            throw new IllegalStateException("No id column for non reference field " + name());
        }
        
        @Override
        public abstract Class<?> getType();
    }
}
