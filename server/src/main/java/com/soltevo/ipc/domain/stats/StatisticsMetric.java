/*
 * Holds one statistic value together with the resource it belongs to (name, key, id) and its
 * IStatisticType. It can be built in one constructor call or through setters that return this, so
 * calls chain. equals and hashCode cover all five fields null-safely, including the Float value,
 * so two readings of the same resource and type differ when their values differ. getCSV renders
 * name, key and value as quoted columns, and StatisticsMetricCluster prepends cluster columns to
 * it.
 */
package com.soltevo.ipc.domain.stats;

import com.soltevo.ipc.common.util.StringUtil;

public class StatisticsMetric {

    private String          resourceName;
    private String          resourceKey;
    private Long            resourceId;
    /**
     * The wildcard type lets any enum implementing IStatisticType be stored, e.g.
     * VolumeStatisticType.TOTAL_OPS or VserverStatisticType.AVG_LATENCY.
     */
    private IStatisticType<?> statType;
    /**
     * Boxed, so it may be null, but getCSV needs it to be set.
     */
    private Float           statistic;

    /**
     * Leaves every field null; set at least the statistic before calling getCSV.
     */
    public StatisticsMetric() {
        super();
    }

    public StatisticsMetric(final String resourceName,
            final String resourceKey,
            final Long resourceId,
            final IStatisticType<?> statType,
            final Float statistic) {
        this.resourceName = resourceName;
        this.resourceKey = resourceKey;
        this.resourceId = resourceId;
        this.statType = statType;
        this.statistic = statistic;
    }

    /**
     * @return the resourceKey
     */
    public String getResourceKey() {
        return resourceKey;
    }

    /**
     * @param resourceKey
     *            the resourceKey to set
     */
    public StatisticsMetric setResourceKey(final String resourceKey) {
        // Returning this allows chaining, e.g. new
        // StatisticsMetric().setResourceName("vol1").setStatistic(2.5f).
        this.resourceKey = resourceKey;
        return this;
    }

    /**
     * @return the resourceName
     */
    public String getResourceName() {
        return resourceName;
    }

    /**
     * @param resourceName
     *            the resourceName to set
     */
    public StatisticsMetric setResourceName(final String resourceName) {
        this.resourceName = resourceName;
        return this;
    }

    /**
     * @return the statType
     */
    public IStatisticType<?> getStatType() {
        return statType;
    }

    /**
     * @param statType
     *            the statType to set
     */
    public StatisticsMetric setStatType(final IStatisticType<?> statType) {
        this.statType = statType;
        return this;
    }

    /**
     * @return the statistic
     */
    public Float getStatistic() {
        return statistic;
    }

    /**
     * @param statistic
     *            the statistic to set
     */
    public StatisticsMetric setStatistic(final Float statistic) {
        this.statistic = statistic;
        return this;
    }

    /**
     * @return the resourceId
     */
    public Long getResourceId() {
        return resourceId;
    }

    /**
     * @param resourceId
     *            the resourceId to set
     */
    public StatisticsMetric setResourceId(final Long resourceId) {
        this.resourceId = resourceId;
        return this;
    }


    /**
     * Combines the same five fields that equals compares, with null counted as 0, so equal objects
     * hash alike. The fields are mutable, so changing one after the object is put in a hash-based
     * set or map key leaves it under the old hash.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((resourceId == null) ? 0 : resourceId.hashCode());
        result = prime * result + ((resourceKey == null) ? 0 : resourceKey.hashCode());
        result = prime * result + ((resourceName == null) ? 0 : resourceName.hashCode());
        result = prime * result + ((statType == null) ? 0 : statType.hashCode());
        // Float.hashCode and Float.equals work on the float's bit pattern, so 0.0f and -0.0f count
        // as different values and NaN equals NaN.
        result = prime * result + ((statistic == null) ? 0 : statistic.hashCode());
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires the exact same class, so a StatisticsMetric never equals a
        // StatisticsMetricCluster with identical fields. This keeps equals symmetric with the
        // subclass.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final StatisticsMetric other = (StatisticsMetric) obj;
        if (resourceId == null) {
            if (other.resourceId != null) {
                return false;
            }
        }
        else if (!resourceId.equals(other.resourceId)) {
            return false;
        }
        if (resourceKey == null) {
            if (other.resourceKey != null) {
                return false;
            }
        }
        else if (!resourceKey.equals(other.resourceKey)) {
            return false;
        }
        if (resourceName == null) {
            if (other.resourceName != null) {
                return false;
            }
        }
        else if (!resourceName.equals(other.resourceName)) {
            return false;
        }
        if (statType == null) {
            if (other.statType != null) {
                return false;
            }
        }
        else if (!statType.equals(other.statType)) {
            return false;
        }
        if (statistic == null) {
            if (other.statistic != null) {
                return false;
            }
        }
        else if (!statistic.equals(other.statistic)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // statType is printed through its toString, which for these enums is the constant name.
        return "StatisticsMetric [resourceName=" + resourceName + ", resourceKey=" + resourceKey + ", resourceId="
                + resourceId + ", statType=" + statType + ", statistic=" + statistic + "]";
    }

    /**
     * Quoted CSV row of resource name, resource key and the statistic rounded to 4 decimals.
     */
    public String getCSV() {
        // A null name or key is written as the text null inside quotes, through string
        // concatenation. A null statistic throws NullPointerException at floatValue().
        final StringBuilder sb = new StringBuilder();

        sb.append("\"" + this.getResourceName() + "\"");
        sb.append(",");
        sb.append("\"" + this.getResourceKey() + "\"");
        sb.append(",");
        sb.append("\"" + StringUtil.getDecimalString(this.getStatistic().floatValue(), 4) + "\"");
        return sb.toString();
    }

}
