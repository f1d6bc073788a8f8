/*
 * Holds the result of one graph query: a list of x-axis timestamps and, for each series name, a
 * list of y values added in step with them. It also holds the sample threshold that decides
 * whether trend and constant lines are projected. GraphManager fills it row by row and may then
 * append projected timestamps and trend values. The getters return the live collections, so adding
 * to the returned x-axis list changes this object.
 */
package com.soltevo.dfm.da.graph;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Set;

import org.joda.time.DateTime;

public class GraphData {

	private GraphMetadata graphMetadata;
	private List<DateTime> xAxisData = Lists.newArrayList();
	/**
	 * ArrayListMultimap keeps each series in insertion order and allows repeated values. get on an
	 * unknown series returns an empty list, not null.
	 */
	private ListMultimap<String, Number> yAxisDataMap = ArrayListMultimap.create();
	private int minSamplesRequired = 10; // Set to a default minimum

	public GraphMetadata getGraphMetadata() {
		return graphMetadata;
	}

	public void setGraphMetaData(GraphMetadata graphMetadata) {
		this.graphMetadata = graphMetadata;
	}

	public List<DateTime> getXAxisData() {
		return xAxisData;
	}

	public void addSingleXAxisDate(DateTime xAxisDate) {
		xAxisData.add(xAxisDate);
	}

	public Set<String> getAllSeriesNames() {
		return yAxisDataMap.keySet();
	}

	public List<Number> getValuesOfSeries(String seriesName) {
		return yAxisDataMap.get(seriesName);
	}

	public void addSingleYAxisNumber(String seriesName, Number value) {
		yAxisDataMap.put(seriesName, value);
	}
	
	/**
	 * The comparison is strict: with a threshold of 7, exactly 7 timestamps is insufficient and 8
	 * passes.
	 */
	public boolean hasSufficientData() {
		return xAxisData.size() > getMinSamplesRequired();
	}
	
	public int getMinSamplesRequired() {
		return minSamplesRequired;
	}

	public void setMinSamplesRequired(int minSampleCount) {
		this.minSamplesRequired = minSampleCount;
	}
}
