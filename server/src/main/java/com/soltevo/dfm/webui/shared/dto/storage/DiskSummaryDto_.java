/*
 * Lists the disk summary fields that query components may use, as String constants and as the
 * DiskSummaryDtoField enum, which carries each field's value type and column names. fromFieldName
 * resolves a name to a constant, and getColumnName and getType describe it. The two reference
 * fields, cluster and ownerNode, also give an id column through getReferredObjectIdColumnName,
 * which throws for every other field. It follows the scheme of DiskLiveListDto_ with a smaller set
 * of fields.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskContainerType;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskType;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto_;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;

/**
 * This class contains the fields (attributes) that can be used in query components such as grid
 * filters and sorters.
 * <p>
 * If one adds a new data field to the corresponding DTO, make sure the new field is handled
 * accordingly in this list.
 */
public class DiskSummaryDto_ extends ManagedObjectDto_ implements IsSerializable {

    /**
     * All eleven values equal their identifiers and each has a DiskSummaryDtoField constant of the
     * same name, so fromFieldName never returns null for them.
     */
    public static final String cluster = "cluster";
    public static final String effectiveType = "effectiveType";
    public static final String diskTypeEnum = "diskTypeEnum";
    public static final String containerType = "containerType";
    public static final String lastFailedTime = "lastFailedTime";
    public static final String effectiveTypeEnum = "effectiveTypeEnum";
    public static final String containerTypeEnum = "containerTypeEnum";
    public static final String diskType = "diskType";
    public static final String durationSinceLastFailed = "durationSinceLastFailed";
    public static final String isShared = "isShared";
    public static final String ownerNode = "ownerNode";

    /**
     * Constant names double as the field names fromFieldName matches and, unless overridden, as
     * column names.
     */
    public static enum DiskSummaryDtoField implements DtoField {
        /**
         * cluster maps to clusterName as its column and clusterId for the referred object, both
         * built by appending to name().
         */
        cluster {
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
        lastFailedTime {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        containerType {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        effectiveTypeEnum {
            @Override
            public Class<?> getType() {
                return WAFLDiskType.class;
            }
        },
        containerTypeEnum {
            @Override
            public Class<?> getType() {
                return WAFLDiskContainerType.class;
            }
        },
        /**
         * fullName, type, healthStatus, name, id, objectId and resourceType have no String
         * constant in this class; only the enum lists them.
         */
        fullName {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        durationSinceLastFailed {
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
        effectiveType {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        diskTypeEnum {
            @Override
            public Class<?> getType() {
                return WAFLDiskType.class;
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
        id {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        diskType {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        isShared {
            @Override
            public Class<?> getType() {
                return Boolean.class;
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
        },
        /**
         * Same two-column mapping as cluster: ownerNodeName and ownerNodeId.
         */
        ownerNode {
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
        };
        
        /**
         * Abstract, so each constant must override it or the enum fails to compile.
         */
        public abstract Class<?> getType();
        
        /**
         * Does a case-sensitive linear scan and returns null when nothing matches; "isShared"
         * finds isShared, but "IsShared" gives null. A null argument throws NullPointerException.
         */
        public static DiskSummaryDtoField fromFieldName(final String fieldName) {
            for (final DiskSummaryDtoField field : values()) {
                if (fieldName.equals(field.name())) {
                    return field;
                }
            }
            
            return null;
            
        }
        
        /**
         * The default column is the constant name, such as lastFailedTime; cluster and ownerNode
         * override it.
         */
        public String getColumnName() {
            return name();
        }
        
        /**
         * Throws IllegalStateException for every field except cluster and ownerNode, the only ones
         * typed ManagedObjectReferenceDto. For example, isShared gives the message "No id column
         * for non reference field isShared".
         */
        public String getReferredObjectIdColumnName() {
            throw new IllegalStateException("No id column for non reference field "
                    + name());
        }
        
    }
    
    /**
     * The class holds only static members, so there is no state to construct; instances come only
     * from subclasses or this package.
     */
    protected DiskSummaryDto_() {
    }
    
}
