package com.soltevo.ipc.ui.server.rest.cluster.data.protection;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

/**
 * The protection summary of a cluster in the list: whether it is a MetroCluster, and its
 * volumes' snapshot and SnapMirror protection counts.
 */
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class ClusterProtectionListDto extends ClusterProtectionSummaryDto {

    private boolean metroCluster;
    private SnapshotForList snapshot;
    private SnapMirrorForList snapmirror;

    public boolean isMetroCluster() {
        return metroCluster;
    }

    public void setMetroCluster(boolean metroCluster) {
        this.metroCluster = metroCluster;
    }

    public SnapshotForList getSnapshot() {
        return snapshot;
    }

    public void setSnapshot(SnapshotForList snapshot) {
        this.snapshot = snapshot;
    }

    public SnapMirrorForList getSnapmirror() {
        return snapmirror;
    }

    public void setSnapmirror(SnapMirrorForList snapmirror) {
        this.snapmirror = snapmirror;
    }
}
