/*
 * Builds the MetroCluster replication panel, using the same three-way visibility scheme as the
 * connectivity panel. Its content is a row of local cluster, replication connectivity and remote
 * cluster views, followed by a data-link connector and a plex component with primary and mirrored
 * data halves. updateReplicationServicesView spreads one replication summary over the connectivity
 * view, the data-link style, both plex halves and the plex centre connection. The per-cluster
 * views are filled separately through updateLocalClusterView and updateRemoteClusterView.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details.mcc;

import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.HTMLPanel;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.fas.MetroClusterMode;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterSummaryDto;
import com.soltevo.dfm.webui.shared.dto.fas.MCDataServer;
import com.soltevo.dfm.webui.shared.dto.fas.MCReplicationConnectivitySummaryDto;
import com.soltevo.dfm.webui.shared.dto.fas.MCReplicationStatusSummaryDto;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

/**
 * This view will be shown on clicking the MC Replication tab in Cluster Details page
 * Displays the Local cluster and partner cluster with plex boxes, data link component and mc replication view
 */
@Singleton
public class ClusterDetailsMCReplicationPanel extends LayoutContainer implements
		ClusterDetailsMCReplicationView {

	/**
	 * Height passed to plexComponent.initUI.
	 */
	private static final int PLEX_DATA_CONNECTOR_HEIGHT = 85;
	private static final String CONTAINER_HEIGHT="390px";
	private MetroClusterMessages metroClusterMessages;
	private MetroClusterResource mcResource;
	private McReplicationClusterView localClusterView;
	private McReplicationClusterView remoteCLusterView;
	private DualConnectionContainer dataLinkComponent;
	private DualMetroClusterComponentWithStatus plexComponent;
	private MCReplicationConnectivityView mcReplicationConnectivityView;
	private Html partnerClusterNotFoundHtml;
	private Html mcRelationshipNotFoundHtml;
	private LayoutContainer mccHolder;

	@Inject
	public ClusterDetailsMCReplicationPanel(
			final MetroClusterMessages metroClusterMessages,
			final MetroClusterResource mcResource,
			final McReplicationClusterView localClusterView,
			final McReplicationClusterView remoteCLusterView,
			final DualConnectionContainer dataLinkCOmponent,
			final DualMetroClusterComponentWithStatus plexComponent,
			final MCReplicationConnectivityView mcReplicationConnectivityView) {
		this.metroClusterMessages = metroClusterMessages;
		this.mcResource = mcResource;
		this.localClusterView = localClusterView;
		this.remoteCLusterView = remoteCLusterView;
		this.dataLinkComponent = dataLinkCOmponent;
		this.plexComponent = plexComponent;
		this.mcReplicationConnectivityView = mcReplicationConnectivityView;
		// The style bundle is injected before initUI reads class names from it.
		this.mcResource.style().ensureInjected();
		initUI();
	}

	private void initUI() {
		LayoutContainer holderPanel = new LayoutContainer(new RowLayout());
		// An HTMLPanel created with empty HTML serves as a plain container for the three parts
		// added below in order.
		HTMLPanel mcReplicationContainer = new HTMLPanel(SafeHtmlUtils.EMPTY_SAFE_HTML);
		LayoutContainer clustersAndConnectivityPanel = new LayoutContainer(new RowLayout());

		partnerClusterNotFoundHtml = new Html();
		mcRelationshipNotFoundHtml = new Html();
		mccHolder = new LayoutContainer();
		mccHolder.addStyleName(mcResource.style().mcConnectivityPanel());
		mccHolder.setLayout(new RowLayout());
		this.ensureDebugId(MCConnectivityDebudIds.MCCONNECTIVITY_CONTAINER.toString());

		//pre-config partner not added panel and mc relationship not found panel
		partnerClusterNotFoundHtml.addStyleName(mcResource.style().partnerNotPresent());
		partnerClusterNotFoundHtml.setHtml(NwfSafeHtmlUtils.fromSafeConstant(metroClusterMessages.partnerClusterNotAddedForReplication()).asString());
		mcRelationshipNotFoundHtml.addStyleName(mcResource.style().mcRelationshipNotPresent());
		mcRelationshipNotFoundHtml.setHtml(NwfSafeHtmlUtils.fromSafeConstant(metroClusterMessages.mcRelationshipNotFound()).asString());
		//local cluster view
		localClusterView.setIsLocalCluster(true);
		//remote cluster view
		remoteCLusterView.setIsLocalCluster(false);
		//mc Replication view
		mcReplicationConnectivityView.initUi();

		// The plex component gets its height first; then counts are switched off and its two
		// halves are labelled as plex resources titled primary and mirrored data.
		plexComponent.initUI(PLEX_DATA_CONNECTOR_HEIGHT);
		plexComponent.setShowCount(false);
		plexComponent.getTopComponent().setResourceType(ResourceType.PLEX, true);
		plexComponent.getTopComponent().setTitle(metroClusterMessages.primaryData());
		plexComponent.getBottomComponent().setResourceType(ResourceType.PLEX, true);
		plexComponent.getBottomComponent().setTitle(metroClusterMessages.mirroredData());
		// Vertical order in the RowLayout: local cluster, replication connectivity, remote
		// cluster.
		clustersAndConnectivityPanel.add(localClusterView.asWidget());
		clustersAndConnectivityPanel.add(mcReplicationConnectivityView.asWidget());
		clustersAndConnectivityPanel.add(remoteCLusterView.asWidget());
		clustersAndConnectivityPanel.addStyleName(mcResource.style().clustersAndConnectivityPanelStyle());
		dataLinkComponent.addStyleName(mcResource.style().dataLinkStyle());
		plexComponent.addStyleName(mcResource.style().plexComponentStyle());
		mcReplicationContainer.add(clustersAndConnectivityPanel);
		mcReplicationContainer.add(dataLinkComponent);
		mcReplicationContainer.add(plexComponent);
		

		mccHolder.add(MetroClusterUtils.getTitlePanel(NwfSafeHtmlUtils.fromSafeConstant(metroClusterMessages.mcReplication()),this.mcResource)); 
		mccHolder.add(mcReplicationContainer);
		holderPanel.add(mccHolder);
		holderPanel.add(partnerClusterNotFoundHtml);
		holderPanel.add(mcRelationshipNotFoundHtml);
		// Everything stays hidden until showMcReplicationView chooses a state.
		mccHolder.setVisible(false);
		partnerClusterNotFoundHtml.setVisible(false);
		mcRelationshipNotFoundHtml.setVisible(false);
		add(holderPanel);

	}

	@Override
	public void prepareToShow() {
		// All three alternatives get the same height, so the visible one fills the panel.
		this.setHeight(CONTAINER_HEIGHT);
		mccHolder.setHeight(CONTAINER_HEIGHT);
		partnerClusterNotFoundHtml.setHeight(CONTAINER_HEIGHT);
		mcRelationshipNotFoundHtml.setHeight(CONTAINER_HEIGHT);
	}

	@Override
	public void prepareToHide() {

	}

	@Override
	public Widget getView() {
		return this;
	}

	@Override
	public void updateLocalClusterView(MCReplicationStatusSummaryDto mcReplicationStatusSummaryDto) {
		localClusterView.setMCClusterReplicationStatusSummaryDto(mcReplicationStatusSummaryDto);
	}

	@Override
	public void updateRemoteClusterView(MCReplicationStatusSummaryDto mcReplicationStatusSummaryDto) {
		remoteCLusterView.setMCClusterReplicationStatusSummaryDto(mcReplicationStatusSummaryDto);
	}


	@Override
	public void updateReplicationServicesView(
			MCReplicationConnectivitySummaryDto replicationConnectivitySummaryDto,
			ClusterSummaryDto cluster) {

		// Requires the cluster to have a DR partner: the partner's object id drives both the
		// connectivity view and the plex centre connection. Both plex halves receive the local
		// cluster's id and name, with local and remote data status respectively.
		mcReplicationConnectivityView.setReplicationConnectivitySummaryDto(replicationConnectivitySummaryDto,cluster.getMccDrPartnerCluster().getObjectId());
		// The data-link style is derived from the replication summary's mode and data server.
		dataLinkComponent.setConnectionStyle(getConnectionStyle(replicationConnectivitySummaryDto.getMccModeEnum(),replicationConnectivitySummaryDto.getDataServer()));

		plexComponent.getTopComponent().setSeverityCountDto(replicationConnectivitySummaryDto.getLocalDataStatus(),cluster.getObjectId(),cluster.getName());
		plexComponent.getBottomComponent().setSeverityCountDto(replicationConnectivitySummaryDto.getRemoteDataStatus(),cluster.getObjectId(),cluster.getName());
		plexComponent.getCenterConnection().setConnectivitySummaryDto(replicationConnectivitySummaryDto.getConnectivitySummaryDto(),cluster.getMccDrPartnerCluster().getObjectId(),true);
	}

	/**
	 * REMOTE gives switchedOver whatever the mode is. LOCAL with SWITCHOVER or PARTIAL_SWITCHOVER
	 * gives clusterDown. LOCAL with any other mode, or any other data server value including null,
	 * keeps normal.
	 */
	private String getConnectionStyle(MetroClusterMode metroClusterModeLocal, MCDataServer mcDataServer) {
		String style = mcResource.style().normal();
		if(mcDataServer == MCDataServer.REMOTE) {
			style = mcResource.style().switchedOver();
		} else if(mcDataServer == MCDataServer.LOCAL && 
				(metroClusterModeLocal == MetroClusterMode.SWITCHOVER || metroClusterModeLocal == MetroClusterMode.PARTIAL_SWITCHOVER)) {
			style = mcResource.style().clusterDown();
		}
		return style;
	}

	@Override
	public McReplicationClusterView getLocalClusterView() {
		return localClusterView;
	}

	@Override
	public McReplicationClusterView getRemoteClusterView() {
		return remoteCLusterView;
	}

	@Override
	public MCReplicationConnectivityView getConnectivityView() {
		return mcReplicationConnectivityView;
	}

	@Override
	public void showMcReplicationView(boolean partnerClusterFound, boolean mcRelationshipFound) {
		// Same rule as the connectivity panel: no partner shows only the partner message; a
		// partner without a relationship shows only the relationship message; both found shows
		// only the replication view.
		mccHolder.setVisible(partnerClusterFound && mcRelationshipFound);
		partnerClusterNotFoundHtml.setVisible(!partnerClusterFound);
		mcRelationshipNotFoundHtml.setVisible(partnerClusterFound && !mcRelationshipFound);
	}
}
