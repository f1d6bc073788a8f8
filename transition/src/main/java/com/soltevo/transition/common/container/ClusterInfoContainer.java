package com.soltevo.transition.common.container;

import com.soltevo.transition.common.shared.cft.project.ClusterInformation;

/**
 * The target cluster of a copy-free project, as its project file keeps it.
 */
public class ClusterInfoContainer {

    private ClusterInformation clusterInfo;

    public ClusterInformation getClusterInfo() {
        return clusterInfo;
    }

    public void setClusterInfo(final ClusterInformation clusterInfo) {
        this.clusterInfo = clusterInfo;
    }
}
