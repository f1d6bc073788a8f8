package com.soltevo.dfm.webui.shared.dto.event;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

/**
 * Generated type for VolumeArwActivationCandidateRecommendation with IsSerializable !!!
 * Be sure to *ALTER* the corresponding *_.gwt.rpc to flag this as
 * [serialization-method] manual !!!
 * 
 * Recommendation for a volume that is an ARW activation
 * candidate.
 * 
 */

public class VolumeArwActivationCandidateRecommendationDto_ extends EventRecommendationDto_
        implements IsSerializable {

    /**
     * Important!!! - Never used for runtime; Only static information. Should be an enum and not
     * just an interface.
     */
    public enum VolumeArwActivationCandidateRecommendationDtoField implements DtoField {

        /**
         * The only field listed here. It maps to the recommendation type the constructor of the
         * matching recommendation sets.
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
            // The column name is the constant name, so renaming the constant renames the column.
            return name();
        }

        // DTO could extend OtoReferring object, in which case exclude method or
        // throw an IllegalStateException
        public String getReferredObjectIdColumnName() {
            // Always throws, because the recommendation type holds a value and does not refer to
            // another object by id.
            throw new IllegalStateException("No id column for non reference field " + name());
        }

        public abstract Class<?> getType();

        /**
         * Exact, case-sensitive match. Unknown names return null, and a null name throws
         * NullPointerException.
         */
        public static VolumeArwActivationCandidateRecommendationDtoField fromFieldName(final String fieldName) {
            for (VolumeArwActivationCandidateRecommendationDtoField field : VolumeArwActivationCandidateRecommendationDtoField.values()) {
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
    protected VolumeArwActivationCandidateRecommendationDto_() {
    }
}
