/*
 * Holds parallel float lists for latency and ops, each with expected lower and upper bounds, keyed
 * by one list of time points, plus occurrence event summaries. All fields are final and set once;
 * final fixes which list is held, not its contents, since lists are stored and returned as given.
 */
package com.soltevo.ipc.ui.shared.details.volume;

import com.soltevo.ipc.ui.shared.event.OccurrenceEventSummary;

import java.io.Serializable;
import java.util.List;

import javax.annotation.concurrent.Immutable;

@Immutable
public class VolumeChartData implements Serializable 
{
	private final List<Long> timePoints;
	private final List<Float> latency;
	private final List<Float> expectedLatencyLower;
	private final List<Float> expectedLatencyUpper;
	private final List<Float> ops;
	private final List<Float> expectedOpsLower;
	private final List<Float> expectedOpsUpper;
	/**
	 * With no access modifier this field is package-private, so classes in this package can read
	 * it directly as well as through the getter.
	 */
	final List<OccurrenceEventSummary> occurrenceEventSummaryList; 
	
	/**
	 * Parameter order is latency then its lower and upper bounds, then ops and its bounds;
	 * eventSummary is stored as occurrenceEventSummaryList.
	 */
	public VolumeChartData( final List<Long> timePoints,
							final List<Float> latency,
							final List<Float> expectedLatencyLower,
							final List<Float> expectedLatencyUpper,
							final List<Float> ops,
							final List<Float> expectedOpsLower,
							final List<Float> expectedOpsUpper,
							final List<OccurrenceEventSummary> eventSummary)
	{
		this.timePoints = timePoints;
		this.latency = latency;
		this.expectedLatencyLower = expectedLatencyLower;
		this.expectedLatencyUpper = expectedLatencyUpper;
		this.ops = ops;
		this.expectedOpsLower = expectedOpsLower;
		this.expectedOpsUpper = expectedOpsUpper;
		this.occurrenceEventSummaryList = eventSummary;
	}

	public List<Long> getTimePoints() {
		return timePoints;
	}

	public List<Float> getLatency() {
		return latency;
	}

	public List<Float> getExpectedLatencyLower() {
		return expectedLatencyLower;
	}

	public List<Float> getExpectedLatencyUpper() {
		return expectedLatencyUpper;
	}

	public List<Float> getOps() {
		return ops;
	}

	public List<Float> getExpectedOpsLower() {
		return expectedOpsLower;
	}

	public List<Float> getExpectedOpsUpper() {
		return expectedOpsUpper;
	}

	public List<OccurrenceEventSummary> getOccurrenceEventSummaryList() {
		return occurrenceEventSummaryList;
	}
	
	
}
