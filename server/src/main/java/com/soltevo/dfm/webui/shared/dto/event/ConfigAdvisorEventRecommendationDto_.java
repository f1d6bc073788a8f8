/*
 * Field metadata for ConfigAdvisorEventRecommendationDto: a string constant plus a DtoField enum
 * with two constants, recommendationText typed String and recommendationType typed
 * EventRecommendationEnum, each using its own name as column name.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

public class ConfigAdvisorEventRecommendationDto_ extends EventRecommendationDto_
        implements IsSerializable {

    /**
     * Holds the same text as the recommendationText enum constant's name(), so the string key and
     * the enum lookup agree.
     */
    public static final String recommendationText = "recommendationText";

    public enum ConfigAdvisorEventRecommendationDtoField implements DtoField {
        recommendationText {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        recommendationType {
            @Override
            public Class<?> getType() {
                return EventRecommendationEnum.class;
            }
        };

        /**
         * With two constants declared, "recommendationText" or "recommendationType" each return
         * their own constant; any other name returns null.
         */
        public static ConfigAdvisorEventRecommendationDtoField fromFieldName(String fieldName) {
            for (ConfigAdvisorEventRecommendationDtoField field : values()) {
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
            // Throws for both constants, neither being a reference field.
            throw new IllegalStateException("No id column for non reference field " + name());
        }

        @Override
        public abstract Class<?> getType();
    }

    protected ConfigAdvisorEventRecommendationDto_() {
    }

}
