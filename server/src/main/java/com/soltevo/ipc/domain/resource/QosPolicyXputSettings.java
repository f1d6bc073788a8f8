/*
 * Holds QoS throughput limits keyed by throughput type, each stored with the unit it was given in,
 * and converts them on read to the unit each getter asks for. Every public getter goes through
 * getThroughputValue, which looks up the map, returns null when the type is absent and rescales by
 * a power of ten when the units differ. getSettingsInString combines those getters into one
 * comma-separated summary, or null when nothing is set.
 */
package com.soltevo.ipc.domain.resource;

import com.soltevo.ipc.domain.resource.QosPolicyGroup.QosPolicyGroupUnit;
import com.soltevo.ipc.domain.resource.QosPolicyGroup.ThroughputType;

import java.util.Collections;
import java.util.Map;

public class QosPolicyXputSettings {
    /**
     * Never null after construction; a missing type simply yields null from the getters.
     */
    private final Map<QosPolicyGroup.ThroughputType, QosThroughput> throughputMap;

    /**
     * Pairs a raw value with the unit it was recorded in, so conversion can happen lazily on read.
     */
    static class QosThroughput {
        private final float value;
        private final QosPolicyGroupUnit unit;

        QosThroughput(float value, QosPolicyGroupUnit unit) {
            this.value = value;
            this.unit = unit;
        }

        private float getValue() {
            return this.value;
        }

        private QosPolicyGroupUnit getUnit() {
            return this.unit;
        }
    }

    public QosPolicyXputSettings(Map<QosPolicyGroup.ThroughputType, QosThroughput> throughputMap) {
        // A null map becomes an empty map so later lookups return null instead of throwing; a
        // non-null map is stored as passed, not copied.
        if (throughputMap == null) {
            this.throughputMap = Collections.emptyMap();
        }
        else {
            this.throughputMap = throughputMap;
        }
    }

    /**
     * Result is value times 10 raised to (stored unit power minus requested power), worked in
     * double and narrowed to float; for example, a stored 2.5 whose unit has power 6, read in a
     * unit with power 3, gives 2500.0.
     */
    private Float getThroughputValue(QosPolicyGroup.ThroughputType xputType, QosPolicyGroupUnit unit) {
        QosThroughput xput = this.throughputMap.get(xputType);
        if (xput == null) {
            return null;
        }
        else if (unit != xput.getUnit()) {
            return (float) ((double) xput.getValue() * Math.pow(10, xput.getUnit().getPower() - unit.getPower()));
        }
        return xput.getValue();
    }

    public Float getIops() {
        return getThroughputValue(ThroughputType.IOPS, QosPolicyGroupUnit.IOPS);
    }

    public Float getMbps() {
        return getThroughputValue(ThroughputType.DATA_PER_SEC, QosPolicyGroupUnit.MBPS);
    }

    /**
     * Reads the same DATA_PER_SEC entry as getMbps, only rescaled to a different unit.
     */
    public Float getBps() {
        return getThroughputValue(ThroughputType.DATA_PER_SEC, QosPolicyGroupUnit.BPS);
    }

    public Float getIopsPerTb() {
        return getThroughputValue(ThroughputType.IOPS_PER_CAPACITY, QosPolicyGroupUnit.IOPS_PER_TB);
    }

    public Float getIopsWithBlockSizePerTb() {
        return getThroughputValue(ThroughputType.IOPS_AND_BLOCKSIZE_PER_CAPACITY,
                QosPolicyGroupUnit.IOPS_AND_BLOCKSIZE_PER_TB);
    }

    /**
     * Output order is IOPS, then MBPS, then one per-capacity figure; Bps is never included. For
     * example, IOPS 100 and MBPS 50 give "100.0" plus the IOPS unit text, a comma, then "50.0"
     * plus the MBPS unit text.
     */
    public String getSettingsInString() {
        StringBuilder sb = new StringBuilder();
        Float iops = getIops();
        if (iops != null) {
            sb.append(String.valueOf(iops)).append(" ").append(QosPolicyGroupUnit.IOPS.getValue());
        }

        Float mbps = getMbps();
        if (mbps != null) {
            // A separator is added only when something was already appended, so the text never
            // starts with a comma.
            if (sb.length() > 0) {
                sb.append(", ");
            }
            sb.append(String.valueOf(mbps)).append(" ").append(QosPolicyGroupUnit.MBPS.getValue());
        }

        Float iopsPerTb = getIopsPerTb();
        Float iopsWithBSPerTb = getIopsWithBlockSizePerTb();
        // Per-TB IOPS wins; the block-size variant appears only when the plain per-TB value is
        // absent.
        if (iopsPerTb != null) {
            if (sb.length() > 0) {
                sb.append(", ");
            }
            sb.append(String.valueOf(iopsPerTb)).append(" ").append(QosPolicyGroupUnit.IOPS_PER_TB.getValue());
        }
        else if (iopsWithBSPerTb != null) {
            if (sb.length() > 0) {
                sb.append(", ");
            }
            sb.append(String.valueOf(iopsWithBSPerTb)).append(" ")
                    .append(QosPolicyGroupUnit.IOPS_AND_BLOCKSIZE_PER_TB.getValue());
        }

        // Returns null rather than an empty string when no throughput is set.
        return sb.length() == 0 ? null : sb.toString();
    }
}
