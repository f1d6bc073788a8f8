/*
 * Immutable snapshot of one cluster's identity, version and polling settings. Every field is final
 * and set once by the constructor, and the class offers only getters and a toString. It carries no
 * logic beyond holding these values, so any consistency between the version string and its numeric
 * parts, or between the timestamps, depends on whoever builds the object.
 */
package com.soltevo.scalemonitor.domain;

public class ClusterInfo  {

    private final long clusterId;
    private final long datasourceId;
    private final String clusterName;
    private final String clusterVersion;
    /**
     * Generation, major and minor are stored separately from clusterVersion, and nothing here
     * derives one from the other.
     */
    private final int clusterVersionGeneration;
    private final int clusterVersionMajor;
    private final int clusterVersionMinor;
    /**
     * The timestamp fields are raw longs; this class assigns them no unit or epoch and does not
     * check their order.
     */
    private final long firstNonHistoricalPollTimestamp;
	private final long latestPollingIntervalChangeTimestamp;
    /**
     * Zero or negative intervals are stored without any check.
     */
    private final int pollIntervalInMin;
    private final long firstMsgRcvTime;

    /**
     * Takes eleven values positionally, several sharing a type (five longs and four ints), so
     * swapped arguments still compile. The last parameter, firstMsgRevTime, fills the field
     * firstMsgRcvTime.
     */
    public ClusterInfo(long clusterId, long datasourceId, String clusterName, String clusterVersion,
            int clusterVersionGeneration, int clusterVersionMajor, int clusterVersionMinor,
            long firstNonHistoricalPollTimestamp, long latestPollingIntervalChangeTimestamp, int pollIntervalInMin,
                       long firstMsgRevTime) {
        this.clusterId = clusterId;
        this.datasourceId = datasourceId;
        this.clusterName = clusterName;
        this.clusterVersion = clusterVersion;
        this.clusterVersionGeneration = clusterVersionGeneration;
        this.clusterVersionMajor = clusterVersionMajor;
        this.clusterVersionMinor = clusterVersionMinor;
        this.firstNonHistoricalPollTimestamp = firstNonHistoricalPollTimestamp;
		this.latestPollingIntervalChangeTimestamp = latestPollingIntervalChangeTimestamp;
        this.pollIntervalInMin = pollIntervalInMin;
        this.firstMsgRcvTime = firstMsgRevTime;
	}

    public long getClusterId() {
        return clusterId;
    }

    public long getDatasourceId() {
        return datasourceId;
    }

    public String getClusterName() {
        return clusterName;
    }

    public String getClusterVersion() {
        return clusterVersion;
    }

    public int getClusterVersionGeneration() {
        return clusterVersionGeneration;
    }

    public int getClusterVersionMajor() {
        return clusterVersionMajor;
    }

    public int getClusterVersionMinor() {
        return clusterVersionMinor;
    }

    public long getFirstNonHistoricalPollTimestamp() {
        return firstNonHistoricalPollTimestamp;
    }

	public long getLatestPollingIntervalChangeTimestamp() {
		return latestPollingIntervalChangeTimestamp;
	}

    public int getPollIntervalInMin() {
        return pollIntervalInMin;
    }

    public long getFirstMsgRcvTime() {
        return firstMsgRcvTime;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ClusterInfo [clusterId=");
        builder.append(clusterId);
        builder.append(", datasourceId=");
        builder.append(datasourceId);
        builder.append(", clusterName=");
        builder.append(clusterName);
        builder.append(", clusterVersion=");
        builder.append(clusterVersion);
        builder.append(", clusterVersionGeneration=");
        builder.append(clusterVersionGeneration);
        builder.append(", clusterVersionMajor=");
        builder.append(clusterVersionMajor);
        builder.append(", clusterVersionMinor=");
        builder.append(clusterVersionMinor);
        builder.append(", firstNonHistoricalPollTimestamp=");
        builder.append(firstNonHistoricalPollTimestamp);
		builder.append(", latestPollingIntervalChangeTimestamp=");
		builder.append(latestPollingIntervalChangeTimestamp);
		builder.append(", pollIntervalInMin=");
		builder.append(pollIntervalInMin);
        builder.append(", firstMsgRcvTime=");
        builder.append(firstMsgRcvTime);
        builder.append("]");
        return builder.toString();
    }
}
