/*
 * Base statistic point holding cluster name, stat name, vendor tag, value and timestamp, all set
 * once at construction and read through getters. Subclasses add resource names and override
 * getType(). A plain instance reports CLUSTER, which the Graphite formatter turns into an empty
 * key. Instances are made either with the positional constructor or through the nested builder,
 * whose subclasses mirror this hierarchy and override build().
 */
package com.soltevo.ipc.services.dataexport;

import com.soltevo.ipc.domain.resource.ElementType;

/*
 * Represents a single statistic data point.
 */
public class OPMStatData {

    protected final String vendorTag;
    protected final float value;
    protected final long timestamp;
    protected final String clusterName;
    protected final String statName;

    /**
     * The cluster name comes first and the stat name fourth. Both are Strings, so swapping them
     * still compiles.
     */
    public OPMStatData(String clusterName, float value, long timestamp, String statName, String vendorTag) {
        this.clusterName = clusterName;
        this.value = value;
        this.timestamp = timestamp;
        this.statName = statName;
        this.vendorTag = vendorTag;
    }

    public OPMStatData(OPMStatDataBuilder b) {
        this.clusterName = b.clusterName;
        this.value = b.value;
        this.timestamp = b.timestamp;
        this.statName = b.statName;
        this.vendorTag = b.vendorTag;
    }

    public ElementType getType() {
        return ElementType.CLUSTER;
    }

    public float getValue() {
        return value;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getClusterName() {
        return clusterName;
    }

    public String getStatName() {
        return statName;
    }

    public String getVendorTag() {
        return vendorTag;
    }

    public static class OPMStatDataBuilder {
        /**
         * Fields left unset keep Java defaults: value 0.0, timestamp 0, and null strings.
         */
        private float value;
        private long timestamp;
        private String clusterName;
        private String statName;
        private String vendorTag;

        public OPMStatDataBuilder() {

        }

        /**
         * The base setters return OPMStatDataBuilder. In a chain on a subclass builder, call the
         * subclass-specific setters first, because after value() only the base setters and build()
         * are visible.
         */
        public OPMStatDataBuilder value(float value) {
            this.value = value;
            return this;
        }

        public OPMStatDataBuilder timestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public OPMStatDataBuilder clusterName(String clusterName) {
            this.clusterName = clusterName;
            return this;
        }

        public OPMStatDataBuilder vendorTag(String vendorTag) {
            this.vendorTag = vendorTag;
            return this;
        }

        public OPMStatDataBuilder statName(String name) {
            this.statName = name;
            return this;
        }

        public OPMStatData build() {
            return new OPMStatData(this);
        }

    }

}
