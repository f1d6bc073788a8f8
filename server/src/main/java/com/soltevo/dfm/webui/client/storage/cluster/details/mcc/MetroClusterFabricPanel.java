/*
 * Lays out a MetroCluster fabric as a chain of five component blocks (nodes, FC switches, bridges,
 * disk shelves, disks) with a connection container between each neighbouring pair. The blocks are
 * built on first render, not in the constructor, so setBaseDebugId must be called before rendering
 * and setMCClusterStatusSummary only after, because the blocks' widgets do not exist until then.
 * setMCClusterStatusSummary hands each block its count DTO plus the cluster id and name, and each
 * connector its connection status together with the whole summary.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details.mcc;

import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.Element;
import com.google.gwt.user.client.ui.HTMLPanel;
import com.google.inject.Inject;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.client.events.details.mcc.MccDebugIds;
import com.soltevo.dfm.webui.shared.dto.fas.MCClusterFabricStatusSummaryDto;

public class MetroClusterFabricPanel extends LayoutContainer implements MetroClusterFabricView {
	
	/**
	 * Field-injected after construction, so all blocks and connectors are available by the time
	 * onRender calls initUI.
	 */
	@Inject
	private MetroClusterComponentWithStatus clusterNode;
	
	@Inject
	private ConnectionContainerWithStatus nodeSwitchConnectivity;
	
	@Inject
	private MetroClusterComponentWithStatus fcSwitch;
	
	@Inject
	private ConnectionContainerWithStatus switchBridgeConnectivity;
	
	@Inject
	private MetroClusterComponentWithStatus bridge;
	
	@Inject
	private ConnectionContainerWithStatus bridgeShelfConnectivity;
	
	@Inject
	private MetroClusterComponentWithStatus diskShelves;
	
	@Inject
	private ConnectionContainerWithStatus diskShelvesDisksConnectivity;
	
	@Inject
	private MetroClusterComponentWithStatus disks;
	
	private MetroClusterResource metroClusterResource;
	
	private String baseDebugId;

	@Inject
	public MetroClusterFabricPanel(MetroClusterResource metroClusterResource) {
		this.metroClusterResource = metroClusterResource;
	}

	@Override
	protected void onRender(Element target, int index) {
		// The layout is built only when the panel is rendered, after the superclass has created
		// its element.
		super.onRender(target, index);
		initUI();
	}
	
	private void initUI() {
		
		// One container holds all nine widgets in chain order: node, switch, bridge, shelf, disk,
		// with a connector between each pair.
		HTMLPanel clusterComponentContainer = new HTMLPanel(SafeHtmlUtils.EMPTY_SAFE_HTML);
		clusterComponentContainer.setStylePrimaryName(metroClusterResource.style().componentPanelHeight());
		
		// Each block needs initUI before setResourceType, because setResourceType writes to the
		// title label and count link that initUI creates.
		clusterNode.initUI();
		clusterNode.setResourceType(ResourceType.CLUSTER_NODE);
		clusterComponentContainer.add(clusterNode);
	
		nodeSwitchConnectivity.initUI();
		clusterComponentContainer.add(nodeSwitchConnectivity);
	
		fcSwitch.initUI();
		fcSwitch.setResourceType(ResourceType.SWITCH);
		clusterComponentContainer.add(fcSwitch);
	
		switchBridgeConnectivity.initUI();
		clusterComponentContainer.add(switchBridgeConnectivity);
	
		bridge.initUI();
		bridge.setResourceType(ResourceType.BRIDGE);
		clusterComponentContainer.add(bridge);
	
		bridgeShelfConnectivity.initUI();
		clusterComponentContainer.add(bridgeShelfConnectivity);
	
		diskShelves.initUI();
		diskShelves.setResourceType(ResourceType.STORAGE_SHELF);
		clusterComponentContainer.add(diskShelves);
	
		diskShelvesDisksConnectivity.initUI();
		clusterComponentContainer.add(diskShelvesDisksConnectivity);
	
		disks.initUI();
		disks.setResourceType(ResourceType.DISK);
		clusterComponentContainer.add(disks);
		add(clusterComponentContainer);
		// Debug ids are assigned last, once every widget exists.
		updateDebugId();
	}
	
	/**
	 * Prefixes each widget's debug id with baseDebugId; if setBaseDebugId was never called, string
	 * concatenation makes the prefix the text null.
	 */
	private void updateDebugId()
	{  
		clusterNode.ensureDebugId(baseDebugId + MccDebugIds.CLUSTER_NODE_COMPONENT_CONTAINER.toString());
		fcSwitch.ensureDebugId(baseDebugId	+ MCConnectivityDebudIds.SWITCH_COMPONENT_CONTAINER.toString());
		bridge.ensureDebugId(baseDebugId	+ MCConnectivityDebudIds.BRIDGE_COMPONENT_CONTAINER.toString());
		diskShelves.ensureDebugId(baseDebugId	+ MCConnectivityDebudIds.DISKSHELVES_COMPONENT_CONTAINER.toString());
		disks.ensureDebugId(baseDebugId	+ MCConnectivityDebudIds.DISKS_COMPONENT_CONTAINER.toString());
		
		nodeSwitchConnectivity.ensureDebugId(baseDebugId	+ MCConnectivityDebudIds.NODE_SWITCH_CONNCECTION_CONTAINER.toString());
		switchBridgeConnectivity.ensureDebugId(baseDebugId	+ MCConnectivityDebudIds.SWITCH_BRIDGE_CONNCECTION_CONTAINER.toString());
		bridgeShelfConnectivity.ensureDebugId(baseDebugId	+ MCConnectivityDebudIds.BRIDGE_SHELF_CONNCECTION_CONTAINER.toString());
		diskShelvesDisksConnectivity.ensureDebugId(baseDebugId	+ MCConnectivityDebudIds.SHELF_DISK_CONNCECTION_CONTAINER.toString());
	}

	@Override
	public void setBaseDebugId(String debugId) {
		this.baseDebugId = debugId;
	}

	@Override
	public void setMCClusterStatusSummary(MCClusterFabricStatusSummaryDto mcClusterStatusSummaryDto) {
		clusterNode.setSeverityCountDto(mcClusterStatusSummaryDto.getNodeStatus(),mcClusterStatusSummaryDto.getId(), 
				mcClusterStatusSummaryDto.getName());
		fcSwitch.setSeverityCountDto(mcClusterStatusSummaryDto.getSwitchStatus(),mcClusterStatusSummaryDto.getId(), 
				mcClusterStatusSummaryDto.getName());
		bridge.setSeverityCountDto(mcClusterStatusSummaryDto.getSasBridgeStatus(),mcClusterStatusSummaryDto.getId(), 
				mcClusterStatusSummaryDto.getName());
		diskShelves.setSeverityCountDto(mcClusterStatusSummaryDto.getDiskShelvesStatus(),mcClusterStatusSummaryDto.getId(), 
				mcClusterStatusSummaryDto.getName());
		// The disk icon style is chosen from the event set and disk health before the disk count
		// and health are applied.
		disks.updateBaseBlockStyle(mcClusterStatusSummaryDto.getEventTypeEnumSet(),
				mcClusterStatusSummaryDto.getDisksStatus().getHealthStatus());
		disks.setSeverityCountDto(mcClusterStatusSummaryDto.getDisksStatus(),mcClusterStatusSummaryDto.getId(), 
				mcClusterStatusSummaryDto.getName());
		// Each connector receives its own connection status together with the whole summary.
		nodeSwitchConnectivity.setConnectionSeverityCountDto(mcClusterStatusSummaryDto.getNodeSwitchConnectStatus(),
				mcClusterStatusSummaryDto);
		switchBridgeConnectivity.setConnectionSeverityCountDto(mcClusterStatusSummaryDto.getSwitchBridgeConnectStatus(),
				mcClusterStatusSummaryDto);
		bridgeShelfConnectivity.setConnectionSeverityCountDto(mcClusterStatusSummaryDto.getBridgeStackConnectStatus(),
				mcClusterStatusSummaryDto);
		diskShelvesDisksConnectivity.setConnectionSeverityCountDto(mcClusterStatusSummaryDto.getShelvesDiskConnectStatus(),
				mcClusterStatusSummaryDto);
	}
}
