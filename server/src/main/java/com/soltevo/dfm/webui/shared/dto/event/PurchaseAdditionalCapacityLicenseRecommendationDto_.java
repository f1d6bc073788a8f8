package com.soltevo.dfm.webui.shared.dto.event;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

/**
 * Generated type for PurchaseAdditionalCapacityLicenseRecommendation with
 * IsSerializable !!! Be sure to *ALTER* the corresponding *_.gwt.rpc to flag
 * this as [serialization-method] manual !!!
 * 
 * Recommendation to purchase an additional capacity license.
 * 
 */

public class PurchaseAdditionalCapacityLicenseRecommendationDto_ extends EventRecommendationDto_
        implements IsSerializable {

    /**
     * Important!!! - Never used for runtime; Only static information. Should be an enum and not
     * just an interface.
     */
    public enum PurchaseAdditionalCapacityLicenseRecommendationDtoField implements DtoField {

        /**
         * The only field listed here. It maps to the recommendation type enum that the constructor
         * of the matching recommendation sets.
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
            // The column name is the enum constant name, so the constant and the column must keep
            // the same spelling.
            return name();
        }

        // DTO could extend OtoReferring object, in which case exclude method or
        // throw an IllegalStateException
        public String getReferredObjectIdColumnName() {
            // Always throws. This field holds a value and does not refer to another object, so
            // there is no id column for it.
            throw new IllegalStateException("No id column for non reference field " + name());
        }

        public abstract Class<?> getType();

        /**
         * Linear, case-sensitive scan. An unknown name returns null rather than throwing, and a
         * null argument throws NullPointerException.
         */
        public static PurchaseAdditionalCapacityLicenseRecommendationDtoField fromFieldName(final String fieldName) {
            for (PurchaseAdditionalCapacityLicenseRecommendationDtoField field : PurchaseAdditionalCapacityLicenseRecommendationDtoField.values()) {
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
    protected PurchaseAdditionalCapacityLicenseRecommendationDto_() {
    }
}
