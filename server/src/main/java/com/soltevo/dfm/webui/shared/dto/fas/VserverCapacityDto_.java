package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;

/**
 * DTO field type constants for the given dto class type: VserverCapacityDto 
 *  The DTO field type constants can be used with the filter methods / find criteria etc.
 */
public class VserverCapacityDto_ implements IsSerializable {

    /**
     * DTO field type: dataBytesUsed
     * */
    public static final String dataBytesUsed = "dataBytesUsed";

    /**
     * DTO field type: healthStatus
     * */
    public static final String healthStatus = "healthStatus";

    /**
     * DTO field type: dataBytesTotal
     * */
    public static final String dataBytesTotal = "dataBytesTotal";

    /**
     * DTO field type: unGuaranteedSpace
     * */
    public static final String unGuaranteedSpace = "unGuaranteedSpace";

    /**
     * DTO field type: guaranteedSpace
     * */
    public static final String guaranteedSpace = "guaranteedSpace";

    /**
     * The field types for the DTO VserverCapacityDto, its properties and the properties
     * of any related/referred Dtos, recursively, starting from VserverCapacityDto 
     */
    public static enum VserverCapacityDtoField implements DtoField {
        /**
         * Constant names must equal the DTO property names exactly, since fromFieldName and
         * getColumnName both use name().
         */
        dataBytesUsed {public Class<?> getType() { return Long.class;}},
        healthStatus {public Class<?> getType() { return HealthStatus.class;}},
        dataBytesTotal {public Class<?> getType() { return Long.class;}},
        unGuaranteedSpace {public Class<?> getType() { return Long.class;}},
        guaranteedSpace {public Class<?> getType() { return Long.class;}};

        public abstract Class<?> getType();

        /**
         * Returns the DTO field type for the given field name
         * @return the dto field type or null if none
         */
        public static VserverCapacityDtoField fromFieldName(String fieldName) {
            // Exact, case sensitive match on name(); a null argument throws NullPointerException.
            for (VserverCapacityDtoField dtoField : VserverCapacityDtoField.values()) {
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
    protected VserverCapacityDto_() {
        //Shouldn't need to be called
    }

}
