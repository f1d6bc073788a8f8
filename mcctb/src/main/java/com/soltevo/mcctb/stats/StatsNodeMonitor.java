/*
 * Node-level statistics that add no state of their own and only render the inherited unreachable
 * and backhoe times and counters as a tagged text block, one tag per line.
 */
package com.soltevo.mcctb.stats;

/** Contains the statistics for an ONTAP node. */
public class StatsNodeMonitor extends MonitorStats {

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("<StatsNodeMonitor>\n");
		builder.append("<unreachableTime>");
		// A time not yet recorded stays null and is written as "-".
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
		// Counters are appended through String.valueOf, so their own toString decides the text.
		builder.append(unreachableCounter);
		builder.append("</unreachableCounter>\n");
		builder.append("<backhoeCounter>");
		builder.append(backhoeCounter);
		builder.append("</backhoeCounter>\n");
		builder.append("</StatsNodeMonitor>\n");
		return builder.toString();
	}
}
