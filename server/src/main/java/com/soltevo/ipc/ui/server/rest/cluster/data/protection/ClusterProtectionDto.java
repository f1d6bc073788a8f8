/*
 * Adds snapshot and SnapMirror sections to the cluster's key, uuid and name. Jackson reads them
 * through the getters, and snake_case leaves these one-word names unchanged.
 */
package com.soltevo.ipc.ui.server.rest.cluster.data.protection;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

/**
 * The protection summary of one cluster: its volumes' snapshot and SnapMirror
 * protection with their buckets.
 */
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class ClusterProtectionDto extends ClusterProtectionSummaryDto {

    private SnapshotDto snapshot;
    private SnapmirrorDto snapmirror;

    public SnapshotDto getSnapshot() {
        return snapshot;
    }

    public void setSnapshot(SnapshotDto snapshot) {
        this.snapshot = snapshot;
    }

    /**
     * The getter name sets the JSON property as snapmirror, all lower case, not snap_mirror.
     */
    public SnapmirrorDto getSnapmirror() {
        return snapmirror;
    }

    public void setSnapmirror(SnapmirrorDto snapmirror) {
        this.snapmirror = snapmirror;
    }
}
