package com.soltevo.mcctb.stats;

import java.util.HashMap;

/** Contains the statistics for an ONTAP cluster. */
public class StatsClusterMonitor extends MonitorStats {
	// map indexed by the uuid of the HA
	private HashMap<String, StatsHAMonitor> haStatsMap;

	public StatsClusterMonitor() {
		// HA stats are keyed by HA uuid; adding a second entry under the same uuid replaces the
		// first.
		haStatsMap = new HashMap<String, StatsHAMonitor>();
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("<StatsClusterMonitor>\n");
		builder.append("<unreachableTime>");
		// A missing time prints as "-" instead of the text "null".
		if (unreachableTime == null) {
			builder.append("-");
		} else {
			builder.append(unreachableTime);
		}
		builder.append("</unreachableTime>\n");
		builder.append("<backhoeTime>");
		if (backhoeTime == null) {
			builder.append("-");
		} else {
			builder.append(backhoeTime);
		}
		builder.append("</backhoeTime>\n");
		builder.append("<unreachableCounter>");
		// The counter's own toString supplies the value shown here.
		builder.append(unreachableCounter);
		builder.append("</unreachableCounter>\n");
		builder.append("<backhoeCounter>");
		builder.append(backhoeCounter);
		builder.append("</backhoeCounter>\n");
		builder.append("</StatsClusterMonitor>\n");
		return builder.toString();
	}

	/**
	 * Adds the HA stats to the HA cluster stats.
	 * @param haUuid the uuid of the HA config
	 * @param haStats the StatsHAMonitor object containing the HA stats
	 */
	public void addHAStats(String haUuid, StatsHAMonitor haStats) {
		// Replaces any stats already stored for this uuid.
		haStatsMap.put(haUuid, haStats);
	}

	/**
	 * Returns the StatsHAMonitor object representing the HA stats.
	 * @param haUuid the uuid of the HA
	 * @return The StatsHAMonitor object
	 */
	public StatsHAMonitor getHAStats(String haUuid) {
		// Returns null when no stats were added for the uuid.
		return haStatsMap.get(haUuid);
	}
}
