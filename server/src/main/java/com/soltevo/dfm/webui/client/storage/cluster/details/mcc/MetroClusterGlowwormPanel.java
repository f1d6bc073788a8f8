/*
 * Builds a single-row topology of a glowworm MetroCluster from five injected children that
 * alternate between components and connections: cluster node, node-to-shelf link, disk shelves,
 * shelf-to-disk link, disks. The children are set up and tagged only when the panel renders, in
 * initUI. Their debug ids use baseDebugId as a prefix, so setBaseDebugId has to run before
 * rendering. setMCClusterStatusSummary then pushes each part of one summary into the matching
 * child.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details.mcc;

import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.Element;
import com.google.gwt.user.client.ui.HTMLPanel;
import com.google.inject.Inject;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.client.events.details.mcc.MccDebugIds;
import com.soltevo.dfm.webui.shared.dto.fas.MCClusterGlowwormStatusSummaryDto;

/**
 * This class represents the glow worm topology using components and connectivity view.
 */
public class MetroClusterGlowwormPanel extends LayoutContainer implements MetroClusterGlowwormView {

    /**
     * Node, shelves and disks are separate injected instances of the same component type, and
     * setResourceType in initUI is what tells them apart.
     */
    @Inject
    private MetroClusterComponentWithStatus clusterNode;
    @Inject
    private ConnectionContainerWithStatus nodeShelfConnectivity;
    @Inject
    private MetroClusterComponentWithStatus diskShelves;
    @Inject
    private ConnectionContainerWithStatus diskShelvesDisksConnectivity;
    @Inject
    private MetroClusterComponentWithStatus disks;

    private MetroClusterResource metroClusterResource;
    private String baseDebugId;

    @Inject
    public MetroClusterGlowwormPanel(MetroClusterResource metroClusterResource) {
        this.metroClusterResource = metroClusterResource;
    }

    @Override
    protected void onRender(Element target, int index) {
        super.onRender(target, index);
        initUI();
    }

    private void initUI() {
        // Children are appended in display order, so reordering the add calls reorders the node,
        // link, shelf, link, disk chain on screen.
        HTMLPanel clusterComponentContainer = new HTMLPanel(SafeHtmlUtils.EMPTY_SAFE_HTML);
        clusterComponentContainer.setStylePrimaryName(metroClusterResource.style().componentPanelHeight());

        clusterNode.initUI();
        clusterNode.setResourceType(ResourceType.CLUSTER_NODE);
        clusterComponentContainer.add(clusterNode);

        nodeShelfConnectivity.initUI();
        clusterComponentContainer.add(nodeShelfConnectivity);

        diskShelves.initUI();
        diskShelves.setResourceType(ResourceType.STORAGE_SHELF);
        clusterComponentContainer.add(diskShelves);

        diskShelvesDisksConnectivity.initUI();
        clusterComponentContainer.add(diskShelvesDisksConnectivity);

        disks.initUI();
        disks.setResourceType(ResourceType.DISK);
        clusterComponentContainer.add(disks);

        add(clusterComponentContainer);

        // Runs last because it tags children that must already exist, and it reads baseDebugId,
        // which must already be set.
        updateDebugId();
    }

    /**
     * Update the debugids for this panel assuming {@code this.baseDebugId} has been set appropriately
     */
    private void updateDebugId() {
        // Each id is the shared base prefix followed by a per-child suffix, so the local and
        // remote panels, given different prefixes, tag the same child differently.
        clusterNode.ensureDebugId(baseDebugId + MccDebugIds.CLUSTER_NODE_COMPONENT_CONTAINER.toString());
        diskShelves.ensureDebugId(baseDebugId + MCConnectivityDebudIds.DISKSHELVES_COMPONENT_CONTAINER.toString());
        disks.ensureDebugId(baseDebugId + MCConnectivityDebudIds.DISKS_COMPONENT_CONTAINER.toString());
        nodeShelfConnectivity.ensureDebugId(baseDebugId + MCConnectivityDebudIds.NODE_SHELF_CONNCECTION_CONTAINER
            .toString());
        diskShelvesDisksConnectivity.ensureDebugId(baseDebugId
            + MCConnectivityDebudIds.SHELF_DISK_CONNCECTION_CONTAINER.toString());
    }

    @Override
    public void setBaseDebugId(String debugId) {
        this.baseDebugId = debugId;
    }

    @Override
    public void setMCClusterStatusSummary(MCClusterGlowwormStatusSummaryDto mcClusterStatusSummaryDto) {

        clusterNode.setSeverityCountDto(mcClusterStatusSummaryDto.getNodeStatus(),
            mcClusterStatusSummaryDto.getId(), mcClusterStatusSummaryDto.getName());

        diskShelves.setSeverityCountDto(mcClusterStatusSummaryDto.getDiskShelvesStatus(),
            mcClusterStatusSummaryDto.getId(), mcClusterStatusSummaryDto.getName());

        // Only the disks component gets a base block style, taken from the summary's event types
        // and the disks' health status, and it is set before its severity counts.
        disks.updateBaseBlockStyle(mcClusterStatusSummaryDto.getEventTypeEnumSet(),
            mcClusterStatusSummaryDto.getDisksStatus().getHealthStatus());
        disks.setSeverityCountDto(mcClusterStatusSummaryDto.getDisksStatus(),
            mcClusterStatusSummaryDto.getId(), mcClusterStatusSummaryDto.getName());

        // Connections receive their own connect status plus the whole summary, whereas components
        // receive only the cluster id and name alongside their status.
        nodeShelfConnectivity.setConnectionSeverityCountDto(
            mcClusterStatusSummaryDto.getNodeShelvesConnectStatus(), mcClusterStatusSummaryDto);

        diskShelvesDisksConnectivity.setConnectionSeverityCountDto(
            mcClusterStatusSummaryDto.getShelvesDiskConnectStatus(), mcClusterStatusSummaryDto);
    }
}
