package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;

import java.util.List;

/**
 * DTO field type constants for the given dto class type: VserverHealthAvailabilityDto 
 *  The DTO field type constants can be used with the filter methods / find criteria etc.
 */
public class VserverHealthAvailabilityDto_ extends HealthDto_ implements IsSerializable {

    /**
     * DTO field type: sanLifsCounts
     * */
    public static final String sanLifsCounts = "sanLifsCounts";

    /**
     * DTO field type: nasLifsCounts
     * */
    public static final String nasLifsCounts = "nasLifsCounts";

    /**
     * DTO field type: lunsCounts
     * */
    public static final String lunsCounts = "lunsCounts";

    /**
     * DTO field type: storageClassesCounts
     * */
    public static final String storageClassesCounts = "storageClassesCounts";

    /**
     * DTO field type: volumesCounts
     * */
    public static final String volumesCounts = "volumesCounts";

    /**
     * DTO field type: nvmfFcLifsCounts
     */
    public static final String nvmfFcLifsCounts = "nvmfFcLifsCounts";

    /**
     * The field types for the DTO VserverHealthAvailabilityDto, its properties and the properties
     * of any related/referred Dtos, recursively, starting from VserverHealthAvailabilityDto 
     */
    public static enum VserverHealthAvailabilityDtoField implements DtoField {
        sanLifsCounts {public Class<?> getType() { return List.class;}},
        nasLifsCounts {public Class<?> getType() { return List.class;}},
        storageClassesCounts {public Class<?> getType() { return List.class;}},
        lunsCounts {public Class<?> getType() { return List.class;}},
        volumesCounts {public Class<?> getType() { return List.class;}},
        /**
         * eventCategoryDetails has no string constant in this class and no field in the DTO shown;
         * it is assumed to come from HealthDto.
         */
        eventCategoryDetails {public Class<?> getType() { return List.class;}},
        nvmfFcLifsCounts {public Class<?> getType() { return List.class;}};

        public abstract Class<?> getType();

        /**
         * Returns the DTO field type for the given field name
         * @return the dto field type or null if none
         */
        public static VserverHealthAvailabilityDtoField fromFieldName(String fieldName) {
            // Exact, case sensitive match on name(); a null argument throws NullPointerException.
            for (VserverHealthAvailabilityDtoField dtoField : VserverHealthAvailabilityDtoField.values()) {
                if (fieldName.equals(dtoField.name())) {
                    return dtoField;
                }
            }
            return null;
        }
    
        /**
         * {@inheritDoc}
         */
        public String getColumnName() {
            return name();
        }

        /**
         * {@inheritDoc}
         */
        public String getReferredObjectIdColumnName() {
            // No constant overrides this, so it throws for every field.
            throw new IllegalStateException("No id column for non reference field " + name());
        }
    }

    /**
     * Protect this constructor from being called (except by superclass)
     */
    protected VserverHealthAvailabilityDto_() {
        //Shouldn't need to be called
    }

}
