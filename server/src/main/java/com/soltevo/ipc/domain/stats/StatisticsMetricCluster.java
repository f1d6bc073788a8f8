/*
 * Adds the owning cluster's key and name to a StatisticsMetric, copied either from an existing
 * metric or passed field by field. equals and hashCode extend the parent's versions with the two
 * cluster fields through commons-lang builders. getCSV puts the two cluster columns in front of
 * the parent's three, giving five quoted columns.
 */
package com.soltevo.ipc.domain.stats;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class StatisticsMetricCluster extends StatisticsMetric {
    /** Cluster resource key to which the StatMetric belongs */
    private String clusterResourceKey;
    
    /**
     * Cluster display name, written as the second CSV column.
     */
    private String clusterName;

    public StatisticsMetricCluster() {
        super();
    }

    /**
     * Copies the five fields out of statMetric, which must not be null; later setter calls on
     * statMetric do not affect the new object.
     */
    public StatisticsMetricCluster(String clusterResourceKey, String clusterName, StatisticsMetric statMetric) {
        this(clusterResourceKey, clusterName, 
                statMetric.getResourceName(), statMetric.getResourceKey(), 
                statMetric.getResourceId(), statMetric.getStatType(), statMetric.getStatistic());
    }

    public StatisticsMetricCluster(String clusterResourceKey, String clusterName, String resourceName,
            String resourceKey, Long resourceId, IStatisticType statType, Float statistic) {
        super(resourceName, resourceKey, resourceId, statType, statistic);

        this.clusterResourceKey = clusterResourceKey;
        this.clusterName = clusterName;
    }

    @Override
    public int hashCode() {
        // appendSuper folds in the parent's five-field hash before the cluster key and name,
        // matching the fields equals checks.
        return new HashCodeBuilder().
                appendSuper(super.hashCode())
                .append(clusterResourceKey)
                .append(clusterName).hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // The exact-class check matches the parent's, so a cluster metric never equals a plain
        // StatisticsMetric.
        if (getClass() != obj.getClass())
            return false;

        StatisticsMetricCluster other = (StatisticsMetricCluster) obj;
        // Both conditions must hold: the parent's five fields are equal, and the two cluster
        // fields are equal, with null matching null.
        return new EqualsBuilder()
                .appendSuper(super.equals(obj))
                .append(clusterResourceKey, other.clusterResourceKey)
                .append(clusterName, other.clusterName)
                .isEquals();
    }

    /**
     * @return the clusterResourceKey
     */
    public String getClusterResourceKey() {
        return clusterResourceKey;
    }
    
    /**
     * @param clusterResourceKey the clusterResourceKey to set
     */
    public void setClusterResourceKey(String clusterResourceKey) {
        this.clusterResourceKey = clusterResourceKey;
    }

    /**
     * @return the clusterName
     */
    public String getClusterName() {
        return clusterName;
    }

    /**
     * @param clusterName the clusterName to set
     */
    public void setClusterName(String clusterName) {
        this.clusterName = clusterName;
    }

    @Override
    public String getCSV() {
        StringBuilder sb = new StringBuilder();

            // The column order is cluster key, cluster name, then resource name, resource key and
            // value, e.g. "ck1","c1","vol1","k1","<value>". A null cluster field prints as null
            // inside quotes.
            sb.append("\"" + this.getClusterResourceKey() + "\"");
            sb.append(",");
            sb.append("\"" + this.getClusterName() + "\"");
            sb.append(",");
            sb.append(super.getCSV());

        return sb.toString();
    }

}
