/*
 * Lays out a MetroCluster campus view as seven injected widgets inside one styled HTML panel, in
 * this order: node, node-bridge link, bridge, bridge-shelf link, shelves, shelf-disk link, disks.
 * The constructor only stores the resource bundle. The widgets are built when GXT renders the
 * panel, so setBaseDebugId should be called before rendering for the debug ids to carry its
 * prefix. setMCClusterStatusSummary gives each component widget its own status slice plus the
 * cluster id and name. It gives each connection widget its link status together with the whole
 * summary.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details.mcc;

import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.Element;
import com.google.gwt.user.client.ui.HTMLPanel;
import com.google.inject.Inject;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.client.events.details.mcc.MccDebugIds;
import com.soltevo.dfm.webui.shared.dto.fas.MCClusterCampusBridgeStatusSummaryDto;

public class MetroClusterCampusPanel extends LayoutContainer implements MetroClusterCampusView 
{
	/**
	 * The four component widgets and three connection widgets are injected separately, and initUI
	 * adds them alternating component and connection.
	 */
	@Inject
	private MetroClusterComponentWithStatus clusterNode;
	@Inject
	private ConnectionContainerWithStatus nodeBridgeConnectivity;
	@Inject
	private MetroClusterComponentWithStatus bridge ;
	@Inject
	private ConnectionContainerWithStatus bridgeShelfConnectivity ;
	@Inject
	private MetroClusterComponentWithStatus diskShelves ;
	@Inject
	private ConnectionContainerWithStatus diskShelvesDisksConnectivity ;
	@Inject
	private MetroClusterComponentWithStatus disks ;
	
	private MetroClusterResource metroClusterResource;

	private String baseDebugId;
	
	/**
	 * The injector supplies the resource bundle whose style sets the container height; injected
	 * fields are filled after the constructor, so they are not touched here.
	 */
	@Inject
	public MetroClusterCampusPanel(MetroClusterResource metroClusterResource) 
	{
		this.metroClusterResource = metroClusterResource;
	}
	
	@Override
	protected void onRender(Element target, int index) 
	{
		super.onRender(target, index);
		// The widgets are built here, once GXT has created the panel's element, rather than in the
		// constructor.
		initUI();
	}
	
	private void initUI() 
	{
		//The container is styled directly so the parent has its size before the child components are complete.
		HTMLPanel clusterComponentContainer = new HTMLPanel(SafeHtmlUtils.EMPTY_SAFE_HTML);
		clusterComponentContainer.setStylePrimaryName(metroClusterResource.style().componentPanelHeight());
		
		//Initializing individual components and adding them to the container
		clusterNode.initUI();
		// Each component widget gets its resource type right after initUI, tagging what kind of
		// object it reports on; connection widgets get none.
		clusterNode.setResourceType(ResourceType.CLUSTER_NODE);
		clusterComponentContainer.add(clusterNode);
		
		nodeBridgeConnectivity.initUI();
		clusterComponentContainer.add(nodeBridgeConnectivity);
		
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
		
		// baseDebugId is read at render time, so a later setBaseDebugId call does not rename
		// widgets that are already rendered.
		updateDebugId();
	}
	
	private void updateDebugId()
	{
		// Each id is the base prefix followed by a fixed per-widget suffix, giving all seven
		// widgets distinct ids under one view.
		clusterNode.ensureDebugId(baseDebugId + MccDebugIds.CLUSTER_NODE_COMPONENT_CONTAINER.toString());
		bridge.ensureDebugId(baseDebugId + MCConnectivityDebudIds.BRIDGE_COMPONENT_CONTAINER.toString());
		diskShelves.ensureDebugId(baseDebugId + MCConnectivityDebudIds.DISKSHELVES_COMPONENT_CONTAINER.toString());
		disks.ensureDebugId(baseDebugId + MCConnectivityDebudIds.DISKS_COMPONENT_CONTAINER.toString());
		
		nodeBridgeConnectivity.ensureDebugId(baseDebugId + MCConnectivityDebudIds.NODE_BRIDGE_CONNCECTION_CONTAINER.toString());
		bridgeShelfConnectivity.ensureDebugId(baseDebugId + MCConnectivityDebudIds.BRIDGE_SHELF_CONNCECTION_CONTAINER.toString());
		diskShelvesDisksConnectivity.ensureDebugId(baseDebugId + MCConnectivityDebudIds.SHELF_DISK_CONNCECTION_CONTAINER.toString());
	}

	@Override
	public void setBaseDebugId(String debugId) 
	{
		// The value is only stored; it takes effect when updateDebugId runs during render.
		this.baseDebugId = debugId;
	}
	
	@Override
	public void setMCClusterStatusSummary(MCClusterCampusBridgeStatusSummaryDto mcClusterStatusSummaryDto)
	{
		// Every component widget gets the same summary id and name and differs only in which
		// status it shows; the disks widget also gets a block style from the event types and disk
		// health.
		clusterNode.setSeverityCountDto(mcClusterStatusSummaryDto.getNodeStatus(), mcClusterStatusSummaryDto.getId(),mcClusterStatusSummaryDto.getName());
		bridge.setSeverityCountDto(mcClusterStatusSummaryDto.getSasBridgeStatus(), mcClusterStatusSummaryDto.getId(),mcClusterStatusSummaryDto.getName());
		diskShelves.setSeverityCountDto(mcClusterStatusSummaryDto.getDiskShelvesStatus(), mcClusterStatusSummaryDto.getId(),mcClusterStatusSummaryDto.getName());

		// Set up disk status on events
		disks.updateBaseBlockStyle(mcClusterStatusSummaryDto.getEventTypeEnumSet(), mcClusterStatusSummaryDto.getDisksStatus().getHealthStatus());
		disks.setSeverityCountDto(mcClusterStatusSummaryDto.getDisksStatus(), mcClusterStatusSummaryDto.getId(),mcClusterStatusSummaryDto.getName());
		
		// Connection widgets receive the entire summary, not just an id and name, alongside the
		// status of their own link.
		nodeBridgeConnectivity.setConnectionSeverityCountDto(mcClusterStatusSummaryDto.getNodeBridgeConnectStatus(), mcClusterStatusSummaryDto);
		bridgeShelfConnectivity.setConnectionSeverityCountDto(mcClusterStatusSummaryDto.getBridgeStackConnectStatus(), mcClusterStatusSummaryDto);
		diskShelvesDisksConnectivity.setConnectionSeverityCountDto(mcClusterStatusSummaryDto.getShelvesDiskConnectStatus(), mcClusterStatusSummaryDto);
	}
}
