package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;

/**
 * DTO field type constants for the given dto class type: VserverAggregationDto 
 *  The DTO field type constants can be used with the filter methods / find criteria etc.
 */
public class VserverAggregationDto_ implements IsSerializable {

    /**
     * DTO field type: healthStatus
     * */
    public static final String healthStatus = "healthStatus";

    /**
     * DTO field type: runningVserverCount
     * */
    public static final String runningVserverCount = "runningVserverCount";

    /**
     * DTO field type: notRunningVserverCount
     * */
    public static final String notRunningVserverCount = "notRunningVserverCount";

    /**
     * DTO field type: rowCount
     * */
    public static final String rowCount = "rowCount";

    /**
     * The field types for the DTO VserverAggregationDto, its properties and the properties
     * of any related/referred Dtos, recursively, starting from VserverAggregationDto 
     */
    public static enum VserverAggregationDtoField implements DtoField {
        healthStatus {public Class<?> getType() { return HealthStatus.class;}},
        /**
         * The DTO fields are primitive long, but the field type is given as the boxed Long.
         */
        notRunningVserverCount {public Class<?> getType() { return Long.class;}},
        runningVserverCount {public Class<?> getType() { return Long.class;}},
        rowCount {public Class<?> getType() { return Long.class;}};

        public abstract Class<?> getType();

        /**
         * Returns the DTO field type for the given field name
         * @return the dto field type or null if none
         */
        public static VserverAggregationDtoField fromFieldName(String fieldName) {
            // Exact, case sensitive match on name(); a null argument throws NullPointerException.
            for (VserverAggregationDtoField dtoField : VserverAggregationDtoField.values()) {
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
    protected VserverAggregationDto_() {
        //Shouldn't need to be called
    }

}
