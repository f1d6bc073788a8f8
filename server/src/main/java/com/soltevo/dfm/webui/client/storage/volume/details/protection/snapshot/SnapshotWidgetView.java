package com.soltevo.dfm.webui.client.storage.volume.details.protection.snapshot;

import com.google.gwt.user.client.ui.IsWidget;

/**
 * View for Snapshot Widget.
 */
public interface SnapshotWidgetView extends IsWidget {

    /**
     * Returns the ID of the volume corresponding to this snapshot widget
     */
    Long getVolumeId();

    /**
     * Returns the Name of this given volume
     */
    String getVolumeName();

}
