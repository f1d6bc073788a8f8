package com.soltevo.dfm.webui.shared.dto.event;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;

/**
 * Property name constants of {@link ImpactHierarchyDto}.
 */
public class ImpactHierarchyDto_ implements IsSerializable {
    /**
     * Property count.
     */
    public static final String count = "count";
    
    /**
     * Property highestSeverity.
     */
    public static final String highestSeverity = "highestSeverity";
    
    /**
     * Property resourceType.
     */
    public static final String resourceType = "resourceType";
    
    /**
     * Protected do-nothing constructor.
     */
    protected ImpactHierarchyDto_() {
    
    }
    
    /**
     * Enumeration of property names of bean ImpactHierarchyDto.
     */
    public enum ImpactHierarchyDtoField implements DtoField {
        /**
         * Property "count".
         */
        count {
            // Reported as Long.class to match the boxed field type in ImpactHierarchyDto.
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        
        /**
         * Property "highestSeverity".
         */
        highestSeverity {
            @Override
            public Class<?> getType() {
                // Field type HealthStatus, matching the highestSeverity property of the DTO.
                return HealthStatus.class;
            }
        },
        
        /**
         * Property "resourceType".
         */
        resourceType {
            @Override
            public Class<?> getType() {
                // ResourceType comes from the dfm API package, so this DTO shares the type with
                // that layer.
                return ResourceType.class;
            }
        };
        
        /**
         * Looks up a field by its name.
         * 
         * @param fieldName string value of a field
         * @return constant representing field with specified string value, or null if there is none
         */
        public static ImpactHierarchyDtoField fromFieldName(String fieldName) {
            //linear search over all fields
            for (ImpactHierarchyDtoField field : values()) {
                // Exact, case-sensitive match on the constant name; a null fieldName throws
                // NullPointerException.
                if (fieldName.equals(field.name())) {
                    return field;
                }
            }
            // Null signals an unknown property name; callers must check for it.
            return null;
        }
        
        @Override
        public String getColumnName() {
            // Renaming an enum constant changes the column name it reports.
            return name();
        }
        
        @Override
        public String getReferredObjectIdColumnName() {
            // These are plain value properties, so a request for a referred object id column
            // always throws.
            throw new IllegalStateException("No id column for non reference field " + name());
        }
        
        @Override
        public abstract Class<?> getType();
    }
}
