package com.soltevo.dfm.entity.platform.collector;

import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;

/**
 * Represents a payload of the data source and its corresponding information.
 */
public final class ClusterPayload {

    /**
     * Unlike the other collector records, this payload is mutable, so every listener that receives
     * the same instance sees setter changes.
     */
    private String dataSourceName;

    private long dataSourceId;

    /**
     * Stored as a raw long. The completion listener callbacks take the poll start separately as a
     * DateTime.
     */
    private long pollstartTime;

    private OntapVersion ontapVersion;

    /**
     * Constructs a {@link ClusterPayload} given the needed arguments.
     *
     * @param dataSourceName    The data source name of a given cluster
     * @param dataSourceId      The data source id of a given cluster
     * @param pollstartTime     The pollstart time for a given cluster
     * @param ontapVersion      The {@link OntapVersion} for a given cluster
     */
    public ClusterPayload(String dataSourceName, long dataSourceId, long pollstartTime, OntapVersion ontapVersion) {

        this.dataSourceName = dataSourceName;
        this.dataSourceId = dataSourceId;
        this.pollstartTime = pollstartTime;
        this.ontapVersion = ontapVersion;
    }

    public String getDataSourceName() {
        return dataSourceName;
    }

    public void setDataSourceName(String dataSourceName) {
        this.dataSourceName = dataSourceName;
    }

    public long getDataSourceId() {
        return dataSourceId;
    }

    public void setDataSourceId(long dataSourceId) {
        this.dataSourceId = dataSourceId;
    }

    public long getPollstartTime() {
        return pollstartTime;
    }

    public void setPollstartTime(long pollstartTime) {
        this.pollstartTime = pollstartTime;
    }

    public OntapVersion getOntapVersion() {
        return ontapVersion;
    }

    public void setOntapVersion(OntapVersion ontapVersion) {
        this.ontapVersion = ontapVersion;
    }
}
