/*
 * Defines event constants for version 10 migrations: type keys with their value strings, display
 * names and hyphenated unique names, plus enums for category, impact area, severity and impact
 * level. Severity ties each level to an ImpactLevel, so a caller can get the impact level from a
 * severity alone without a separate lookup table. The class holds no state, and the private
 * constructor keeps it from being instantiated.
 */
package com.soltevo.dfm.migrations.versions.version10;

public abstract class Version10EventConstants {
    public static final String UNIFIED_MANAGER_DATA_TYPE = "unified.manager.data";
    public static final String UNIFIED_MANAGER_DATA_VALUE_MISSING_HEADROOM_DATA = "missingHeadroomData";
    public static final String UNIFIED_MANAGER_DATA_VALUE_MISSING_HEADROOM_AND_PERFORMANCE_DATA_SINGLE = "missingHeadroomAndPerformanceDataSingle";
    public static final String UNIFIED_MANAGER_DATA_VALUE_MISSING_HEADROOM_AND_PERFORMANCE_DATA_MULTIPLE = "missingHeadroomAndPerformanceDataMultiple";
    public static final String UNIFIED_MANAGER_DATA_VALUE_NORMAL = "normal";
    public static final String UNIFIED_MANAGER_DATA_VALUE_MISSING_ANALYZE = "missingAnalyze";
    public static final String UNIFIED_MANAGER_DATA_VALUE_MISSING_COLLECTION = "missingCollection";

    public static final String UNIFIED_MANAGER_DISK_SPACE_TYPE = "unified.manager.disk.space";
    public static final String UNIFIED_MANAGER_DISK_SPACE_VALUE_RUNNING_OUT_OF_DISK_SPACE_WARNING = "runningOutOfDiskSpaceWarning";
    public static final String UNIFIED_MANAGER_DISK_SPACE_VALUE_RUNNING_OUT_OF_DISK_SPACE_CRITICAL = "runningOutOfDiskSpaceCritical";
    public static final String UNIFIED_MANAGER_DISK_SPACE_VALUE_NEARLY_FULL = "nearlyFull";
    public static final String UNIFIED_MANAGER_DISK_SPACE_VALUE_FULL = "full";
    public static final String UNIFIED_MANAGER_DISK_SPACE_VALUE_NORMAL = "normal";

    /**
     * Display strings such as this one use capitalized words, type keys use dotted lowercase, and
     * values use camelCase.
     */
    public static final String CAPACITY = "Capacity";
    
    public static final String CLUSTER_FABRICPOOL_LICENSE_CAPACITY_LIMITS_EXCEEDED_NAME = "Cluster FabricPool License Capacity Limits Exceeded";
    
    public static final String CLUSTER_FABRICPOOL_LICENSE_CAPACITY_LIMITS_EXCEEDED = "cluster.fabricpool.license.capacity.limits.exceeded";
    /**
     * The normal value for this type is 'ok', not 'normal' as for the data and disk space types,
     * so code that compares values must not assume one shared normal string.
     */
    public static final String CLUSTER_FABRICPOOL_LICENSE_CAPACITY_LIMITS_EXCEEDED_FULL = "full";
    public static final String CLUSTER_FABRICPOOL_LICENSE_CAPACITY_LIMITS_EXCEEDED_NORMAL = "ok";

    public static final String EXTERNAL_CAPACITY_TIER_AVAILABILITY = "external.capacity.tier.availability";
    public static final String EXTERNAL_CAPACITY_TIER_AVAILABLITY_UNAVAILABLE = "unavailable";
    public static final String EXTERNAL_CAPACITY_TIER_AVAILABLITY_AVAILABLE = "available";
    public static final String EXTERNAL_CAPACITY_TIER_AVAILABLITY_PARTIALLY_AVAILABLE = "partiallyAvailable";
    /**
     * Unique names are hyphenated and worded differently from the values: unavailable pairs with
     * unreachable, available with reachable, and partiallyAvailable with partially-reachable.
     */
    public static final String EXTERNAL_CAPACITY_TIER_AVAILABLITY_UNAVAILABLE_UNIQUE_NAME = "external-capacity-tier-unreachable";
    public static final String EXTERNAL_CAPACITY_TIER_AVAILABLITY_AVAILABLE_UNIQUE_NAME = "external-capacity-tier-reachable";
    public static final String EXTERNAL_CAPACITY_TIER_AVAILABLITY_PARTIALLY_AVAILABLE_UNIQUE_NAME = "external-capacity-tier-partially-reachable";
    /**
     * This resource type key has the same lowercase underscore form as the version 1 resource
     * types.
     */
    public static final String RESOURCE_TYPE_OBJECT_STORE = "aggregate_object_store";
    public static final String EXTERNAL_CAPACITY_TIER_AVAILABILITY_NAME = "External Capacity Tier Availability";
    public static final String AGGREGATE_AVAILABILITY = "Aggregate Availability";

    public enum Category {
        UNIFIED_MANAGER_MISSING_DATA,
        UNIFIED_MANAGER_RUNNING_OUT_OF_DISK_SPACE,
        CLUSTER_FABRICPOOL_LICENSE_CAPACITY_LIMITS_EXCEEDED,
        EXTERNAL_CAPACITY_TIER_AVAILABILITY,
        OTHERS // a catch all. Refrain from using this if possible
    }

    public enum ImpactArea {
        AVAILABILITY,
        CAPACITY,
        CONFIGURATION,
        PROTECTION,
    }

    /**
     * Maps five severities onto three impact levels: NORMAL and INFORMATION to EVENT, WARNING and
     * ERROR to RISK, and CRITICAL alone to INCIDENT.
     */
    public enum Severity {
        NORMAL(ImpactLevel.EVENT),
        INFORMATION(ImpactLevel.EVENT),
        WARNING(ImpactLevel.RISK),
        ERROR(ImpactLevel.RISK),
        CRITICAL(ImpactLevel.INCIDENT);

        private final ImpactLevel impactLevel;

        private Severity(ImpactLevel impactLevel) {
            this.impactLevel = impactLevel;
        }

        public ImpactLevel getImpactLevel() {
            return impactLevel;
        }
    }

    /**
     * The declaration order gives EVENT ordinal 0, RISK 1 and INCIDENT 2, so compareTo ranks
     * INCIDENT highest; reordering the constants changes that ranking.
     */
    public enum ImpactLevel {
        EVENT,
        RISK,
        INCIDENT;
    }

    private Version10EventConstants() {

    }
}
