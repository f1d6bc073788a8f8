/*
 * Models a QoS policy group and parses its minimum and maximum throughput strings into typed
 * settings at construction. Each limit string is a comma-separated list such as
 * "1000IOPS,100MB/S"; getThroughputValues splits it, detects each token's unit by suffix,
 * normalizes IOPS per capacity to IOPS/TB and data rates to MB/S, and keeps at most one value per
 * throughput type. The block size, defaulting to ANY, must be known before parsing because it adds
 * a block-size-scaled IOPS/TB entry. A name starting with NSLM also yields an expected latency.
 */
package com.soltevo.ipc.domain.resource;

import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QosPolicyGroup extends Element {
    private static final Logger LOG = LoggerFactory.getLogger(QosPolicyGroup.class);

    private static final String NONE = "NONE";
    private static final String INF = "INF";
    /**
     * Every unit conversion scales by BASE raised to the difference of two unit powers.
     */
    public static final int BASE = 10;

    private final String policyGroupClass;

    private final long updateTime;
    private final String minThroughputString;
    private final String maxThroughputString;
    /**
     * Parsed forms of the limit strings; they are transient, so Java serialization skips them
     * while the raw strings are kept.
     */
    private final transient QosPolicyXputSettings minXputSettings;
    private final transient QosPolicyXputSettings maxXputSettings;
    private final boolean isAdaptive;
    private final boolean isShared;

    private final AdaptiveQosCapacityUnit capacityUnit;

    private final Boolean enforceFloor;
    private final Float minIopsAllocation;
    private final AllocationType allocationType;
    private final AllocationType minAllocationType;
    private final BlockSize blockSize;
    private Float expectedLatency;

    /**
     * Groups units so that each parsed string keeps at most one entry per type.
     */
    enum ThroughputType {
        IOPS, DATA_PER_SEC, IOPS_PER_CAPACITY, IOPS_AND_BLOCKSIZE_PER_CAPACITY;
    }

    /**
     * Declaration order matters: units are matched by suffix in this order and the first hit wins,
     * so B/S must stay last or it would claim strings like 100MB/S. Power is the base-10 exponent
     * relative to the group's base unit, e.g. GB/S is 10^9 against B/S and IOPS/GB is 10^3 against
     * IOPS/TB.
     */
    public enum QosPolicyGroupUnit {
        IOPS(ThroughputType.IOPS, "IOPS", 0), IOPS_PER_GB(ThroughputType.IOPS_PER_CAPACITY, "IOPS/GB", 3), IOPS_PER_TB(
                ThroughputType.IOPS_PER_CAPACITY, "IOPS/TB", 0), IOPS_AND_BLOCKSIZE_PER_TB(
                        ThroughputType.IOPS_AND_BLOCKSIZE_PER_CAPACITY, "IOPS/TB with Block Size", 0), KBPS(
                                ThroughputType.DATA_PER_SEC, "KB/S", 3), MBPS(ThroughputType.DATA_PER_SEC, "MB/S",
                                        6), GBPS(ThroughputType.DATA_PER_SEC, "GB/S", 9), TBPS(
                                                ThroughputType.DATA_PER_SEC, "TB/S", 12), PBPS(
                                                        ThroughputType.DATA_PER_SEC, "PB/S", 15), EBPS(
                                                                ThroughputType.DATA_PER_SEC, "EB/S", 18), BPS(
                                                                        ThroughputType.DATA_PER_SEC, "B/S", 0);

        private ThroughputType type;
        private String value;
        private int power;

        QosPolicyGroupUnit(ThroughputType type, String value, int power) {
            this.type = type;
            this.value = value;
            this.power = power;
        }

        /**
         * Visible only inside this class, where the parser branches on it.
         */
        private ThroughputType getType() {
            return type;
        }

        public String getValue() {
            return value;
        }

        public int getPower() {
            return power;
        }

    }

    public enum AdaptiveQosCapacityUnit {
        NOT_MAPPED, GB, TB;

        private static final Logger LOG = LoggerFactory.getLogger(AdaptiveQosCapacityUnit.class);

        /**
         * Matches the exact, case-sensitive constant name; null gives null, and an unknown name is
         * logged and also gives null rather than NOT_MAPPED.
         */
        public static AdaptiveQosCapacityUnit getByName(String name) {
            if (name == null) {
                return null;
            }
            try {
                return AdaptiveQosCapacityUnit.valueOf(name);
            } catch (Exception ex) {
                LOG.error("Failed to find AdaptiveQosCapacityUnit with name {}", name);
                return null;
            }
        }
    }

    public enum AllocationType {
        NOT_MAPPED, ALLOCATED_SPACE, USED_SPACE;

        private static final Logger LOG = LoggerFactory.getLogger(AllocationType.class);

        /**
         * Same rule as the capacity unit lookup: exact case-sensitive match, and null for null or
         * unknown input, with unknown names logged.
         */
        public static AllocationType getByName(String name) {
            if (name == null) {
                return null;
            }
            try {
                return AllocationType.valueOf(name);
            } catch (Exception ex) {
                LOG.error("Failed to find AllocationType with name {}", name);
                return null;
            }
        }
    }

    public enum BlockSize {
        /**
         * Size is the block size in bytes; ANY uses Long.MAX_VALUE as its size.
         */
        ANY("ANY", Long.MAX_VALUE), TEST_BS_1K("1K", 1024L), BS_4K("4K", 4096L), BS_8K("8K", 8192L), BS_16K("16K",
                16384L), BS_32K("32K", 32768L), BS_64K("64K", 65536L), BS_128K("128K", 131072L);

        private static final Logger LOG = LoggerFactory.getLogger(BlockSize.class);
        private static final Map<String, BlockSize> MAP;

        static {
            // Indexes constants by their label, not their constant name, so lookups take strings
            // like 8K; the map is unmodifiable so the shared copy cannot change after class
            // initialization.
            Map<String, BlockSize> map = new HashMap<>();
            for (BlockSize instance : BlockSize.values()) {
                map.put(instance.value, instance);
            }
            MAP = Collections.unmodifiableMap(map);
        }

        private String value;
        private long size;

        private BlockSize(String val, long size) {
            value = val;
            this.size = size;
        }

        public static BlockSize getByName(String name) {
            if (name == null) {
                return null;
            }
            // Upper-cases first so 8k and 8K both give BS_8K; an unknown label gives null without
            // logging.
            return MAP.get((name.toUpperCase()));
        }

        public long getSize() {
            return size;
        }

        public String getValue() {
            return value;
        }

    }

    public QosPolicyGroup(Long objId, String resourceKey, String policyGroupName, String policyGroupClass,
            Long clusterId, long updateTime, String minThroughput, String maxThroughput, boolean isAdaptive,
            boolean isShared, String minIopsAllocation, Boolean enforceFloor, AllocationType allocationType,
            AllocationType minAllocationType, AdaptiveQosCapacityUnit capacityUnit, BlockSize blockSize) {
        super(ElementType.QOS_POLICY_GROUP, objId, policyGroupName, resourceKey);

        setClusterId(clusterId);
        this.policyGroupClass = policyGroupClass;
        this.updateTime = updateTime;
        this.minThroughputString = minThroughput;
        this.maxThroughputString = maxThroughput;
        // Block size is settled before parsing because getThroughputValues scales IOPS/TB by it; a
        // null argument becomes ANY, which adds no scaled entry.
        if (blockSize == null) {
            this.blockSize = BlockSize.ANY;
        } else {
            this.blockSize = blockSize;
        }
        this.minXputSettings = getThroughputValues(minThroughput, this.blockSize);
        this.maxXputSettings = getThroughputValues(maxThroughput, this.blockSize);
        this.isAdaptive = isAdaptive;
        this.isShared = isShared;
        // The minimum IOPS allocation goes through the same parser and only getIops of the result
        // is kept; a bare 50 parses as an IOPS entry of 50.
        this.minIopsAllocation = getThroughputValues(minIopsAllocation, this.blockSize).getIops();
        this.capacityUnit = capacityUnit;
        this.enforceFloor = enforceFloor;
        this.allocationType = allocationType;
        this.minAllocationType = minAllocationType;
        // Runs last and leaves expectedLatency null when the name does not qualify.
        updateExpectedLatency(policyGroupName);
    }


    private void updateExpectedLatency(String policyGroupName) {

        // for NSLM policy groups, the last "<major>_<minor>" digits in the name give the expected latency
        if (policyGroupName != null && policyGroupName.startsWith("NSLM")) {
            // The lookahead forbids any later digit, so the match is the final digits_digits pair:
            // NSLM_1_2_3 fails at 1_2, since 3 follows, and matches 2_3, giving 2.3.
            Pattern pattern = Pattern.compile("(\\d+)_(\\d+)(?!.*\\d)");
            Matcher matcher = pattern.matcher(policyGroupName);
            if (matcher.find()) {
                String major = matcher.group(1);
                String minor = matcher.group(2);
                // Digits join verbatim, so 12_05 gives 12.05 and 1_50 gives 1.5.
                expectedLatency = Float.valueOf(major + "." + minor);
            }
        }
    }

    public Float getExpectedLatency() {
        return expectedLatency;
    }

    @Override
    public long getUpdateTime() {
        return updateTime;
    }

    public String getPolicyGroupClass() {
        return policyGroupClass;
    }

    public String getMaxThroughputString() {
        return maxThroughputString;
    }

    public String getMaxThroughputStringInStandardUnits() {
        // Delegates to the parsed settings' string form, not the raw input.
        return this.maxXputSettings.getSettingsInString();
    }

    public String getMinThroughputString() {
        return minThroughputString;
    }

    public String getMinThroughputStringInStandardUnits() {
        return this.minXputSettings.getSettingsInString();
    }

    public Float getMaxIops() {
        return maxXputSettings.getIops();
    }

    public Float getMaxMbps() {
        return maxXputSettings.getMbps();
    }

    public Float getMaxBps() {
        return maxXputSettings.getBps();
    }

    public Float getMaxIopsPerTb() {
        return maxXputSettings.getIopsPerTb();
    }

    public Float getMaxIopsWithBlockSizePerTb() {
        return maxXputSettings.getIopsWithBlockSizePerTb();
    }

    public Float getMinIops() {
        return minXputSettings.getIops();
    }

    public Float getMinIopsPerTb() {
        return minXputSettings.getIopsPerTb();
    }

    public boolean isAdaptive() {
        return isAdaptive;
    }

    public boolean isShared() {
        return isShared;
    }

    public AdaptiveQosCapacityUnit getCapacityUnit() {
        return this.capacityUnit;
    }

    public Boolean getEnforceFloor() {
        return enforceFloor;
    }

    public Float getMinIopsAllocation() {
        return minIopsAllocation;
    }

    public AllocationType getAllocationType() {
        return allocationType;
    }

    public AllocationType getMinAllocationType() {
        return minAllocationType;
    }

    public BlockSize getBlockSize() {
        return this.blockSize;
    }

    public static int getBase() {
        return BASE;
    }

    /**
     * Reports the max limit's unit by priority: IOPS, then MB/S, then IOPS/TB only for adaptive
     * groups, split by whether a block size is set. A group with both IOPS and MB/S limits reports
     * IOPS; with no max limit, or a non-adaptive group holding only IOPS/TB, the result is null.
     */
    public QosPolicyGroupUnit getThroughputUnit() {

        QosPolicyGroupUnit throughputUnit = null;
        if (hasMaxThroughput()) {
            if (getMaxIops() != null) {
                throughputUnit = QosPolicyGroupUnit.IOPS;
            } else if (getMaxMbps() != null) {
                throughputUnit = QosPolicyGroupUnit.MBPS;
            }
            else if (this.isAdaptive() && getMaxIopsPerTb() != null) {
                if (getBlockSize().equals(BlockSize.ANY)) {
                    throughputUnit = QosPolicyGroupUnit.IOPS_PER_TB;
                } else {
                    throughputUnit = QosPolicyGroupUnit.IOPS_AND_BLOCKSIZE_PER_TB;
                }
            }
        }
        return throughputUnit;
    }

    public static QosPolicyXputSettings getThroughputValues(String throughput, BlockSize blockSize) {
        // Null or empty input gives settings built from a null map rather than an empty one.
        if ((throughput == null) || (throughput.length() == 0)) {
            return new QosPolicyXputSettings(null);
        } else {
            Map<ThroughputType, QosPolicyXputSettings.QosThroughput> xputMap = Maps.newHashMap();

            // Each comma-separated token is parsed on its own, e.g. "1000IOPS,2GB/S" yields an
            // IOPS entry of 1000 and a data-rate entry of 2000 MB/S.
            String[] strs = throughput.split(",");

            for (String str : strs) {
                QosPolicyGroupUnit unit = getThroughputUnit(str);
                // NONE and INF were mapped to IOPS by getThroughputUnit, so they are recognized
                // here by text and skipped below, leaving that type absent from the map.
                boolean isNoneOrInf = (str.equalsIgnoreCase(NONE) || str.equalsIgnoreCase(INF));
                float value = getThroughputValue(str, unit);

                // a positive value without a unit defaults to IOPS
                if ((unit == null) && !isNoneOrInf && (value > 0)) {
                    unit = QosPolicyGroupUnit.IOPS;
                }

                // Tokens without a unit that are zero, negative or unparseable add nothing, and
                // neither do NONE or INF.
                if ((unit == null) || isNoneOrInf) {
                    continue;
                }

                if (unit == QosPolicyGroupUnit.IOPS) {
                    // A second value of the same type is logged and dropped, so the first one in
                    // the string wins.
                    if (xputMap.containsKey(ThroughputType.IOPS)) {
                        LOG.error("There are more than one IOPS value in the string: {}", throughput);
                        continue;
                    }
                    xputMap.put(ThroughputType.IOPS, new QosPolicyXputSettings.QosThroughput(value, unit));
                } else if (unit.getType() == ThroughputType.IOPS_PER_CAPACITY) {
                    if (xputMap.containsKey(ThroughputType.IOPS_PER_CAPACITY)) {
                        LOG.error("There are more than one IOPS/*B value in the string: {}", throughput);
                        continue;
                    }
                    // Converts to IOPS/TB via the power gap to IOPS_PER_TB, e.g. 5IOPS/GB gives 5
                    // * 10^(3-0) = 5000.
                    float iopsPerTb = (float) (value
                            * Math.pow(BASE, unit.getPower() - QosPolicyGroupUnit.IOPS_PER_TB.getPower()));
                    xputMap.put(ThroughputType.IOPS_PER_CAPACITY,
                            new QosPolicyXputSettings.QosThroughput(iopsPerTb, QosPolicyGroupUnit.IOPS_PER_TB));

                    // with a specific block size, also store IOPS/TB scaled by the block size
                    if (!blockSize.equals(BlockSize.ANY)) {
                        // With BS_8K, 2000 IOPS/TB becomes 2000 * 8192 = 16384000 in this entry.
                        xputMap.put(ThroughputType.IOPS_AND_BLOCKSIZE_PER_CAPACITY,
                                new QosPolicyXputSettings.QosThroughput(iopsPerTb * blockSize.getSize(),
                                        QosPolicyGroupUnit.IOPS_AND_BLOCKSIZE_PER_TB));
                    }
                }
                // data rate units are normalized to MB/S
                else {
                    if (xputMap.containsKey(ThroughputType.DATA_PER_SEC)) {
                        LOG.error("There are more than one *bytes/sec value in the string: {}", throughput);
                        continue;
                    }
                    // Scales by the power gap to MB/S, e.g. 500KB/S gives 500 * 10^(3-6) = 0.5 and
                    // 2GB/S gives 2000.
                    float mbps = (float) (value * Math.pow(BASE, unit.getPower() - QosPolicyGroupUnit.MBPS.getPower()));
                    xputMap.put(ThroughputType.DATA_PER_SEC,
                            new QosPolicyXputSettings.QosThroughput(mbps, QosPolicyGroupUnit.MBPS));
                }
            }
            return new QosPolicyXputSettings(xputMap);
        }
    }

    private static QosPolicyGroupUnit getThroughputUnit(String throughputString) {
        // Scans in declaration order, so the first listed unit whose label fits wins.
        for (QosPolicyGroupUnit unit : QosPolicyGroupUnit.values()) {
            // the unit follows the number, so match on the suffix
            if (throughputString.toUpperCase().endsWith(unit.getValue())) {
                return unit;
            }
        }

        // NONE and INF carry no unit text but are reported as IOPS; anything else unmatched gives
        // null.
        if (throughputString.equalsIgnoreCase(NONE) || throughputString.equalsIgnoreCase(INF)) {
            return QosPolicyGroupUnit.IOPS;
        }

        return null;
    }

    private static float getThroughputValue(String throughputString, QosPolicyGroupUnit unit) {
        // NONE or null read as 0, INF as Float.MAX_VALUE, and a token without a unit is parsed
        // whole, with a parse failure also giving 0.
        if ((throughputString == null) || (throughputString.equalsIgnoreCase(NONE))) {
            return 0;
        } else if (throughputString.equalsIgnoreCase(INF)) {
            return Float.MAX_VALUE;
        } else if (unit == null) {
            try {
                return Float.parseFloat(throughputString);
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        // Otherwise the number is the text before the first occurrence of the unit label, compared
        // in lower case, e.g. 100mb/s cuts at index 3 and parses 100.
        return Float.parseFloat(throughputString.toLowerCase()
                .substring(0, throughputString.toLowerCase().indexOf(unit.getValue().toLowerCase(), 0)));
    }

    public boolean hasMaxThroughput() {
        // True when any of the four max getters gives a non-null value; the MB/S getter is
        // included, so a data-rate-only limit counts.
        return (getMaxIops() != null) || (getMaxMbps() != null) || (getMaxIopsPerTb() != null)
                || (getMaxIopsWithBlockSizePerTb() != null);
    }

}
