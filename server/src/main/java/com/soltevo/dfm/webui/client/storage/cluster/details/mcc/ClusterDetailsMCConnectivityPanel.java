/*
 * Builds the MetroCluster connectivity panel and keeps it in one of three display states. The
 * states are the connectivity diagram, a "partner cluster not added" message, or a "relationship
 * not found" message. The diagram stacks a title, the local cluster view, the connector view and
 * the remote cluster view. It is built once in the constructor and stays hidden until
 * showMcConnectivityView picks a state. After that, the update methods pass status and
 * connectivity DTOs to the matching sub-view. updateConnectorWidth resizes the connector to suit
 * the shape of the cluster summary.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details.mcc;

import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsMessages;
import com.soltevo.dfm.webui.shared.dto.fas.MCClusterCampusBridgeStatusSummaryDto;
import com.soltevo.dfm.webui.shared.dto.fas.MCClusterStatusSummaryDto;
import com.soltevo.dfm.webui.shared.dto.fas.MCConnectivitySummaryDto;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

/**
 * CDO page for MC connectivity
 */
@Singleton
public class ClusterDetailsMCConnectivityPanel extends LayoutContainer implements ClusterDetailsMCConnectivityView {
	/**
	 * Fixed height of the connector view, passed to mcConnectivity.initUI together with the
	 * default width.
	 */
	private static final int IP_AND_FC_CONNECTIVITY_CONTAINER_HEIGHT = 75;
	private static final int IP_AND_FC_CONNECTIVITY_CONTAINER_WIDTH_DEFAULT = 265;
	/**
	 * Wider connector width, used only when a cluster status summary is the campus-bridge subtype;
	 * it is applied as a CSS string such as "365px".
	 */
	private static final int IP_AND_FC_CONNECTIVITY_CONTAINER_WIDTH_EXTENDED = 365;
	/**
	 * CSS height given by prepareToShow to this panel and to all three alternatives, so whichever
	 * one is visible fills the same space.
	 */
	private static final String CONTAINER_HEIGHT="390px";
	StorageObjectsDetailsMessages storageDetailsMessages;
	MetroClusterMessages metroClusterMessages;
	MetroClusterResource mcResource;
	MCConnectivityClusterView localClusterPanel; // MC Connectivity view for the Local Cluster icon
	MCConnectivityClusterView remoteClusterPanel; // MC Connectivity view for the Remote Cluster icon
	MCConnectivityView mcConnectivity; // MC connectivity view for the services and conenctors
	private Html partnerClusterNotFoundHtml;
	private Html mcRelationshipNotFoundHtml;
	private LayoutContainer mccContainer;
	
	/**
	 * constructor
	 */
	@Inject
	public ClusterDetailsMCConnectivityPanel(final MetroClusterResource mcResource, final MCConnectivityClusterView localClusterPanel, final MCConnectivityClusterView remoteClusterPanel,
			final MCConnectivity mcConnectivity, final StorageObjectsDetailsMessages storageDetailsMessages, final MetroClusterMessages metroclusterMessages) {
		this.mcResource = mcResource;
		this.localClusterPanel = localClusterPanel;
		this.remoteClusterPanel = remoteClusterPanel;
		this.mcConnectivity = mcConnectivity;
		this.storageDetailsMessages = storageDetailsMessages;
		this.metroClusterMessages = metroclusterMessages;
		// The CSS bundle must be injected before initUI reads style class names from it.
		this.mcResource.style().ensureInjected();
		initUI();
	}
	
	/**
	 * Init UI
	 */
	private void initUI() {
		// Holds the diagram and the two message panels stacked vertically; showMcConnectivityView
		// keeps exactly one of them visible.
		LayoutContainer holderPanel = new LayoutContainer(new RowLayout());
		partnerClusterNotFoundHtml = new Html();
		mcRelationshipNotFoundHtml = new Html();
		mccContainer = new LayoutContainer();
		mccContainer.addStyleName(mcResource.style().mcConnectivityPanel());
		mccContainer.setLayout(new RowLayout());
		this.ensureDebugId(MCConnectivityDebudIds.MCCONNECTIVITY_CONTAINER.toString());
		//pre-config partner not added panel and mc relationship not found panel
		partnerClusterNotFoundHtml.addStyleName(mcResource.style().partnerNotPresent());
		// The message text is wrapped as constant safe HTML and turned back into a string, because
		// Html.setHtml takes a plain string.
		partnerClusterNotFoundHtml.setHtml(NwfSafeHtmlUtils.fromSafeConstant(metroClusterMessages.partnerClusterNotAdded()).asString());
		mcRelationshipNotFoundHtml.addStyleName(mcResource.style().mcRelationshipNotPresent());
		mcRelationshipNotFoundHtml.setHtml(NwfSafeHtmlUtils.fromSafeConstant(metroClusterMessages.mcRelationshipNotFound()).asString());
		//local cluster view
		localClusterPanel.setIsLocalCluster(true);
		//remote cluster view
		remoteClusterPanel.setIsLocalCluster(false);
		//mc connectivity view
		mcConnectivity.initUI(IP_AND_FC_CONNECTIVITY_CONTAINER_WIDTH_DEFAULT, IP_AND_FC_CONNECTIVITY_CONTAINER_HEIGHT,MCConnectivityDebudIds.ISL.toString(),false);
		// Adding order sets the vertical order in the RowLayout: title, local cluster, connectors,
		// remote cluster.
		mccContainer.add(MetroClusterUtils.getTitlePanel(NwfSafeHtmlUtils.fromSafeConstant(metroClusterMessages.metroclusterConnectivity()),this.mcResource));
		mccContainer.add(localClusterPanel.asWidget());
		mccContainer.add(mcConnectivity.asWidget());
		mccContainer.add(remoteClusterPanel.asWidget());
		
		holderPanel.add(mccContainer);
		holderPanel.add(partnerClusterNotFoundHtml);
		holderPanel.add(mcRelationshipNotFoundHtml);
		// All three alternatives start hidden, so nothing shows until the visibility flags are
		// known.
		mccContainer.setVisible(false);
		partnerClusterNotFoundHtml.setVisible(false);
		mcRelationshipNotFoundHtml.setVisible(false);
		add(holderPanel);
	}
	
	@Override
	public void prepareToShow() {
		// Heights are applied on each show rather than at construction.
		this.setHeight(CONTAINER_HEIGHT);
		mccContainer.setHeight(CONTAINER_HEIGHT);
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
	public void updateLocalClusterView(MCClusterStatusSummaryDto mcClusterStatusSummaryDto) {
		localClusterPanel.setMCClusterStatusSummary(mcClusterStatusSummaryDto);
		
	}

	@Override
	public void updateRemoteClusterView(MCClusterStatusSummaryDto mcClusterStatusSummaryDto) {
		remoteClusterPanel.setMCClusterStatusSummary(mcClusterStatusSummaryDto);
		
	}

	@Override
	public void updateConnectivityView(MCConnectivitySummaryDto mcConnectivitySummaryDto, long peerClusterId) {
		// The connector view always receives false as the third argument here, whereas the
		// replication panel passes true to its centre connection.
		mcConnectivity.setConnectivitySummaryDto(mcConnectivitySummaryDto,peerClusterId,false);
	}

	@Override
	public MCConnectivityClusterView getLocalClusterView() {
		return localClusterPanel;
	}

	@Override
	public MCConnectivityClusterView getRemoteClusterView() {
		return remoteClusterPanel;
	}
	@Override
	public MCConnectivityView getConnectivityView() {
		return mcConnectivity;
	}
	
	@Override
	public void showMcConnectivityView(boolean partnerClusterFound, boolean mcRelationshipFound) {
		// With both flags true, only the diagram shows. With no partner, only the partner message
		// shows, whatever the relationship flag says. With a partner but no relationship, only the
		// relationship message shows. Each combination leaves exactly one panel visible.
		mccContainer.setVisible(partnerClusterFound && mcRelationshipFound);
		partnerClusterNotFoundHtml.setVisible(!partnerClusterFound);
		mcRelationshipNotFoundHtml.setVisible(partnerClusterFound && !mcRelationshipFound);
	}
	
	@Override
	public void updateConnectorWidth(MCClusterStatusSummaryDto result) {
		// instanceof is false for null and for every other summary type, so those cases get the
		// default width. Both the local and the remote reply call this method, so whichever
		// arrives last sets the width.
		if(result instanceof MCClusterCampusBridgeStatusSummaryDto) {
			mcConnectivity.setConnectorWidth(IP_AND_FC_CONNECTIVITY_CONTAINER_WIDTH_EXTENDED+"px");
		} else {
			mcConnectivity.setConnectorWidth(IP_AND_FC_CONNECTIVITY_CONTAINER_WIDTH_DEFAULT+"px");
		}
		
	}

}
