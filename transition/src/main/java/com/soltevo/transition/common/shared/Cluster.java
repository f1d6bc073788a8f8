package com.soltevo.transition.common.shared;

/**
 * A cluster in the credential bank, by its cluster-management host name.
 */
public class Cluster extends OntapSystem {

    private String clusterName;

    private String uuid;

    public String getClusterName() {
        return clusterName;
    }

    public void setClusterName(String clusterName) {
        this.clusterName = clusterName;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
