/*
 * Names each error category that a user may choose to ignore, pairing a fixed hyphenated key with
 * a bit mask of the migration types it applies to. Lookups match a key string against every
 * constant in declaration order, and isApplicableForMigrationMethod tests one migration type's bit
 * against the mask. The key strings are the form used outside the enum, and the constant names are
 * used inside it.
 */
package com.soltevo.transition.common.ignorableerrors;

import com.soltevo.transition.common.shared.utils.MigrationType;

import org.apache.commons.lang.StringUtils;

public enum EIgnorableCategory {

    /**
     * The entries from here to IC_LIFS_REQUIREMENT apply to CBT only, except SLAG_SETTINGS, whose
     * mask ORs the CBT and CFT bits.
     */
    IGNORE_PING_CHECK_FROM_IC_LIFS_TO_7MODE("ignore-ping-check-from-ic-lifs-to-7mode", MigrationType.CBT.getBitValue()),

    IGNORE_SECONDARY_SNAPMIRROR_SOURCE_CHECK("ignore-secondary-snapmirror-source-check", MigrationType.CBT
        .getBitValue()),

    SLAG_SETTINGS("slag-on-source", MigrationType.CBT.getBitValue() | MigrationType.CFT.getBitValue()),

    IC_LIFS_REQUIREMENT("ic-lifs-requirement", MigrationType.CBT.getBitValue()),

    /**
     * This entry and the ones down to IGNORE_VSERVER_NAME_CONTAINS_DOT set both the CBT and CFT
     * bits.
     */
    IGNORE_CIFS_FOR_MIXED_NTFS_VOLUMES("ignore-cifs-for-ntfs-mixed-volumes", MigrationType.CBT.getBitValue()
        | MigrationType.CFT.getBitValue()),

    CIFS_WORKGROUP_AUTH("cifs-workgroup-auth", MigrationType.CBT.getBitValue() | MigrationType.CFT.getBitValue()),
    NFS_QTREES_EXPORTED("nfs-qtrees-exported", MigrationType.CBT.getBitValue() | MigrationType.CFT.getBitValue()),

    IGNORE_CONFIGURATION_LIMITS_CHECK("ignore-configuration-limits-check", MigrationType.CBT.getBitValue()
        | MigrationType.CFT.getBitValue()),

    IGNORE_CIFS_AD_DOMAIN_MISMATCH("ignore-cifs-ad-domain-mismatch", MigrationType.CBT.getBitValue()
        | MigrationType.CFT.getBitValue()),

    IGNORE_VSERVER_NAME_CONTAINS_DOT("ignore-vserver-name-contains-dot", MigrationType.CBT.getBitValue()
        | MigrationType.CFT.getBitValue()),

    /**
     * From here to the end of the list, every entry applies to CFT only.
     */
    IGNORE_SOURCE_SINGLE_PATH("ignore-source-not-multipath", MigrationType.CFT.getBitValue()),

    IGNORE_TARGET_SINGLE_PATH("ignore-target-not-multipath", MigrationType.CFT.getBitValue()),

    IGNORE_SOURCE_STORAGE_FAULT("ignore-source-storage-fault", MigrationType.CFT.getBitValue()),

    IGNORE_TARGET_STORAGE_FAULT("ignore-target-storage-fault", MigrationType.CFT.getBitValue()),

    IGNORE_TARGET_PORT_REQUIREMENT("ignore-target-port-requirement", MigrationType.CFT.getBitValue()),

    IGNORE_AGGR_SPACE_LESS_THAN_5_PERCENT("ignore-aggr-space-less-than-5-percent", MigrationType.CFT.getBitValue()),

    IGNORE_AGGR_SNAPSHOT_SPILL_MORE_THAN_4_PERCENT("ignore-aggr-snapshot-spill-more-than-4-percent",
        MigrationType.CFT.getBitValue()),

    IGNORE_AGGR_LOGICAL_SPACE_MORE_THAN_97_PERCENT("ignore-aggr-logical-space-more-than-97-percent",
        MigrationType.CFT.getBitValue()),

    IGNORE_AGGR_PHYSICAL_SPACE_MORE_THAN_89_PERCENT_AND_SNAPSHOT_SPILL(
        "ignore-aggr-physical-space-more-than-89-percent-and-snapshot-spill", MigrationType.CFT.getBitValue()),

    IGNORE_VOLUMES_WITH_DISABLED_GUARANTEES("ignore-volumes-with-disabled-guarantees", MigrationType.CFT.getBitValue()),

    IGNORE_VOLUMES_WITH_FILE_GUARANTEE("ignore-volumes-with-file-guarantee", MigrationType.CFT.getBitValue()),

    IGNORE_DISK_VISIBILITY_FROM_ONE_NODE("ignore-disk-visibility-from-one-node", MigrationType.CFT.getBitValue()),

    IGNORE_MISSING_DISKS("ignore-missing-disks", MigrationType.CFT.getBitValue()),

    IGNORE_MISSING_SPARE_DISKS("ignore-missing-spare-disks", MigrationType.CFT.getBitValue()),

    COMMIT_OFFLINE_AGGREGATES("commit-offline-aggregates", MigrationType.CFT.getBitValue()),

    DELETE_AGGREGATES_32BIT_SNAPSHOTS_DURING_IMPORT("delete-aggregates-32bit-snapshots-during-import", MigrationType
        .CFT.getBitValue()),

    TRANSITION_DIRTY_AGGREGATES_DURING_IMPORT("transition-dirty-aggregates-during-import",
        MigrationType.CFT.getBitValue()),

    DELETE_VOLUMES_32BIT_SNAPSHOTS_DURING_IMPORT("delete-volumes-32bit-snapshots-during-import", MigrationType.CFT
        .getBitValue()),

    TRANSITION_DIRTY_VOLUMES_DURING_IMPORT("transition-dirty-volumes-during-import", MigrationType.CFT.getBitValue()),

    TRANSITION_OFFLINE_VOLUMES_DURING_IMPORT("transition-offline-volumes-during-import", MigrationType.CFT.getBitValue()),

    TRANSITION_RESTRICTED_VOLUMES_DURING_IMPORT("transition-restricted-volumes-during-import",
        MigrationType.CFT.getBitValue());

    /**
     * Enum constants are serialized by name alone, so these fields are never written, whether
     * marked transient or not.
     */
    private final transient String categroyString;

    private final transient int applicableMigrationMethods;

    EIgnorableCategory(final String categoryStrig, final int applicableMigrationMethods) {
        this.categroyString = categoryStrig;
        this.applicableMigrationMethods = applicableMigrationMethods;
    }


    public String getCategroyString() {
        return this.categroyString;
    }

    /**
     * Compares with StringUtils.equals, which treats null as equal only to null; no constant has a
     * null key, so a null argument returns false. The match is exact and case-sensitive, so
     * "Slag-On-Source" is rejected.
     */
    public static boolean isValidCategory(final String categroyString) {

        boolean isValid = false;

        for (final EIgnorableCategory category : EIgnorableCategory.values()) {

            if (StringUtils.equals(categroyString, category.getCategroyString())) {

                isValid = true;

                break;
            }
        }

        return isValid;

    }

    /**
     * Uses the same exact match as isValidCategory, but returns the constant itself or null when
     * nothing matches, so callers must check for null.
     */
    public static EIgnorableCategory getIgnorableCategoryEnum(final String categroyString) {

        EIgnorableCategory eIgnorableCategory = null;

        for (final EIgnorableCategory category : EIgnorableCategory.values()) {

            if (StringUtils.equals(categroyString, category.getCategroyString())) {

                eIgnorableCategory = category;

                break;
            }
        }

        return eIgnorableCategory;

    }

    public int getApplicableMigrationMethods() {
        return this.applicableMigrationMethods;
    }

    /**
     * ANDs the mask with the type's bit. For SLAG_SETTINGS, with mask CBT|CFT, asking for CFT
     * leaves the CFT bit set, so the result is true. For IC_LIFS_REQUIREMENT, with mask CBT only,
     * the same question gives zero and returns false.
     */
    public boolean isApplicableForMigrationMethod(final MigrationType migrationType) {
        return (this.getApplicableMigrationMethods() & migrationType.getBitValue()) > 0;
    }

}
