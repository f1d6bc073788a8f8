/*
 * Declares the column vocabulary for a storage pool live list. It holds string constants for four
 * field names and an enum listing each field with the Java type its values carry. Most fields use
 * their enum name as the column name, but the storagePool reference field maps to a separate name
 * column and id column. fromFieldName turns a field name string back into its enum constant.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto_;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;

public class AggregateStoragePoolLiveListDto_ extends ManagedObjectDto_ implements IsSerializable {

    /**
     * Each constant's text equals the name of the matching enum constant, so code can name these
     * fields without going through the enum.
     */
    public static final String allocationUnits = "allocationUnits";
    
    public static final String allocatedCache = "allocatedCache";
    
    public static final String containerDisksCount = "containerDisksCount";

    public static final String storagePool = "storagePool";
    
    public static enum AggregateStoragePoolLiveListDtoField implements DtoField {
        
        allocationUnits {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        healthStatus {
            @Override
            public Class<?> getType() {
                return HealthStatus.class;
            }
        },
        name {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        fullName {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        id {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        allocatedCache {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        type {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        /**
         * The only reference field: its column name becomes "storagePoolName" and its referred id
         * column becomes "storagePoolId", and values are typed as ManagedObjectReferenceDto.
         */
        storagePool {
            @Override
            public String getColumnName() {
                return name() + "Name";
            }
            @Override
            public String getReferredObjectIdColumnName() {
                return name() + "Id";
            }
            @Override
            public Class<?> getType() {
                return ManagedObjectReferenceDto.class;
            }
        },
        containerDisksCount {
            @Override
            public Class<?> getType() {
                return Integer.class;
            }
        },
        objectId {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        resourceType {
            @Override
            public Class<?> getType() {
                return ResourceType.class;
            }
        }
        ;
        
        /**
         * Every constant must supply the Java class its column values are expected to have.
         */
        public abstract Class<?> getType();
        
        public String getColumnName() {
            return name();
        }

        /**
         * The default throws, so callers must call this only for reference fields; in this enum
         * only storagePool overrides it.
         */
        public String getReferredObjectIdColumnName() {
            throw new IllegalStateException("No id column for non reference field " + name());
        }

        /**
         * Does a linear, case-sensitive scan over values() for an exact name match. It returns
         * null for an unknown name, and throws NullPointerException when fieldName is null because
         * equals is called on it.
         */
        public static AggregateStoragePoolLiveListDtoField fromFieldName(String fieldName) {
            for (AggregateStoragePoolLiveListDtoField field : values()) {
                if (fieldName.equals(field.name())) {
                    return field;
                }
            }
            return null;
        }

    }
    
    /**
     * Being protected, it can be called only by subclasses or classes in the same package.
     */
    protected AggregateStoragePoolLiveListDto_() { }

}
