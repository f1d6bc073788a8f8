package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto_;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;

/**
 * DTO field type constants for the given dto class type: UserQuotaSummaryDto 
 *  The DTO field type constants can be used with the filter methods / find criteria etc.
 */
public class UserQuotaSummaryDto_ extends ManagedObjectDto_ implements IsSerializable {

    /**
     * DTO field type: vserver
     * */
    public static final String vserver = "vserver";

    /**
     * The field types for the DTO UserQuotaSummaryDto, its properties and the properties
     * of any related/referred Dtos, recursively, starting from UserQuotaSummaryDto 
     */
    public static enum UserQuotaSummaryDtoField implements DtoField {
        /**
         * Constants cover inherited ManagedObjectDto fields as well as vserver, so name, id and
         * similar names resolve here too.
         */
        healthStatus {public Class<?> getType() { return HealthStatus.class;}},
        /**
         * vserver is typed DomainObjectReferenceDto but does not override the column methods, so
         * getColumnName returns "vserver" and getReferredObjectIdColumnName throws.
         */
        vserver {public Class<?> getType() { return DomainObjectReferenceDto.class;}},
        name {public Class<?> getType() { return String.class;}},
        fullName {public Class<?> getType() { return String.class;}},
        id {public Class<?> getType() { return Long.class;}},
        type {public Class<?> getType() { return String.class;}},
        objectId {public Class<?> getType() { return Long.class;}},
        resourceType {public Class<?> getType() { return ResourceType.class;}};

        public abstract Class<?> getType();

        /**
         * Returns the DTO field type for the given field name
         * @return the dto field type or null if none
         */
        public static UserQuotaSummaryDtoField fromFieldName(String fieldName) {
            // Exact, case sensitive match on name(); a null argument throws NullPointerException
            // instead of returning null.
            for (UserQuotaSummaryDtoField dtoField : UserQuotaSummaryDtoField.values()) {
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
            // No constant overrides this, so it throws for every field of this enum.
            throw new IllegalStateException("No id column for non reference field " + name());
        }
    }

    /**
     * Protect this constructor from being called (except by superclass)
     */
    protected UserQuotaSummaryDto_() {
        //Shouldn't need to be called
    }

}
