/*
 * Lists the disk live list fields that query components may use, once as String constants and once
 * as the DiskLiveListDtoField enum, which adds each field's value type and column names. A caller
 * resolves a field name with fromFieldName, then asks getColumnName for the column and getType for
 * the Java type of its values. The four reference fields, cluster, impactedAggregate, storagePool
 * and ownerNode, also answer getReferredObjectIdColumnName with an id column, while any other
 * field throws from it. The enum also covers fields such as id, name and healthStatus that have no
 * String constant here.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskContainerType;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskRaidState;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskRaidType;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskType;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto_;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;

import java.util.Set;

/**
 * This class contains the fields (attributes) that can be used in query components such as grid
 * filters and sorters.
 * <p>
 * If one adds a new data field to the corresponding DTO, make sure the new field is handled
 * accordingly in this list.
 */
public class DiskLiveListDto_ extends ManagedObjectDto_ implements IsSerializable {

    /**
     * Each constant's value equals its identifier and matches a DiskLiveListDtoField constant
     * exactly. For example, fromFieldName(raidState) returns DiskLiveListDtoField.raidState, and
     * no name listed here resolves to null.
     */
    public static final String raidState = "raidState";
    public static final String cluster = "cluster";
    public static final String effectiveTypeEnum = "effectiveTypeEnum";
    public static final String containerTypeEnum = "containerTypeEnum";
    /**
     * The leading lowercase s is part of the name; fromFieldName compares case-sensitively, so
     * "SSDDisksSpare" would find no field.
     */
    public static final String sSDDisksSpare = "sSDDisksSpare";
    public static final String impactedAggregatesCount = "impactedAggregatesCount";
    public static final String ownerNodeClusterId = "ownerNodeClusterId";
    public static final String effectiveType = "effectiveType";
    public static final String wearLevelPercent = "wearLevelPercent";
    public static final String percentRatedLifeUsed = "percentRatedLifeUsed";    
    public static final String diskTypeEnum = "diskTypeEnum";
    public static final String totalBytes = "totalBytes";
    public static final String model = "model";
    public static final String diskType = "diskType";
    public static final String bay = "bay";
    public static final String impactedAggregate = "impactedAggregate";
    public static final String storagePool = "storagePool";
    public static final String firmwareRevision = "firmwareRevision";
    public static final String ownerNode = "ownerNode";
    /**
     * Spelled as the DTO getter getRaidStatEnum, not as raidStateEnum; a lookup with the latter
     * spelling returns null.
     */
    public static final String raidStatEnum = "raidStatEnum";
    public static final String raidTypeEnum = "raidTypeEnum";
    public static final String containerType = "containerType";
    public static final String sSDDisksUsedForData = "sSDDisksUsedForData";
    public static final String usedBytes = "usedBytes";
    public static final String vendorName = "vendorName";
    public static final String rpm = "rpm";
    public static final String shelf = "shelf";
    public static final String raidGroupName = "raidGroupName";
    public static final String isLocalAttach = "isLocalAttach";
    public static final String impactedDisksByAggregateDegraded = "impactedDisksByAggregateDegraded";
    public static final String sSDDisksUsedForCache = "sSDDisksUsedForCache";
    public static final String raidType = "raidType";

    /**
     * Constant names are the field names clients send and, unless overridden, also the column
     * names, so renaming one changes both lookups.
     */
    public static enum DiskLiveListDtoField implements DtoField {
        raidState {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        /**
         * As a reference field, cluster maps to the column clusterName for its value and clusterId
         * for the referred object id, both built by appending to name().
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
         * The set-valued fields report only the raw Set class, so getType carries no element type
         * for them.
         */
        sSDDisksSpare {
            @Override
            public Class<?> getType() {
                return Set.class;
            }
        },
        impactedAggregatesCount {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        ownerNodeClusterId {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        /**
         * No String constant above matches type; it is reached through fromFieldName("type") or
         * directly as an enum constant.
         */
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
        wearLevelPercent {
            @Override
            public Class<?> getType() {
                return Integer.class;
            }
        },
        percentRatedLifeUsed {
            @Override
            public Class<?> getType() {
                return Integer.class;
            }
        },
        diskTypeEnum {
            @Override
            public Class<?> getType() {
                return WAFLDiskType.class;
            }
        },
        totalBytes {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        model {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        diskType {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        /**
         * Like objectId, fullName, healthStatus, name, resourceType and type, id has no String
         * constant in this class, so only the enum lists it.
         */
        id {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        bay {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        /**
         * Same two-column mapping as cluster: impactedAggregateName for the value and
         * impactedAggregateId for the referred object.
         */
        impactedAggregate {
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
        /**
         * Same two-column mapping as cluster: storagePoolName and storagePoolId.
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
        objectId {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        firmwareRevision {
            @Override
            public Class<?> getType() {
                return String.class;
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
        },
        raidStatEnum {
            @Override
            public Class<?> getType() {
                return WAFLDiskRaidState.class;
            }
        },
        raidTypeEnum {
            @Override
            public Class<?> getType() {
                return WAFLDiskRaidType.class;
            }
        },
        containerType {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        sSDDisksUsedForData {
            @Override
            public Class<?> getType() {
                return Set.class;
            }
        },
        fullName {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        usedBytes {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        vendorName {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        rpm {
            @Override
            public Class<?> getType() {
                return Integer.class;
            }
        },
        shelf {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        raidGroupName {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        isLocalAttach {
            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        sSDDisksUsedForCache {
            @Override
            public Class<?> getType() {
                return Set.class;
            }
        },
        impactedDisksByAggregateDegraded {
            @Override
            public Class<?> getType() {
                return Set.class;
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
        raidType {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        resourceType {
            @Override
            public Class<?> getType() {
                return ResourceType.class;
            }
        };
        
        /**
         * Being abstract, it forces every constant to supply a body with getType; a new constant
         * without one does not compile.
         */
        public abstract Class<?> getType();
        
        /**
         * Scans values() in declaration order with case-sensitive equals and returns null, not an
         * exception, when nothing matches; for example "rpm" yields rpm while "RPM" yields null. A
         * null fieldName throws NullPointerException because equals is called on it.
         */
        public static DiskLiveListDtoField fromFieldName(final String fieldName) {
            for (final DiskLiveListDtoField field : values()) {
            if (fieldName.equals(field.name())) {
                return field;
            }
        }
        
        return null;
        
    }
        
        /**
         * The default column name is the constant name itself, so totalBytes maps to totalBytes;
         * only the four reference fields override it with a Name suffix.
         */
        public String getColumnName() {
            return name();
        }
        
        /**
         * Only constants whose getType is ManagedObjectReferenceDto override this. Any other field
         * throws, so rpm gives IllegalStateException with the message "No id column for non
         * reference field rpm"; check the type before calling.
         */
        public String getReferredObjectIdColumnName() {
            throw new IllegalStateException("No id column for non reference field "
                    + name());
        }
        
    }
    
    /**
     * The class holds only static members, so instances come only from subclasses or code in this
     * package.
     */
    protected DiskLiveListDto_() {
    }
    
}
