package com.soltevo.dfm.da.graph;

import com.google.common.base.Joiner;
import com.google.common.collect.Maps;
import com.soltevo.dfm.da.MsgKey;
import com.soltevo.dfm.da.history.HistoryScope;

import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.Duration;

/**
 * All the time periods for which graph data is available.
 * 
 * The graph data table of a period is the base table name of the graph followed by the table name suffix
 * of the period's {@link HistoryScope}.
 */
public enum GraphPeriod {

	/**
	 * Week view: from 7 days back to 2 days ahead, samples every 8 hours.
	 */
	WEEK("1w", HistoryScope.WEEKLY,
			// The data for a period (range of time being viewed on
			// the UI) will be obtained from startTime to endTime.
			// The graph data samples are 8 hours apart. TrendLine calculations
			// will be done only if there are more than 14 data points.
			Duration.standardDays(7), Duration.standardDays(2), Duration.standardHours(8), 14),

	/**
	 * Month view: from 31 days back to 10 days ahead, daily samples.
	 */
	MONTH("1m", HistoryScope.MONTHLY,
			// The data for a period (range of time being viewed on
			// the UI) will be obtained from startTime to endTime.
			// The graph data samples are one day apart. TrendLine calculations
			// will be done only if there are more than 7 data points.
			Duration.standardDays(31), Duration.standardDays(10), Duration.standardDays(1), 7),

	/**
	 * Year view: from 365 days back to 120 days ahead, weekly samples.
	 */
	YEAR("1y", HistoryScope.YEARLY,
			// The data for a period (range of time being viewed on
			// the UI) will be obtained from startTime to endTime.
			// The graph data samples are one week apart. TrendLine calculations
			// will be done only if there are more than 5 data points.
			Duration.standardDays(365), Duration.standardDays(120), Duration.standardDays(7), 5);

	// Lookup of the periods by their API strings
	private static final Map<String, GraphPeriod> API_STRINGS = Maps.newHashMapWithExpectedSize(GraphPeriod.values().length);
	static {
		// Filled after all values exist, since the static block runs once the constants are built.
		for (GraphPeriod p : GraphPeriod.values()) {
			API_STRINGS.put(p.apiString, p);
		}
	}

	/**
	 * The human-friendly "Name" of the enum value used by the APIs. Eg. "1w", "1m", "1y".
	 */
	private String apiString;

	/**
	 * The {@link HistoryScope} to use when looking up historical data for a graph.
	 */
	private HistoryScope historyScope;

	/**
	 * @see #getStartTime(DateTime) Used to calculate the start time
	 */
	private Duration startOffset;

	/**
	 * @see #getEndTime(DateTime) Used to calculate the end time
	 */
	private Duration endOffset;

	/**
	 * Duration between two data points in the specific graph period type
	 */
	private Duration frequency;

	/**
	 * Minimum number of samples required for trend-line analysis.
	 */
	private int minSampleCount;

	private GraphPeriod(String apiString, HistoryScope historyScope, Duration startOffset, Duration endOffset, Duration frequency,
      int minSampleCount) {
		this.apiString = apiString;
		this.historyScope = historyScope;
		this.startOffset = startOffset;
		this.endOffset = endOffset;
		this.frequency = frequency;
		this.minSampleCount = minSampleCount;
	}

	/**
	 * Returns the {@link GraphPeriod} whose {@link #toAPIString()} matches the supplied string
	 */
	public static GraphPeriod fromAPIString(String apiString) {
		GraphPeriod p = API_STRINGS.get(apiString);
		if (p == null) {
			// The message lists the accepted strings, e.g. "1w, 1m, 1y", in map order.
			throw new IllegalArgumentException(MsgKey.GRAPH_PERIOD_NOT_FOUND.localize(apiString, Joiner.on(", ").join(API_STRINGS.keySet())));
		}
		return p;
	}

	/**
	 * Calculates the start time for the graph from the supplied time. This will be the beginning of the graph.
	 * 
	 * @param time
	 *            from where to start. Typically this will be the current time.
	 */
	public DateTime getStartTime(DateTime time) {
		// E.g. for WEEK, a call at noon today gives noon seven days earlier.
		return time.minus(startOffset);
	}
	
	/**
	 * Calculates the end time for the graph from the supplied time.
	 * 
	 * @param time
	 *            from where to calculate the end. This is typically set to the current time.
	 */
	public DateTime getEndTime(DateTime time) {
		return time.plus(endOffset);
	}

	/**
	 * Returns the human-friendly name of this enum value
	 */
	public String toAPIString() {
		return apiString;
	}

	/**
	 * The slot duration of this period's {@link HistoryScope}.
	 */
	public Duration getDuration() {
		return historyScope.getSlotDuration();
	}

	/**
	 * Returns the table name that contains graph data for the specified entity group.
	 * 
	 * @param basename
	 *            The base name of the group of tables, to which the {@link HistoryScope} table name suffix is appended.
	 */
	String getTableName(String basename) {
		// E.g. a base name "volume" gets the scope's suffix added directly, with no separator.
		return basename + historyScope.getTableNameSuffix();
	}

	/**
	 * @see #frequency
	 */
	public Duration getFrequency() {
		return frequency;
	}

	/**
	 * Trends need strictly more samples than this value.
	 */
	public int getMinSampleCount() {
		return minSampleCount;
	}

}
