/*
 * Turns the string forms of the service interface into typed calls: comma-separated type names are
 * parsed into UIStatisticType values, or the subclass's default types are used instead. Both paths
 * end in the abstract array overload that a subclass supplies.
 */
package com.soltevo.ipc.ui.server.details.performance.statistic;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * Base class for statistic services that collect samples for the UI.
 *
 */
public abstract class UIStatisticService implements IUIStatisticService {
	@Override
	public UISampleList getPerformanceSamples(String resourceKey, long fromTime, long toTime, String statTypes) {
		// convert string to UIStatisticType[]
		List<UIStatisticType> statisticTypesList = new ArrayList<>();
		// Names are split on commas with no trimming, so "a, b" yields " b", for which the base
		// parseStatType finds no entry and returns null; that null goes into the array as is.
		for (String type : statTypes.split(",")) {
			statisticTypesList.add(parseStatType(type));
		}
		UIStatisticType[] statisticTypes = statisticTypesList.toArray(new UIStatisticType[statisticTypesList.size()]);
		return getPerformanceSamples(resourceKey, fromTime, toTime, statisticTypes);
	}

	@Override
	public UISampleList getPerformanceSamples(String resourceKey, long fromTime, long toTime) {
		return getPerformanceSamples(resourceKey, fromTime, toTime, getDefaultStatisticTypes());
	}

	protected UIStatisticType parseStatType(String type) {
		return UIStatisticType.parseString(type);
	}

	protected abstract UIStatisticType[] getDefaultStatisticTypes();

	protected abstract UISampleList getPerformanceSamples(String resourceKey, long fromTime, long toTime,
			UIStatisticType[] statTypes);
}
