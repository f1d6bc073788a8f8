package com.soltevo.mcctb.stats;

import java.util.HashMap;

/** Contains the statistics for an ONTAP HA. */
public class StatsHAMonitor extends MonitorStats {
	// map indexed by the uuid of the node
	private HashMap<String, StatsNodeMonitor> nodeStatsMap;

	/** StatsHAMonitor constructor. */
	public StatsHAMonitor() {
		// initialize the maps
		nodeStatsMap = new HashMap<String, StatsNodeMonitor>();
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("<StatsHAMonitor>\n");
		builder.append("<unreachableTime>");
		// A missing time prints as "-".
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
		builder.append(unreachableCounter);
		builder.append("</unreachableCounter>\n");
		builder.append("<backhoeCounter>");
		builder.append(backhoeCounter);
		builder.append("</backhoeCounter>\n");
		builder.append("</StatsHAMonitor>\n");
		return builder.toString();
	}

	/**
	 * Adds NodeStats to the cluster's HA.
	 * @param nodeUuid the uuid of the node
	 * @param nodeStats the StatsNodeMonitor representing the node stats
	 */
	public void addNodeStats(String nodeUuid, StatsNodeMonitor nodeStats) {
		// Replaces any stats already stored for this node uuid.
		nodeStatsMap.put(nodeUuid, nodeStats);
	}

	/**
	 * Returns the StatsNodeMonitor object for the specified node uuid.
	 * @param nodeUuid the uuid of the node
	 * @return the node stats
	 */
	public StatsNodeMonitor getNodeStats(String nodeUuid) {
		// Returns null for an unknown node uuid.
		return nodeStatsMap.get(nodeUuid);
	}
}
