/*
 * Interface for the MetroCluster replication tab's view. Callers push the local and remote
 * clusters' status summaries and the connectivity summary into it, and read back its three
 * sub-views. A separate call passes whether a partner cluster and a replication relationship were
 * found.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details.mcc;

import com.soltevo.dfm.webui.shared.dto.fas.ClusterSummaryDto;
import com.soltevo.dfm.webui.shared.dto.fas.MCReplicationConnectivitySummaryDto;
import com.soltevo.dfm.webui.shared.dto.fas.MCReplicationStatusSummaryDto;
import com.soltevo.nwf.client.userinterface.view.View;

/**
 * View contract for the MC Replication tab, driven by ClusterDetailsMCReplicationPresenter.
 */
public interface ClusterDetailsMCReplicationView extends View {

	/**
	 * Local and remote cluster updates take the same summary type and differ only in which side's
	 * view they fill.
	 */
	public void updateLocalClusterView(MCReplicationStatusSummaryDto mcReplicationStatusSummaryDto);
	public void updateRemoteClusterView(MCReplicationStatusSummaryDto mcReplicationStatusSummaryDto);
	public void updateReplicationServicesView(MCReplicationConnectivitySummaryDto replicationConnectivitySummaryDto,
			ClusterSummaryDto cluster);
	public McReplicationClusterView getLocalClusterView();
	public McReplicationClusterView getRemoteClusterView();
	public MCReplicationConnectivityView getConnectivityView();
	/**
	 * Both flags come from the caller; the view only receives them.
	 */
	public void showMcReplicationView(boolean partnerClusterFound, boolean mcRelationshipFound);
}
