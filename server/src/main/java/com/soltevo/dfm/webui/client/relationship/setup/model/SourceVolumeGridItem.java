/*
 * Grid row for one source volume. It wraps the volume input with a caller-supplied unique id and
 * records the snapshot chosen for that volume and whether snapshot selection is disabled.
 */
package com.soltevo.dfm.webui.client.relationship.setup.model;

import com.soltevo.dfm.webui.shared.dto.relationship.ProtectionVolumeInput;
import com.soltevo.nwf.shared.item.HasUniqueId;

public class SourceVolumeGridItem implements HasUniqueId{

    private Long id;
    private ProtectionVolumeInput volumeInput;
    private String snapshotName;
    private String snapshotId;
    /**
     * Defaults to false, so selection is enabled until this is set.
     */
    private boolean disableSnapshotSelection;

    public SourceVolumeGridItem(final ProtectionVolumeInput volumeInput, final Long uniqueId) {
        this.volumeInput = volumeInput;
        this.id = uniqueId;
    }

    @Override
    public Long getId() {
        return this.id;
    }

    public ProtectionVolumeInput getVolumeInput() {
        return volumeInput;
    }

    public String getSnapshotName() {
        return snapshotName;
    }

    /**
     * The name and id are only assigned together here, so they stay paired.
     */
    public void setSnapshotNameAndId(String snapshotName, String snapshotId) {
        this.snapshotName = snapshotName;
        this.snapshotId = snapshotId;
    }

    public String getSnapshotId() {
        return snapshotId;
    }

    public boolean isDisableSnapshotSelection() {
        return disableSnapshotSelection;
    }

    public void setDisableSnapshotSelection(boolean disableSnapshotSelection) {
        this.disableSnapshotSelection = disableSnapshotSelection;
    }
}
