/*
 * Builds the cluster detail tabs in a fixed order from injected views: health, capacity,
 * configuration, MetroCluster connectivity and replication, LIFs, nodes and disks. It keeps the
 * tab items of the two MetroCluster views, so that setMetroClusterTabsVisible can later hide or
 * show their headers. It redoes the layout each time the panel is attached.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details;

import com.extjs.gxt.ui.client.widget.TabItem;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.storage.OncommandTabbedPanel;
import com.soltevo.dfm.webui.client.storage.cluster.ClusterDebugIds;
import com.soltevo.dfm.webui.client.storage.cluster.details.disks.ClusterDetailsDisksView;
import com.soltevo.dfm.webui.client.storage.cluster.details.mcc.ClusterDetailsMCConnectivityView;
import com.soltevo.dfm.webui.client.storage.cluster.details.mcc.ClusterDetailsMCReplicationView;
import com.soltevo.dfm.webui.client.storage.cluster.details.nodes.NodeDetailsView;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsTabPanelIds;

/**
 * Tabbed panel to display cluster details view and subsequent views based on tabs and
 * sub-tabs.</br>
 * 
 */
@Singleton
public class ClusterDetailsTabbedPanel extends OncommandTabbedPanel {
	/**
	 * Looked up only after all tabs are added; setMetroClusterTabsVisible relies on them being
	 * set.
	 */
	private TabItem mcConnectivityTabItem;
	private TabItem mcReplicationTabItem;
	
    @Inject
    public ClusterDetailsTabbedPanel(final OnCommandConstants onCommandConstants,
            final ClusterDetailsHealthPresenter clusterDetailsHealthPresenter,
            final ClusterDetailsCapacityView clusterDetailsCapacityView,
            final ClusterDetailsConfigurationView clusterDetailsConfigurationView,
            final ClusterDetailsLifsView clusterDetailsLifsView,
            final NodeDetailsView clusterSfoView, final ClusterDetailsDisksView clusterDetailsDisksView, 
            final ClusterDetailsMCConnectivityView clusterDetailsMCConnectivityView, 
            final ClusterDetailsMCReplicationView clusterDeatilsMCReplicationView) {

        onEnsureDebugId(ClusterDebugIds.CLUSTER_DETAILS_TAB_ITEM.toString());

        // The order of these addTab calls sets the tab order; the health tab shows the view held
        // by its presenter, not a view injected directly.
        addTab(onCommandConstants.health(), StorageObjectsDetailsTabPanelIds.HEALTH_ID.getValue(),
                clusterDetailsHealthPresenter.getHealthView(), false);
        addTab(onCommandConstants.capacity(),
                StorageObjectsDetailsTabPanelIds.CAPACITY_ID.getValue(),
                clusterDetailsCapacityView, false);
        addTab(onCommandConstants.configuration(),
                StorageObjectsDetailsTabPanelIds.CONFIGURATION_ID.getValue(),
                clusterDetailsConfigurationView, false);
        addTab(onCommandConstants.mcConnectivity(),
                StorageObjectsDetailsTabPanelIds.MC_CONNECTIVITY_ID.getValue(),
                clusterDetailsMCConnectivityView, false);
        addTab(onCommandConstants.mcReplication(),
                StorageObjectsDetailsTabPanelIds.MC_REPLICATION_ID.getValue(),
                clusterDeatilsMCReplicationView, false);
        addTab(onCommandConstants.lifs(), StorageObjectsDetailsTabPanelIds.LIFS_ID.getValue(),
                clusterDetailsLifsView, false);
        addTab(onCommandConstants.nodes(), StorageObjectsDetailsTabPanelIds.NODES_ID.getValue(),
                clusterSfoView, false);
        addTab(onCommandConstants.disks(), StorageObjectsDetailsTabPanelIds.DISKS_ID.getValue(),
                clusterDetailsDisksView, false);

        setAutoHeight(true);
        // These lookups must follow the addTab calls, because only then does a tab item exist for
        // each view.
        mcConnectivityTabItem = getTabItem(clusterDetailsMCConnectivityView);
        mcReplicationTabItem = getTabItem(clusterDeatilsMCReplicationView);
    }

    @Override
    protected void onAttach() {
        super.onAttach();
        // Forces a full relayout each time the panel is attached, so the auto height is worked out
        // again for the current content.
        layout(true);
    }
    
    /**
     * Only the tab headers are hidden; the tab items and their views stay in the panel.
     */
    public void setMetroClusterTabsVisible(boolean isVisible) {
    	mcConnectivityTabItem.getHeader().setVisible(isVisible);
    	mcReplicationTabItem.getHeader().setVisible(isVisible);
    }
}
