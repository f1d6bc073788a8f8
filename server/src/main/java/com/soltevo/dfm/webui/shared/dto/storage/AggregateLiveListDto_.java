/*
 * Lists the properties of AggregateLiveListDto in two forms: as String constants whose values
 * equal the property names, and as AggregateLiveListDtoField, an enum of typed field descriptors.
 * Each descriptor reports its value's Java type through getType and a column name through
 * getColumnName. Reference fields also report, through getReferredObjectIdColumnName, the column
 * that holds the referenced object's id. Exactly four reference fields, cluster, clusterNode,
 * vserver and volume, override both column methods. Every other constant keeps the enum defaults,
 * which use the plain name and throw on an id-column request. fromFieldName turns a property name
 * back into its descriptor.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto_;

/**
 * Extends ManagedObjectDto_ and is marked IsSerializable so GWT RPC accepts it; apart from its
 * constructor, all its members are static.
 */
public class AggregateLiveListDto_ extends ManagedObjectDto_ implements com.google.gwt.user.client.rpc.IsSerializable
{
    /**
     * Each constant's value is exactly its own name; for example, dfBytesTotal holds
     * "dfBytesTotal". It therefore equals the matching enum constant's name() and can be passed to
     * fromFieldName.
     */
    public static final String cluster = "cluster";
    public static final String dfBytesTotal = "dfBytesTotal";
    public static final String isRootAggregate = "isRootAggregate";
    public static final String aggregateDerivedType = "aggregateDerivedType";
    public static final String raidStatus = "raidStatus";
    public static final String isCftPrecommit = "isCftPrecommit";
    public static final String usedExternalTierCapacity = "usedExternalTierCapacity";
    public static final String resyncPercent = "resyncPercent";
    public static final String totalDataReductionEfficiencyRatio = "totalDataReductionEfficiencyRatio";
    public static final String snapLockType = "snapLockType";
    public static final String assignedAggregates = "assignedAggregates";
    public static final String totalStorageEfficiencyRatio = "totalStorageEfficiencyRatio";
    public static final String versionGeneration = "versionGeneration";
    public static final String impactedAggregatesBySomeDiskFailed = "impactedAggregatesBySomeDiskFailed";
    public static final String mirrorStatusRaw = "mirrorStatusRaw";
    public static final String dfBytesAvail = "dfBytesAvail";
    public static final String vserver = "vserver";
    public static final String impactedAggregatesByDiskFailed = "impactedAggregatesByDiskFailed";
    public static final String isHybridEnabled = "isHybridEnabled";
    public static final String state = "state";
    public static final String versionMajor = "versionMajor";
    public static final String versionMinor = "versionMinor";
    public static final String dfBytesAvailPercent = "dfBytesAvailPercent";
    public static final String dfBytesUsedPercent = "dfBytesUsedPercent";
    public static final String version = "version";
    public static final String clusterNode = "clusterNode";
    public static final String volume = "volume";
    public static final String dfBytesUsed = "dfBytesUsed";
    public static final String resourcePoolId = "resourcePoolId";
    public static final String dfBytesTotalCommitted = "dfBytesTotalCommitted";
    public static final String raidType = "raidType";
    /**
     * Declaration order here differs from the DTO's field order and fixes values() and ordinal(),
     * so reordering changes both. The enum also covers names without a String constant above, such
     * as id, objectId, name, fullName, type, healthStatus and resourceType.
     */
    public static enum AggregateLiveListDtoField implements com.soltevo.dfm.webui.shared.dto.DtoField
    {
        /**
         * Each constant overrides getType to return the class of its value; enum and DTO types are
         * given as their own classes.
         */
        aggregateDerivedType
        {
            @Override
            public Class<?> getType() {
                return com.soltevo.dfm.entity.inventory.ontap.storage.AggregateDerivedType.class;
            }
        },
        dfBytesTotal
        {
            @Override
            public Class<?> getType() {
                return java.lang.Long.class;
            }
        },
        /**
         * Reports Boolean.class although the DTO field is a primitive boolean, so callers see the
         * boxed type.
         */
        isRootAggregate
        {
            @Override
            public Class<?> getType() {
                return java.lang.Boolean.class;
            }
        },
        /**
         * Reference field: the column name is the property name plus Name, giving clusterName, and
         * the id column is the name plus Id, giving clusterId.
         */
        cluster
        {
            @Override
            public String getColumnName() {
                return name()+"Name";
            }
            @Override
            public String getReferredObjectIdColumnName() {
                return name()+"Id";
            }
            @Override
            public Class<?> getType() {
                return com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto.class;
            }
        },
        raidStatus
        {
            @Override
            public Class<?> getType() {
                return com.soltevo.dfm.entity.inventory.ontap.storage.AggregateRaidState.class;
            }
        },
        isCftPrecommit
        {
            @Override
            public Class<?> getType() {
                return java.lang.Boolean.class;
            }
        },
        usedExternalTierCapacity
        {
            @Override
            public Class<?> getType() {
                return java.lang.Long.class;
            }
        },
        resyncPercent
        {
            @Override
            public Class<?> getType() {
                return java.lang.Integer.class;
            }
        },
        totalDataReductionEfficiencyRatio
        {
            @Override
            public Class<?> getType() {
                return java.lang.String.class;
            }
        },
        type
        {
            @Override
            public Class<?> getType() {
                return java.lang.String.class;
            }
        },
        snapLockType
        {
            @Override
            public Class<?> getType() {
                return com.soltevo.dfm.entity.inventory.ontap.storage.SnapLockType.class;
            }
        },
        /**
         * Set-valued fields report the raw Set class, so getType carries no element type.
         */
        assignedAggregates
        {
            @Override
            public Class<?> getType() {
                return java.util.Set.class;
            }
        },
        totalStorageEfficiencyRatio
        {
            @Override
            public Class<?> getType() {
                return java.lang.String.class;
            }
        },
        /**
         * Reports Integer.class although the DTO stores a primitive int.
         */
        versionGeneration
        {
            @Override
            public Class<?> getType() {
                return java.lang.Integer.class;
            }
        },
        impactedAggregatesBySomeDiskFailed
        {
            @Override
            public Class<?> getType() {
                return java.util.Set.class;
            }
        },
        mirrorStatusRaw
        {
            @Override
            public Class<?> getType() {
                return java.lang.String.class;
            }
        },
        dfBytesAvail
        {
            @Override
            public Class<?> getType() {
                return java.lang.Long.class;
            }
        },
        impactedAggregatesByDiskFailed
        {
            @Override
            public Class<?> getType() {
                return java.util.Set.class;
            }
        },
        /**
         * Uses the same Name/Id column scheme as cluster, giving vserverName and vserverId.
         */
        vserver
        {
            @Override
            public String getColumnName() {
                return name()+"Name";
            }
            @Override
            public String getReferredObjectIdColumnName() {
                return name()+"Id";
            }
            @Override
            public Class<?> getType() {
                return com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto.class;
            }
        },
        isHybridEnabled
        {
            @Override
            public Class<?> getType() {
                return java.lang.Boolean.class;
            }
        },
        state
        {
            @Override
            public Class<?> getType() {
                return com.soltevo.dfm.webui.shared.dto.storage.ObjectState.class;
            }
        },
        /**
         * Identifier descriptors id and objectId are typed Long.
         */
        id
        {
            @Override
            public Class<?> getType() {
                return java.lang.Long.class;
            }
        },
        versionMajor
        {
            @Override
            public Class<?> getType() {
                return java.lang.Integer.class;
            }
        },
        versionMinor
        {
            @Override
            public Class<?> getType() {
                return java.lang.Integer.class;
            }
        },
        objectId
        {
            @Override
            public Class<?> getType() {
                return java.lang.Long.class;
            }
        },
        /**
         * Percent descriptors report Double, matching the DTO's boxed Double fields.
         */
        dfBytesAvailPercent
        {
            @Override
            public Class<?> getType() {
                return java.lang.Double.class;
            }
        },
        dfBytesUsedPercent
        {
            @Override
            public Class<?> getType() {
                return java.lang.Double.class;
            }
        },
        fullName
        {
            @Override
            public Class<?> getType() {
                return java.lang.String.class;
            }
        },
        /**
         * Reports the Version class, separate from the three Integer version parts.
         */
        version
        {
            @Override
            public Class<?> getType() {
                return com.soltevo.dfm.webui.shared.dto.Version.class;
            }
        },
        /**
         * Gives clusterNodeName and clusterNodeId.
         */
        clusterNode
        {
            @Override
            public String getColumnName() {
                return name()+"Name";
            }
            @Override
            public String getReferredObjectIdColumnName() {
                return name()+"Id";
            }
            @Override
            public Class<?> getType() {
                return com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto.class;
            }
        },
        /**
         * Gives volumeName and volumeId.
         */
        volume
        {
            @Override
            public String getColumnName() {
                return name()+"Name";
            }
            @Override
            public String getReferredObjectIdColumnName() {
                return name()+"Id";
            }
            @Override
            public Class<?> getType() {
                return com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto.class;
            }
        },
        dfBytesUsed
        {
            @Override
            public Class<?> getType() {
                return java.lang.Long.class;
            }
        },
        healthStatus
        {
            @Override
            public Class<?> getType() {
                return com.soltevo.dfm.webui.shared.dto.storage.HealthStatus.class;
            }
        },
        resourcePoolId
        {
            @Override
            public Class<?> getType() {
                return java.lang.Long.class;
            }
        },
        name
        {
            @Override
            public Class<?> getType() {
                return java.lang.String.class;
            }
        },
        dfBytesTotalCommitted
        {
            @Override
            public Class<?> getType() {
                return java.lang.Long.class;
            }
        },
        raidType
        {
            @Override
            public Class<?> getType() {
                return com.soltevo.dfm.webui.shared.dto.storage.RaidType.class;
            }
        },
        resourceType
        {
            @Override
            public Class<?> getType() {
                return com.soltevo.dfm.api.ResourceType.class;
            }
        };
        /**
         * Scans linearly in declaration order, comparing against name(). Matching is exact and
         * case-sensitive: "dfBytesTotal" finds dfBytesTotal, while "dfbytestotal" returns null. A
         * null fieldName throws NullPointerException, because equals is called on it.
         */
        public static AggregateLiveListDtoField fromFieldName(String fieldName) {
            for(AggregateLiveListDtoField field: values()) {
                if(fieldName.equals(field.name())) {
                    return field;
                }
            }
            // Returns null rather than throwing for an unknown name, so callers must check the
            // result before use.
            return null;
        }
        /**
         * Default for non-reference fields: the column is named like the property, so raidType
         * gives raidType.
         */
        @Override
        public String getColumnName() {
            return name();
        }
        /**
         * Non-reference fields have no id column, so this always throws for them; for example,
         * dfBytesUsed gives "No id column for non reference field dfBytesUsed". Only the four
         * reference constants override it.
         */
        @Override
        public String getReferredObjectIdColumnName() {
            throw new IllegalStateException("No id column for non reference field " + name());
        }
        /**
         * Abstract, so every constant must supply its own body; a new constant without getType
         * does not compile.
         */
        public abstract Class<?> getType();
    }
    /**
     * The protected constructor keeps the class from being instantiated outside its package or
     * subclasses.
     */
    protected AggregateLiveListDto_()
    {
    }
}
