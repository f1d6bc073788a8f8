package com.soltevo.ipc.ui.server.details.performance.statistic;

/**
 *
 * Base interface for statistic services that collect samples for the UI.
 *
 */
public interface IUIStatisticService {
	/**
	 * Provides a list of samples for a performance graph.
	 *
	 * @param resourceKey
	 *            The resource key for the resource for which samples are being collected
	 * @param fromTime
	 *            The start time as milliseconds since the beginning of the epoch
	 * @param toTime
	 *            The end time as milliseconds since the beginning of the epoch
	 * @param statTypes
	 *            Comma-separated names of the statistic types to collect
	 * @return The list of samples with the statistics for the samples
	 */
	UISampleList getPerformanceSamples(String resourceKey, long fromTime, long toTime, String statTypes);

	/**
	 * Same as {@link #getPerformanceSamples(String, long, long, String)}, using the default statistic types.
	 */
	UISampleList getPerformanceSamples(String resourceKey, long fromTime, long toTime);
}
