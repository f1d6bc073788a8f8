/*
 * Carries one resource's statistics as two maps keyed by statistic name, one of chart summaries
 * and one of window aggregations. Only identity is fixed at construction. Both maps start null and
 * are attached through the setters.
 */
package com.soltevo.ipc.ui.server.rest.resource.data;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.Map;

/**
 * This object contains stats in 2 formats - 1) time series with data for charts, 2) time window
 * aggregations (average, min, max, 95th percentile).
 *
 */

public class ResourceStatisticSummary {
	
	private String name;
	private String resourceKey;
	private long objId;
	private Map<String, StatisticChartSummary> statisticSummary;
	private Map<String, StatisticAggregationSummary> aggregationSummary;

	public ResourceStatisticSummary(long objId, String resourceKey, String name) {
		this.objId = objId;
		this.resourceKey = resourceKey;
		this.name = name;
	}

	public String getName() {
		return name;
	}
	
	public String getResourceKey() {
		return resourceKey;
	}

	public long getObjId() {
		return objId;
	}

	@JsonAnyGetter
	public Map<String,StatisticChartSummary> getStatisticSummary(){
		return statisticSummary;
	}
	
	public void setStatisticSummary(Map<String, StatisticChartSummary> statisticSummary){
		this.statisticSummary = statisticSummary;
	}
	
	/**
	 * Left out of the JSON entirely when the map is null or empty.
	 */
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public Map<String,StatisticAggregationSummary> getAggregationSummary(){
		return aggregationSummary;
	}

	public void setAggregationSummary(Map<String, StatisticAggregationSummary> aggregationSummary){
		this.aggregationSummary = aggregationSummary;
	}

	/**
	 * The maps print through their own toString, which calls StatisticChartSummary's and
	 * StatisticAggregationSummary's toString for each entry.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ResourceStatisticSummary [name=").append(name).append(", resourceKey=").append(resourceKey)
				.append(", objId=").append(objId).append(", statisticSummary=").append(statisticSummary)
				.append(", aggregationSummary=").append(aggregationSummary).append("]");
		return builder.toString();
	}
}
