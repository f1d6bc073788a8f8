package com.soltevo.dfm.webui.shared.dto.event;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

/**
 * Generated type for SvmArwCandidateRecommendation with
 * IsSerializable !!! Be sure to *ALTER* the corresponding *_.gwt.rpc to flag
 * this as [serialization-method] manual !!!
 * 
 * Recommendation for an SVM that is an ARW candidate.
 * 
 */

public class SvmArwCandidateRecommendationDto_ extends EventRecommendationDto_ implements
        IsSerializable {

    /**
     * Important!!! - Never used for runtime; Only static information. Should be an enum and not
     * just an interface.
     */
    public enum SvmArwCandidateRecommendationDtoField implements DtoField {

        /**
         * The only field listed here. Its value is the enum that the constructor of the matching
         * recommendation sets.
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
            // The column name is the constant name, so the constant and the column must keep the
            // same spelling.
            return name();
        }

        // DTO could extend OtoReferring object, in which case exclude method or
        // throw an IllegalStateException
        public String getReferredObjectIdColumnName() {
            // Always throws, because this field is a value and not a reference to another object.
            throw new IllegalStateException("No id column for non reference field " + name());
        }

        public abstract Class<?> getType();

        /**
         * Case-sensitive lookup. A name not listed returns null, and a null name throws
         * NullPointerException.
         */
        public static SvmArwCandidateRecommendationDtoField fromFieldName(final String fieldName) {
            for (SvmArwCandidateRecommendationDtoField field : SvmArwCandidateRecommendationDtoField.values()) {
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
    protected SvmArwCandidateRecommendationDto_() {
    }
}
