/*
 * Holds the names and enums that the version 17 migrations use for events and inventory view
 * exports. Each event type string is paired with an internal name and a unique name for its
 * warning variant and its cleared variant. Severity ties each level to an ImpactLevel that is
 * fixed when the constant is built. The class is abstract and its only constructor is private, so
 * other code reads its members statically and cannot create an instance.
 */
package com.soltevo.dfm.migrations.versions.version17;

/**
 * Constants and enumerations for use with event management.
 */
public abstract class Version17EventConstants {

    /**
     * The impact level is set per constant: NORMAL and INFORMATION give EVENT, WARNING and ERROR
     * give RISK, and CRITICAL gives INCIDENT.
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
            return this.impactLevel;
        }
    }


    public enum Category {
        PERFORMANCE_INCIDENT, CLUSTER_CAPACITY_TIER_PLANNING;
    }

    public enum ImpactLevel {
        EVENT, RISK, INCIDENT
    }

    public enum ImpactArea {
        AVAILABILITY,
        CAPACITY,
        CONFIGURATION,
        PERFORMANCE,
        SECURITY, PROTECTION
    }

    /**
     * The capacity imbalance and storage tier mismatch events use the same internal names,
     * "warning" and "incident-cleared", so only their unique names tell the two apart.
     */
    public static final String CAPACITY_IMBALANCE_TYPE = "capacity.imbalance";

    public static final String CAPACITY_IMBALANCE_WARNING_INTERNAL = "warning";
    public static final String CAPACITY_IMBALANCE_WARNING_UNIQUE = "capacity-imbalance-warning";

    public static final String CAPACITY_IMBALANCE_CLEARED_INTERNAL = "incident-cleared";
    public static final String CAPACITY_IMBALANCE_CLEARED_UNIQUE = "capacity-imbalance-cleared";

    /**
     * The tier planning event differs from the other event groups in two ways: it has a display
     * name, and its internal names are camel case.
     */
    public static final String VOLUME_FP_TIER_PLANNING_EVENT_NAME = "Storage Tier Policy Mismatch Detected";
    public static final String VOLUME_FP_TIER_PLANNING_EVENT_TYPE = "volume.fp.tier.planning";

    public static final String VOLUME_FP_TIER_PLANNING_WARNING_INTERNAL = "volumeFPTierPlanningWarning";
    public static final String VOLUME_FP_TIER_PLANNING_WARNING_UNIQUE = "volume-fp-tier-planning-warning";

    public static final String VOLUME_FP_TIER_PLANNING_CLEARED_INTERNAL = "volumeFPTierPlanningCleared";
    public static final String VOLUME_FP_TIER_PLANNING_CLEARED_UNIQUE = "volume-fp-tier-planning-cleared";

    public static final String CAPACITY_CATEGORY = "Capacity";

    public static final String VOLUME_STORAGE_TIER_MISMATCH_DETECTED_EVENT_TYPE = "volume.storage.tier.mismatch.detected";

    public static final String VOLUME_STORAGE_TIER_MISMATCH_DETECTED_WARNING_INTERNAL = "warning";
    public static final String VOLUME_STORAGE_TIER_MISMATCH_DETECTED_WARNING_UNIQUE = "volume-storage-tier-mismatch-detected-warning";

    public static final String VOLUME_STORAGE_TIER_MISMATCH_DETECTED_CLEARED_INTERNAL = "incident-cleared";
    public static final String VOLUME_STORAGE_TIER_MISMATCH_DETECTED_CLEARED_UNIQUE = "volume-storage-tier-mismatch-detected-cleared";

    /**
     * This represents the possible formats a user can choose from
     * while exporting an inventory view report.
     */
    public static enum InventoryViewFormat {
        /**
         * AddExcelToInventoryViewReport writes name() of these constants as the reportType column,
         * so renaming a constant changes the stored text.
         */
        PDF, CSV, EXCEL
    }

    /**
     * private constructor to prevent instantiation of this class.
     */
    private Version17EventConstants() {
    }

}
