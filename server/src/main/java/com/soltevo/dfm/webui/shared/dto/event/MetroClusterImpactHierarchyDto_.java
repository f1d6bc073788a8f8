package com.soltevo.dfm.webui.shared.dto.event;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;

/**
 * Property name constants of {@code MetroClusterImpactHierarchyDto}.
 */
public class MetroClusterImpactHierarchyDto_ extends ImpactHierarchyDto_ implements IsSerializable {
    /**
     * Property name.
     */
    public static final String name = "name";
    
    /**
     * Property clusterId.
     */
    public static final String clusterId = "clusterId";
    
    /**
     * Property objectId.
     */
    public static final String objectId = "objectId";
    
    /**
     * Protected do-nothing constructor.
     */
    protected MetroClusterImpactHierarchyDto_() {
    
    }
    
    /**
     * Enumeration of property names of bean MetroClusterImpactHierarchyDto.
     */
    public enum MetroClusterImpactHierarchyDtoField implements DtoField {
        /**
         * Property "name".
         */
        name {
            // Extends the base impact-hierarchy properties with name, clusterId and objectId; the
            // enum repeats the inherited ones, since Java enums cannot extend each other.
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        
        /**
         * Property "count".
         */
        count {
            @Override
            public Class<?> getType() {
                // Inherited from ImpactHierarchyDto_, where count is also reported as Long.
                return Long.class;
            }
        },
        
        /**
         * Property "clusterId".
         */
        clusterId {
            @Override
            public Class<?> getType() {
                // clusterId and objectId are both reported as Long, so a lookup by either name
                // yields the same type.
                return Long.class;
            }
        },
        
        /**
         * Property "objectId".
         */
        objectId {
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
                // Repeats the base highestSeverity entry so this enum lists every property of the
                // subclass.
                return HealthStatus.class;
            }
        },
        
        /**
         * Property "resourceType".
         */
        resourceType {
            @Override
            public Class<?> getType() {
                // Repeats the base resourceType entry; the two enums must be kept in step by hand.
                return ResourceType.class;
            }
        };
        
        /**
         * Looks up a field by its name.
         * 
         * @param fieldName string value of a field
         * @return constant representing field with specified string value, or null if there is none
         */
        public static MetroClusterImpactHierarchyDtoField fromFieldName(String fieldName) {
            //linear search over all fields
            for (MetroClusterImpactHierarchyDtoField field : values()) {
                // Exact, case-sensitive match over all six constants; a null fieldName throws
                // NullPointerException.
                if (fieldName.equals(field.name())) {
                    return field;
                }
            }
            // Returned when the name matches none of the inherited or added properties.
            return null;
        }
        
        @Override
        public String getColumnName() {
            // The column name is the constant name, so "name" maps to a column called name.
            return name();
        }
        
        @Override
        public String getReferredObjectIdColumnName() {
            // clusterId and objectId are treated as plain values here, not references, so this
            // still always throws.
            throw new IllegalStateException("No id column for non reference field " + name());
        }
        
        @Override
        public abstract Class<?> getType();
    }
}
