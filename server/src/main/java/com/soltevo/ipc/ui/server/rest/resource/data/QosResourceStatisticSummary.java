/*
 * Extends the resource statistic summary with two string-keyed maps for shared QoS totals, one of
 * aggregation summaries and one of chart summaries. Jackson leaves either map out of the JSON when
 * it is null or empty.
 */
package com.soltevo.ipc.ui.server.rest.resource.data;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.Map;

public class QosResourceStatisticSummary extends ResourceStatisticSummary {
    /**
     * Null until set; the setters store the given map reference without copying it.
     */
    private Map<String, StatisticAggregationSummary> sharedQosTotalSummary;
    private Map<String, StatisticChartSummary> sharedQosTotal;

    public QosResourceStatisticSummary(long objId, String resourceKey, String name) {
        super(objId, resourceKey, name);
    }

    /**
     * NON_EMPTY makes Jackson omit this map when it is null or has no entries.
     */
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public Map<String, StatisticAggregationSummary> getSharedQosTotalSummary() {
        return sharedQosTotalSummary;
    }

    public void setSharedQosTotalSummary(
            Map<String, StatisticAggregationSummary> sharedQosTotalSummary) {
        this.sharedQosTotalSummary = sharedQosTotalSummary;
    }

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public Map<String, StatisticChartSummary> getSharedQosTotal() {
        return sharedQosTotal;
    }

    public void setSharedQosTotal(Map<String, StatisticChartSummary> sharedQosTotal) {
        this.sharedQosTotal = sharedQosTotal;
    }

    /**
     * Lists the inherited name, key, id and summaries before the two shared QoS maps, which print
     * as null when unset.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("QosResourceStatisticSummary [name=").append(getName())
                .append(", resourceKey=").append(getResourceKey()).append(", objId=")
                .append(getObjId()).append(", statisticSummary=").append(getStatisticSummary())
                .append(", aggregationSummary=").append(getAggregationSummary())
                .append(", sharedQosTotal=").append(sharedQosTotal).append(", sharedQosTotalSummary=")
                .append(sharedQosTotalSummary).append("]");
        return builder.toString();
    }
}
