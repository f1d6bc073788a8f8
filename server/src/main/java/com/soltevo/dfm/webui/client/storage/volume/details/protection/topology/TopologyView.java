package com.soltevo.dfm.webui.client.storage.volume.details.protection.topology;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.ProtectionView;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.VolumeProtectionGraphPanelView;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.snapshot.SnapshotWidgetView;
import com.soltevo.nwf.client.callback.ChangedCallback;
import com.soltevo.nwf.client.userinterface.view.View;
import com.sencha.gxt.core.client.util.Size;

import java.util.Set;

/**
 * View that handles displaying of relationship topology.
 */
public interface TopologyView extends ProtectionView, View, IsWidget {
    /**
     * Clears the panel.
     */
    void clearPanel();

    /**
     * Initializes the panel with the given relationship tree. Paints an info box along the topology if required.
     *
     * @param rootNode {@link SimpleVertexDtoTreeNode}
     * @param selectedVolumeId currently selected volume
     * @param topologyType {@link TopologyType}
     * @param centerVolumeId volume id to be centered
     */
    void initPanel(SimpleVertexDtoTreeNode rootNode, Long selectedVolumeId, TopologyType topologyType,
            String centerVolumeId);

    /**
     * Sets up a callback to be executed when a volume node's context menu is clicked.
     *
     * @param callback - contains ChangedCallback
     */
    void setEditThresholdCallback(ChangedCallback<VolumeWidgetView> callback);

    /**
     * Sets up a callback to be executed when an edge's menu is clicked.
     *
     * @param callback - contains ChangedCallback
     */
    void setEdgeSelectionCallback(ChangedCallback<Long> callback);

    /**
     * Returns the panel's size.
     *
     * @return panel's size.
     */
    Size getPanelSize();

    /**
     * Highlights the edge that directly refers to a relationship.
     *
     * @param relationshipId id of the relationship whose edge is highlighted
     */
    void highlightEdge(Long relationshipId);

    /**
     * Updates the view based on the set view options
     *
     * @param activeOptionSet current view options
     */
    void updateView(Set<VolumeProtectionGraphPanelView.ViewOption> activeOptionSet);

    /**
     * Sets up a callback to be executed when an snapshot is selected.
     *
     * @param callback - contains ChangedCallback
     */
    void setSnapshotSelectionCallback(ChangedCallback<SnapshotWidgetView> callback);
    /**
     * Updates the volume capacity thresholds.
     *
     * @param volumeId volume id
     * @param volumeCapacityWarningThreshold warning threshold percentage
     * @param volumeCapacityErrorThreshold error threshold percentage
     */
    void updateVolumeCapacityThresholds(Long volumeId, String volumeCapacityWarningThreshold,
            String volumeCapacityErrorThreshold);

    /**
     * Set callback to be invoked when a protection operation menu item is selected from protection context menus.
     *
     * @param callback callback receiving the selected operation
     */
    void setProtectionOperationCallback(ChangedCallback<ProtectionOperationInfo> callback);
}
