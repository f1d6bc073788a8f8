package com.soltevo.dfm.webui.shared.dto.event;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

/**
 * Generated type for SMTPServerCertificateRecommendation with IsSerializable !!!
 * Be sure to *ALTER* the corresponding *_.gwt.rpc to flag this as
 * [serialization-method] manual !!!
 * 
 * Recommendation to change the SMTP server
 * certificate.
 * 
 */

public class SMTPServerCertificateRecommendationDto_ extends EventRecommendationDto_ implements
        IsSerializable {

    /**
     * Important!!! - Never used for runtime; Only static information. Should be an enum and not
     * just an interface.
     */
    public enum SMTPServerCertificateRecommendationDtoField implements DtoField {

        /**
         * The only field listed here. It maps to the recommendation type set in the constructor of
         * the matching recommendation.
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
            // Always throws, because the recommendation type is a plain value and not a reference
            // to another object.
            throw new IllegalStateException("No id column for non reference field " + name());
        }

        public abstract Class<?> getType();

        /**
         * Case-sensitive lookup. Only "recommendationType" matches, other names return null, and a
         * null name throws NullPointerException.
         */
        public static SMTPServerCertificateRecommendationDtoField fromFieldName(
                final String fieldName) {
            for (SMTPServerCertificateRecommendationDtoField field : SMTPServerCertificateRecommendationDtoField.values()) {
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
    protected SMTPServerCertificateRecommendationDto_() {
    }
}
