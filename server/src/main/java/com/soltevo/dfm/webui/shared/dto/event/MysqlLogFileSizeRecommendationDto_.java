package com.soltevo.dfm.webui.shared.dto.event;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

/**
 * Property name constants of {@link MysqlLogFileSizeRecommendationDto}.
 */
public class MysqlLogFileSizeRecommendationDto_ extends EventRecommendationDto_ implements IsSerializable {
    /**
     * Property oldLogFileSize.
     */
    public static final String oldLogFileSize = "oldLogFileSize";
    
    /**
     * Property newLogFileSize.
     */
    public static final String newLogFileSize = "newLogFileSize";
    
    /**
     * Protected do-nothing constructor.
     */
    protected MysqlLogFileSizeRecommendationDto_() {
    
    }
    
    /**
     * Enumeration of property names of bean MysqlLogFileSizeRecommendationDto.
     */
    public enum MysqlLogFileSizeRecommendationDtoField implements DtoField {
        /**
         * Property "oldLogFileSize".
         */
        oldLogFileSize {
            @Override
            public Class<?> getType() {
                // Typed as String because the setters store sizes with a "B" suffix.
                return String.class;
            }
        },
        
        /**
         * Property "newLogFileSize".
         */
        newLogFileSize {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        
        /**
         * Property "recommendationType".
         */
        recommendationType {
            @Override
            public Class<?> getType() {
                // Inherited property fixed by the DTO constructor.
                return EventRecommendationEnum.class;
            }
        };
        
        /**
         * Looks up a field by its name.
         * 
         * @param fieldName string value of a field
         * @return constant representing field with specified string value, or null if there is none
         */
        public static MysqlLogFileSizeRecommendationDtoField fromFieldName(String fieldName) {
            //linear search over all fields
            for (MysqlLogFileSizeRecommendationDtoField field : values()) {
                // Case-sensitive match; a null fieldName throws NullPointerException.
                if (fieldName.equals(field.name())) {
                    return field;
                }
            }
            // Null for unknown property names.
            return null;
        }
        
        @Override
        public String getColumnName() {
            // Constant name doubles as column name.
            return name();
        }
        
        @Override
        public String getReferredObjectIdColumnName() {
            // Always throws, since both sizes are plain strings.
            throw new IllegalStateException("No id column for non reference field " + name());
        }
        
        @Override
        public abstract Class<?> getType();
    }
}
