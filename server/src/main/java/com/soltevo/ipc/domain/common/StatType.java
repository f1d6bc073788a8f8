/*
 * Enumerates the performance and capacity statistics the program knows, giving each a string code,
 * a distinct int code, a StatCategory and a StatUnit. getEnum turns an int code back into a
 * constant through the reverse lookup and falls back to UNKNOWN. Display text and unit labels come
 * from the common resource bundle, keyed by the constant's name. getDBUnit and getUIUnit derive
 * storage and display units from the category alone. getStatTypesForCategory groups constants by
 * category in a map that it fills on its first call and reuses afterwards.
 */
package com.soltevo.ipc.domain.common;

import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.narwhal.util.Unit;
import com.soltevo.narwhal.util.enums.EnumReverseLookup;
import com.soltevo.narwhal.util.enums.EnumReversible;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum StatType implements EnumReversible {

    /**
     * Fallback that getEnum returns whenever the lookup finds no constant; its code -1 sits
     * outside the positive range the other constants use.
     */
    UNKNOWN("unknown", -1, StatCategory.OTHER, StatUnit.OTHER),
    BANDWIDTH_UTILIZATION_PERCENT("bandwidthUtilizationPercent", 1, StatCategory.UTILIZATION, StatUnit.PERCENT),
    AVG_READ_IOPS("avgReadIOPS", 2, StatCategory.IOPS, StatUnit.IOPS),
    AVG_WRITE_IOPS("avgWriteIOPS", 3, StatCategory.IOPS, StatUnit.IOPS),
    /**
     * This constant is in the THROUGHPUT category, so getDBUnit gives BYTE and getUIUnit gives
     * MEGABYTE even though its statUnit is MBPS. The byte-per-second constants above get the same
     * pair.
     */
    AVG_TOTAL_MBPS("avgTotalMBPS", 4, StatCategory.THROUGHPUT, StatUnit.MBPS),
    AVG_READ_BYTES_PS("avgReadBytesPS", 5, StatCategory.THROUGHPUT, StatUnit.BPS),
    AVG_WRITE_BYTES_PS("avgWriteBytesPS", 6, StatCategory.THROUGHPUT, StatUnit.BPS),
    AVG_TOTAL_BYTES_PS("avgTotalBytesPS", 7, StatCategory.THROUGHPUT, StatUnit.BPS),
    /**
     * Int codes jump here from 7 to 9, and later skip 12, 13, 15, 16, 22 and 25 through 30. A new
     * constant must take a code no other constant uses, so that getEnum's reverse lookup stays
     * unambiguous.
     */
    CACHE_MISS_RATIO_PERCENT("percentCacheMissRatioPercent", 9, StatCategory.OTHER, StatUnit.PERCENT),
    TOTAL_ERRORS_PER_MIN("totalErrorsPerMinute", 10, StatCategory.OTHER, StatUnit.OTHER),
    AVG_QUEUE_DEPTH("avgQueueDepth", 11, StatCategory.OTHER, StatUnit.OTHER),
    UTILIZATION_PERCENT("utilizationPercent", 14, StatCategory.UTILIZATION, StatUnit.PERCENT),
    /**
     * statUnit and the category-derived units are set independently: for this LATENCY constant
     * statUnit is MSOP, labelled "ms/op", while getDBUnit returns MICROSECOND and getUIUnit
     * returns MILLISECOND.
     */
    SERVICE_TIME_MICROSEC_PER_OP("serviceTimeMicrosecPerOp", 17, StatCategory.LATENCY, StatUnit.MSOP),
    WAIT_TIME_MICROSEC_PER_OP("waitTimeMicrosecPerOp", 18, StatCategory.LATENCY, StatUnit.MSOP),
    AVG_TOTAL_IOPS("avgTotalIOPS", 19, StatCategory.IOPS, StatUnit.IOPS),
    AVG_LATENCY_MICROSEC_PER_OP("avgLatencyMicrosecPerOp", 20, StatCategory.LATENCY, StatUnit.MSOP),
    PERCENT_QUEUE_CONTRIBUTION("percentQueueContribution", 21, StatCategory.OTHER, StatUnit.PERCENT),
    CPU_UTILIZATION_PERCENT("cpuUtilizationPercent", 23, StatCategory.UTILIZATION, StatUnit.PERCENT),
    PERCENT_QOS_LIMIT("qosLimitPercent", 24, StatCategory.OTHER, StatUnit.PERCENT),
    AVAILABLE_SIZE_PERCENT("availableSizePercent", 31, StatCategory.OTHER, StatUnit.PERCENT),
    LAYOUT_FACTOR_PERCENT("layoutFactorPercent", 32, StatCategory.UTILIZATION, StatUnit.PERCENT),
    CLEAN_TIME_UTILIZATON_PERCENT("cleanTimeUtilizationPercent", 33, StatCategory.UTILIZATION, StatUnit.PERCENT),
    MAX_DATA_DISK_UTILIZATION_PERCENT("maxDataDiskUtilizationPercent", 34, StatCategory.UTILIZATION, StatUnit.PERCENT),
    GUARANTEED_READS_OPS("guaranteedReads", 35, StatCategory.IOPS, StatUnit.IOPS),
    GUARANTEED_WRITES_OPS("guaranteedWrites", 36, StatCategory.IOPS, StatUnit.IOPS),
    DISK_SHELF_FIBRE_CHANNEL_LOOP_UTILIATION_PERCENT("diskShelfFibreChannelLoopUtilizationPercent", 37, StatCategory.UTILIZATION, StatUnit.PERCENT),
    NODE_UTILIZATION_HA_PAIR_PERCENT("nodeUtilizationHAPairPercent", 38, StatCategory.UTILIZATION, StatUnit.PERCENT),
    /**
     * USED_HEADROOM is shared by many constants down to M_OPTIMAL_POINT_LATENCY, with PERCENT,
     * IOPS and MSOP units mixed. A lookup by this category therefore returns stats with different
     * StatUnits.
     */
    USED_HEADROOM("usedHeadroom", 39, StatCategory.USED_HEADROOM, StatUnit.PERCENT),
    USED_NODE_HA_HEADROOM("usedNodeHAHeadroom", 40, StatCategory.USED_HEADROOM, StatUnit.PERCENT),
    USED_HEADROOM_NO_INTERNAL_WORKLOADS("usedHeadroomNoInternalWorkloads", 41, StatCategory.USED_HEADROOM_NO_INTERNAL_WORKLOADS, StatUnit.PERCENT),
    HA_LATENCY_PROJECTION("HALatencyProjection", 42, StatCategory.HA_LATENCY_PROJECTION, StatUnit.PERCENT),
    HA_UTIL_PROJECTION("HAUtilProjection", 43, StatCategory.USED_HEADROOM, StatUnit.PERCENT),
    HA_OPS_PROJECTION("HAOpsProjection", 44, StatCategory.USED_HEADROOM, StatUnit.PERCENT),
    USED_HEADROOM_INTERNAL_WORKLOADS("usedHeadroomInternalWorkloads", 45, StatCategory.USED_HEADROOM, StatUnit.PERCENT),
    FREE_HEADROOM("freeHeadroom", 46, StatCategory.USED_HEADROOM, StatUnit.PERCENT),
    HA_USED_HEADROOM_NO_INTERNAL_WORKLOADS("HAUsedHeadroomNoInternalWorkloads", 47, StatCategory.USED_HEADROOM, StatUnit.PERCENT),
    HA_USED_HEADROOM_INTERNAL_WORKLOADS("HAUsedHeadroomInternalWorkloads", 48, StatCategory.USED_HEADROOM, StatUnit.PERCENT),
    HA_FREE_HEADROOM("haFreeHeadroom", 49, StatCategory.USED_HEADROOM, StatUnit.PERCENT),
    USED_HEADROOM_PARTNER_TAKEOVER("UsedHeadroomPartnerTakeover", 50, StatCategory.USED_HEADROOM, StatUnit.PERCENT),
    USED_HEADROOM_PARTNER_NO_INTERNAL_WORKLOADS("usedHeadroomPartnerNoInternalWorkloads", 51, StatCategory.USED_HEADROOM, StatUnit.PERCENT),
    USED_HEADROOM_PARTNER_INTERNAL_WORKLOADS("usedHeadroomPartnerInternalWorkloads", 52, StatCategory.USED_HEADROOM, StatUnit.PERCENT),
    FLASH_CACHE_READS_PERCENT("flashCacheReadsPercent", 53, StatCategory.FLASHCACHE_READS, StatUnit.PERCENT),
    AVAILABLE_OPS("availableOps", 54, StatCategory.USED_HEADROOM, StatUnit.IOPS),
    DBLADE_OPS("dbladeOps", 55, StatCategory.USED_HEADROOM, StatUnit.IOPS),
    USED_HEADROOM_PRIMARY_NO_INTERNAL_WORKLOADS("usedHeadroomPrimaryNoInternalWorkloads", 56, StatCategory.USED_HEADROOM, StatUnit.PERCENT),
    USED_HEADROOM_PRIMARY_INTERNAL_WORKLOADS("usedHeadroomPrimaryInternalWorkloads", 57, StatCategory.USED_HEADROOM, StatUnit.PERCENT),
    DBLADE_LATENCY("dbladeLatency", 58, StatCategory.USED_HEADROOM, StatUnit.MSOP),
    /**
     * MIN_IOPS and MIN_IOPS_PER_TB are the only members of MIN_THROUGHPUT, while their MAX_
     * counterparts fall under IOPS.
     */
    MIN_IOPS("minIops", 59, StatCategory.MIN_THROUGHPUT, StatUnit.IOPS),
    MAX_IOPS("maxIops", 60, StatCategory.IOPS, StatUnit.IOPS),
    IOPS_PER_TB("iopsPerTb", 61, StatCategory.IOPS, StatUnit.IOPS_PER_TB),
    MIN_IOPS_PER_TB("minIopsPerTb", 62, StatCategory.MIN_THROUGHPUT, StatUnit.IOPS_PER_TB),
    MAX_IOPS_PER_TB("maxIopsPerTb", 63, StatCategory.IOPS, StatUnit.IOPS_PER_TB),
    MAX_MBPS("maxMbps", 64, StatCategory.THROUGHPUT, StatUnit.MBPS),
    OB_OPTIMAL_POINT_OPS("obOptimalPointOps", 65, StatCategory.USED_HEADROOM, StatUnit.IOPS),
    OB_OPTIMAL_POINT_UTIL("obOptimalPointUtil", 66, StatCategory.USED_HEADROOM, StatUnit.PERCENT),
    OB_OPTIMAL_POINT_LATENCY("obOptimalPointLatency", 67, StatCategory.USED_HEADROOM, StatUnit.MSOP),
    M_OPTIMAL_POINT_OPS("mOptimalPointOps", 68, StatCategory.USED_HEADROOM, StatUnit.IOPS),
    M_OPTIMAL_POINT_UTIL("mOptimalPointUtil", 69, StatCategory.USED_HEADROOM, StatUnit.PERCENT),
    M_OPTIMAL_POINT_LATENCY("mOptimalPointLatency", 70, StatCategory.USED_HEADROOM, StatUnit.MSOP),
    /**
     * Placed in THROUGHPUT with unit MBPS, so it is listed with the throughput constants and
     * getDBUnit returns BYTE for it.
     */
    IOPS_WITH_BLOCKSIZE_PER_TB("iopsWithBlocksizePerTb", 71, StatCategory.THROUGHPUT, StatUnit.MBPS),
    LOGICAL_SIZE("logicalSize", 72, StatCategory.OTHER, StatUnit.OTHER),
    LOCAL_IOPS("localUserOps", 73, StatCategory.IOPS, StatUnit.IOPS),
    LOCAL_READ_IOPS("localUserReadOps", 74, StatCategory.IOPS, StatUnit.IOPS),
    LOCAL_WRITE_IOPS("localUserWriteOps", 75, StatCategory.IOPS, StatUnit.IOPS),
    LOCAL_OTHER_IOPS("localUserOtherOps", 76, StatCategory.IOPS, StatUnit.IOPS),
    /**
     * The STORAGE_CAPACITY constants from here to the end use StatUnit OTHER, except
     * CAPACITY_USED_PERCENT. getDBUnit and getUIUnit return null for all of them.
     */
    CAPACITY_USED("capacityUsed", 77, StatCategory.STORAGE_CAPACITY, StatUnit.OTHER),
    LOCAL_MBPS("localUserMbps", 78, StatCategory.THROUGHPUT, StatUnit.MBPS),
    LOCAL_READ_MBPS("localUserReadMbps", 79, StatCategory.THROUGHPUT, StatUnit.MBPS),
    LOCAL_WRITE_MBPS("localUserWriteMbps", 80, StatCategory.THROUGHPUT, StatUnit.MBPS),
    CAPACITY_USED_PERCENT("capacityUsedPercent", 81, StatCategory.STORAGE_CAPACITY, StatUnit.PERCENT),
    CAPACITY_TOTAL("capacityTotal", 82, StatCategory.STORAGE_CAPACITY, StatUnit.OTHER),
    CAPACITY_OVERFLOW("capacityOverflow", 83, StatCategory.STORAGE_CAPACITY, StatUnit.OTHER),
    CAPACITY_UNDERFLOW("capacityUnderflow", 84, StatCategory.STORAGE_CAPACITY, StatUnit.OTHER),
    /**
     * Efficiency abnormality (dimensionless ratio)
     */
    STORAGE_EFFICIENCY_ABNORMALITY("storageEfficiencyAbnormality", 85, StatCategory.STORAGE_CAPACITY, StatUnit.OTHER),
    /**
     * Average (arithmetic mean) efficiency relative to mean of 1.
     */
    STORAGE_EFFICIENCY_AVG("storageEfficiencyAvg", 86, StatCategory.STORAGE_CAPACITY, StatUnit.OTHER),
    /**
     * Efficiency variability (coefficient of variation)
     */
    STORAGE_EFFICIENCY_VARIABILITY("storageEfficiencyVariability", 87, StatCategory.STORAGE_CAPACITY, StatUnit.OTHER),
    SNAPSHOT_CAPACITY_USED("snapshotCapacityUsed", 88, StatCategory.STORAGE_CAPACITY, StatUnit.OTHER);

    /**
     * The bundle used to get the strings for each stat attribute
     */
    private static final String COMMON_BUNDLE = "i18n/common/common";

    //"<prefix> <StatsType> <Suffix (_UNIT)?>"
    private static final String STAT_PREFIX = "STAT_";
    private static final String STAT_UNIT_SUFIX = "_UNIT";

    /**
     * String code from the constructor, such as "avgTotalIOPS". value() returns it, but the bundle
     * keys are built from the constant name instead.
     */
    private final String value;
    /**
     * Numeric code returned by toInt, which getEnum resolves back to a constant.
     */
    private final int intValue;
    private final StatCategory statCategory;
    private final StatUnit statUnit;
    /**
     * Empty until the first getStatTypesForCategory call, which puts one list per StatCategory
     * into it; after that it is only read, never refilled.
     */
    private static final Map<StatCategory, List<StatType>> CATEGORY_STAT_TYPE_MAPPING = new HashMap<>();

    private StatType(final String str, final int intVal, final StatCategory statCat, final StatUnit unit) {
        value = str;
        intValue = intVal;
        statCategory = statCat;
        statUnit = unit;
    }

    /**
     * Declared after the constants, so it is created once all of them exist.
     */
    private static final EnumReverseLookup<StatType> MAP = new EnumReverseLookup<>(StatType.class);

    public static StatType getEnum(final int index) {
        final StatType enumValue = MAP.get(index);
        // A lookup miss comes back as null and is turned into UNKNOWN, so this method never
        // returns null.
        return enumValue == null ? UNKNOWN : enumValue;
    }

    public String value() {
        return value;
    }

    public StatCategory statCategory() {
        return statCategory;
    }

    public StatUnit statUnit() {
        return statUnit;
    }

    /**
     * Get the String to represent this stat to the user
     *
     * @return String with internationalization
     *
     * Looked up in the common bundle under "STAT_" followed by the enum's toString.
     */
    public String getDisplayString() {
        // toString is not overridden, so it yields the constant name: AVG_TOTAL_IOPS is looked up
        // as STAT_AVG_TOTAL_IOPS, not by its value string "avgTotalIOPS".
        return LoadBundle.getBundleValue(COMMON_BUNDLE, STAT_PREFIX + this.toString());
    }

    /**
     * Get the String to represent the unit to the user
     *
     * @return String with internationalization
     *
     * Looked up in the common bundle under "STAT_" followed by the enum's toString and "_UNIT".
     */
    public String getUnit() {
        // For AVG_TOTAL_IOPS the key becomes STAT_AVG_TOTAL_IOPS_UNIT. The label comes from the
        // bundle, not from statUnit or its name.
        return LoadBundle.getBundleValue(COMMON_BUNDLE, STAT_PREFIX + this.toString() + STAT_UNIT_SUFIX);
    }

    /**
     * Get the {@link Unit} in which this stat type is stored
     *
     * @return null if the stat type is not bandwidth or latency
     *
     * Latency is stored in {@link Unit#MICROSECOND}, bandwidth in {@link Unit#BYTE}.
     */
    public Unit getDBUnit() {
        // Only the category decides the unit, so SERVICE_TIME_MICROSEC_PER_OP,
        // WAIT_TIME_MICROSEC_PER_OP and AVG_LATENCY_MICROSEC_PER_OP all land here.
        if (statCategory == StatCategory.LATENCY) {
            return Unit.MICROSECOND;
        }

        // Every THROUGHPUT constant reports BYTE here, whether its statUnit is BPS or MBPS.
        if (statCategory == StatCategory.THROUGHPUT) {
            return Unit.BYTE;
        }

        // All other categories give null, IOPS and percentage stats among them, so callers must
        // handle a missing unit.
        return null;
    }

    /**
     * Get the {@link Unit} that we will use in the UI
     *
     * @return null if the stat type is not bandwidth or latency
     *
     * Bandwidth is a transfer rate, which this represents as {@link Unit#MEGABYTE}.
     */
    public Unit getUIUnit() {
        // Pairs with getDBUnit: MICROSECOND there matches MILLISECOND here, and BYTE matches
        // MEGABYTE. A new category that needs units must be added to both methods.
        if (statCategory == StatCategory.LATENCY) {
            return Unit.MILLISECOND;
        }

        if (statCategory == StatCategory.THROUGHPUT) {
            return Unit.MEGABYTE;
        }

        return null;
    }

    @Override
    public int toInt() {
        return this.intValue;
    }

    /**
     * @return List<StatType> corresponding to the user provided StatCategory
     */
    public static List<StatType> getStatTypesForCategory(StatCategory statCategory) {
        // The map is empty only before the first call, because the loop below puts an entry for
        // every StatCategory, including those whose list is empty.
        if (CATEGORY_STAT_TYPE_MAPPING.isEmpty()) {
            //This is the first call lets initialize the mapping
            final StatCategory[] statCategories = StatCategory.values();
            for (StatCategory category : statCategories) {
                CATEGORY_STAT_TYPE_MAPPING.put(category, getStatTypes(category));
            }
        }
        // Returns the cached list itself, so any change a caller makes to it is seen by later
        // callers. A null category finds no entry and yields null.
        return CATEGORY_STAT_TYPE_MAPPING.get(statCategory);
    }

    /**
     * @return List<StatType> corresponding to the user provided StatCategory
     */
    private static List<StatType> getStatTypes(StatCategory category) {
        final List<StatType> allStatTypes = new ArrayList<>();

        // Scans every constant once per category, keeping declaration order. For example, LATENCY
        // yields SERVICE_TIME_MICROSEC_PER_OP, WAIT_TIME_MICROSEC_PER_OP and
        // AVG_LATENCY_MICROSEC_PER_OP.
        for (StatType type : StatType.values()) {
            if (type.statCategory == category) {
                allStatTypes.add(type);
            }
        }
        return allStatTypes;
    }
}
