package com.soltevo.dfm.webui.shared.dto.event;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

/**
 * Property name constants of {@link MissingCollectionChangeIntervalRecommendationDto}.
 */
public class MissingCollectionChangeIntervalRecommendationDto_ extends EventRecommendationDto_ implements IsSerializable {
    /**
     * Property recommendIntervalInMin.
     */
    public static final String recommendIntervalInMin = "recommendIntervalInMin";
    /**
     * Property pollingIntervalInMin.
     */
    public static final String pollingIntervalInMin = "pollingIntervalInMin";
    
    /**
     * Protected do-nothing constructor.
     */
    protected MissingCollectionChangeIntervalRecommendationDto_() {
    
    }
    
    /**
     * Enumeration of property names of bean MissingCollectionChangeIntervalRecommendationDto.
     */
    public enum MissingCollectionChangeIntervalRecommendationDtoField implements DtoField {
        /**
         * Property "recommendIntervalInMin".
         */
        recommendIntervalInMin {
            // Reported as the boxed Integer.class, although the DTO field is a primitive int.
            @Override
            public Class<?> getType() {
                return Integer.class;
            }
        },
        
        /**
         * Property "recommendationType".
         */
        recommendationType {
            @Override
            public Class<?> getType() {
                // The inherited property sits between the two interval entries; values() returns
                // constants in this declaration order.
                return EventRecommendationEnum.class;
            }
        },
        /**
         * Property "pollingIntervalInMin".
         */
        pollingIntervalInMin {
            @Override
            public Class<?> getType() {
                // Integer.class, matching recommendIntervalInMin.
                return Integer.class;
            }
        };
        
        /**
         * Looks up a field by its name.
         * 
         * @param fieldName string value of a field
         * @return constant representing field with specified string value, or null if there is none
         */
        public static MissingCollectionChangeIntervalRecommendationDtoField fromFieldName(String fieldName) {
            //linear search over all fields
            for (MissingCollectionChangeIntervalRecommendationDtoField field : values()) {
                // Case-sensitive match; a null fieldName throws NullPointerException.
                if (fieldName.equals(field.name())) {
                    return field;
                }
            }
            // Null for any name that is not one of the three properties.
            return null;
        }
        
        @Override
        public String getColumnName() {
            // The constant name is used directly as the column name.
            return name();
        }
        
        @Override
        public String getReferredObjectIdColumnName() {
            // Always throws, because the intervals are plain values rather than references.
            throw new IllegalStateException("No id column for non reference field " + name());
        }
        
        @Override
        public abstract Class<?> getType();
    }
}
