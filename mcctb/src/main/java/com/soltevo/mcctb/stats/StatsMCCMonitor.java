package com.soltevo.mcctb.stats;

import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;

/** Contains the statistics for MCCTB scanning for ONTAP clusters. */
public class StatsMCCMonitor {
	// Time stats for MCC
	private Timestamp disasterDetected, disasterConfirmed, switchoverStarted,
			switchoverSucceeded, switchoverFailed;
	// Counter stats for MCC
	private CounterStats disasterDetectedCounter, disasterConfirmedCounter,
			switchoverStartedCounter, switchoverSucceededCounter,
			switchoverFailedCounter;

	// map indexed by the uuid of the cluster
	private HashMap<String, StatsClusterMonitor> clusterStatsMap;

	/** StatsMCCMonitor constructor. */
	public StatsMCCMonitor() {
		// Every counter is created up front so the increment and clear methods never meet a null.
		disasterDetectedCounter = new CounterStats();
		disasterConfirmedCounter = new CounterStats();
		switchoverStartedCounter = new CounterStats();
		switchoverSucceededCounter = new CounterStats();
		switchoverFailedCounter = new CounterStats();
		// Cluster stats are keyed by cluster uuid.
		clusterStatsMap = new HashMap<String, StatsClusterMonitor>();
	}

	/** @return the time when disaster was detected */
	public Timestamp getDisasterDetectedTime() {
		return disasterDetected;
	}

	/** Updates the disaster detected time with the current time. */
	public void updateDisasterDetectedTime() {
		Date nowDate = new Date();
		// Each call overwrites the previous time, so only the latest detection is kept.
		disasterDetected = new Timestamp(nowDate.getTime());
	}

	/** @return the time when disaster was confirmed */
	public Timestamp getDisasterConfirmedTime() {
		return disasterConfirmed;
	}

	/** Updates the disaster confirmed time with the current time. */
	public void updateDisasterConfirmedTime() {
		Date nowDate = new Date();
		// Overwrites any earlier confirmation time.
		disasterConfirmed = new Timestamp(nowDate.getTime());
	}

	/** @return the time when the switchover was started */
	public Timestamp getSwitchoverStartTime() {
		return switchoverStarted;
	}

	/** Updates the switchover started time with the current time. */
	public void updateSwitchoverStartedTime() {
		Date nowDate = new Date();
		// Overwrites any earlier start time.
		switchoverStarted = new Timestamp(nowDate.getTime());
	}

	/** @return the time when switchover succeeded */
	public Timestamp getSwitchoverSucceededTime() {
		return switchoverSucceeded;
	}

	/** Updates the switchover succeeded time with the current time. */
	public void updateSwitchoverSucceededTime() {
		Date nowDate = new Date();
		// Overwrites any earlier success time.
		switchoverSucceeded = new Timestamp(nowDate.getTime());
	}

	/** @return the time when switchover was failed */
	public Timestamp getSwitchoverFailedTime() {
		return switchoverFailed;
	}

	/** Updates the switchover failed time with the current time. */
	public void updateSwitchoverFailedTime() {
		Date nowDate = new Date();
		// Overwrites any earlier failure time.
		switchoverFailed = new Timestamp(nowDate.getTime());
	}

	/** @return the counter related to disasters detected */
	public CounterStats getDisasterDetectedCounter() {
		// Returns the live counter object, not a snapshot, so later increments show through it.
		return disasterDetectedCounter;
	}

	/** Updates the disaster detected counter. */
	public void incDisasterDetectedCounter() {
		disasterDetectedCounter.updateCounter();
	}

	/** @return the number of times disaster was confirmed*/
	public CounterStats getDisasterConfirmedCounter() {
		return disasterConfirmedCounter;
	}

	/** Updates the disaster confirmed counter. */
	public void incDisasterConfirmedCounter() {
		disasterConfirmedCounter.updateCounter();
	}

	/** @return the number of times switchover started */
	public CounterStats getSwitchoverStartedCounter() {
		return switchoverStartedCounter;
	}

	/** Updates the switchover started counter. */
	public void incSwitchoverStartedCounter() {
		switchoverStartedCounter.updateCounter();
	}

	/** @return the number of times switchover succeeded */
	public CounterStats getSwitchoverSucceededCounter() {
		return switchoverSucceededCounter;
	}

	/** Updates the switchover succeeded counter. */
	public void incSwitchoverSucceededCounter() {
		switchoverSucceededCounter.updateCounter();
	}

	/** @return the number of times switchover failed */
	public CounterStats getSwitchoverFailedCounter() {
		return switchoverFailedCounter;
	}

	/** Updates the switchover failed counter. */
	public void incSwitchoverFailedCounter() {
		switchoverFailedCounter.updateCounter();
	}

	/** Clears all the counters. */
	public void clear() {
		// Only counters are reset; the five timestamps and the cluster map keep their contents.
		disasterDetectedCounter.clearCounter();
		disasterConfirmedCounter.clearCounter();
		switchoverStartedCounter.clearCounter();
		switchoverSucceededCounter.clearCounter();
		switchoverFailedCounter.clearCounter();
	}

	/**
	 * Adds the stats for a cluster to the cluster stats map.
	 * @param clusterUuid the uuid of the cluster
	 * @param clusterStats the StatsClusterMonitor object containing the
	 * cluster stats
	 */
	public void addClusterStats(String clusterUuid,
			StatsClusterMonitor clusterStats) {
		// A second add under the same cluster uuid replaces the earlier stats.
		clusterStatsMap.put(clusterUuid, clusterStats);
	}

	/**
	 * Returns the StatsClusterMonitor object for the specified cluster uuid.
	 * @param clusterUuid the uuid of the cluster
	 * @return the cluster stats
	 */
	public StatsClusterMonitor getClusterStats(String clusterUuid) {
		// Returns null for a cluster uuid that was never added.
		return clusterStatsMap.get(clusterUuid);
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("<StatsMCCMonitor>\n");
		builder.append("<disasterDetected>");
		// Each timestamp that was never set prints as "-".
		if (disasterDetected == null) {
			builder.append("-");
		} else {
			builder.append(disasterDetected);
		}
		builder.append("</disasterDetected>\n");
		builder.append("<disasterConfirmed>");
		if (disasterConfirmed == null) {
			builder.append("-");
		} else {
			builder.append(disasterConfirmed);
		}
		builder.append("</disasterConfirmed>\n");
		builder.append("<switchoverStarted>");
		if (switchoverStarted == null) {
			builder.append("-");
		} else {
			builder.append(switchoverStarted);
		}
		builder.append("</switchoverStarted>\n");
		builder.append("<switchoverSucceeded>");
		if (switchoverSucceeded == null) {
			builder.append("-");
		} else {
			builder.append(switchoverSucceeded);
		}
		builder.append("</switchoverSucceeded>\n");
		builder.append("<switchoverFailed>");
		if (switchoverFailed == null) {
			builder.append("-");
		} else {
			builder.append(switchoverFailed);
		}
		builder.append("</switchoverFailed>\n");
		builder.append("<disasterDetectedCounter>");
		builder.append(disasterDetectedCounter);
		builder.append("</disasterDetectedCounter>\n");
		builder.append("<disasterConfirmedCounter>");
		builder.append(disasterConfirmedCounter);
		builder.append("</disasterConfirmedCounter>\n");
		builder.append("<switchoverStartedCounter>");
		builder.append(switchoverStartedCounter);
		builder.append("</switchoverStartedCounter>\n");
		builder.append("<switchoverSucceededCounter>");
		builder.append(switchoverSucceededCounter);
		builder.append("</switchoverSucceededCounter>\n");
		builder.append("<switchoverFailedCounter>");
		builder.append(switchoverFailedCounter);
		builder.append("</switchoverFailedCounter>\n");
		builder.append("</StatsMCCMonitor>\n");
		return builder.toString();
	}
}
