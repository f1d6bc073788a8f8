/*
 * Drives the MetroCluster replication tab. For the current cluster summary it shows either the
 * diagram or a notice. When the cluster has a DR partner and a MetroCluster relationship, it also
 * requests three things: the local status, the partner status and the connectivity summary. Each
 * reply fills its own part of the view. A load asked for before any summary exists is remembered
 * and runs when setClusterSummaryDto delivers one. The expected order is reset or a new summary
 * first, then updateReplicationView; further updates do nothing until the next summary or reset.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details.mcc;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterSummaryDto;
import com.soltevo.dfm.webui.shared.dto.fas.MCReplicationConnectivitySummaryDto;
import com.soltevo.dfm.webui.shared.dto.fas.MCReplicationStatusSummaryDto;
import com.soltevo.dfm.webui.shared.service.fas.cluster.MetroClusterDataAccessServiceAsync;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;

/**
 * Loads the MetroCluster replication tab lazily: data is fetched once per cluster summary, and a
 * request made before the summary arrives is deferred.
 */
@Singleton
public class ClusterDetailsMCReplicationPresenter {
	/**
	 * Starts true so nothing loads until a cluster summary or reset clears it.
	 */
	private boolean isLoaded = true;
	/**
	 * Set when a load was asked for with no summary; setClusterSummaryDto consumes it and starts
	 * the load.
	 */
	private boolean loadPending;
	private ClusterDetailsMCReplicationView mcReplicationView;
	private MetroClusterDataAccessServiceAsync metroClusterDataAccessService;
	private ClusterSummaryDto clusterSummaryDto;

	@Inject
	public ClusterDetailsMCReplicationPresenter(final ClusterDetailsMCReplicationView view,
			final MetroClusterDataAccessServiceAsync metroClusterDataAccessService) {
		mcReplicationView = view;
		this.metroClusterDataAccessService = metroClusterDataAccessService;
	}

	public void resetMCReplicationTab() {
		isLoaded = false;
		// With the summary cleared, the next update defers its load until a new summary arrives.
		clusterSummaryDto = null;
	}

	public void setClusterSummaryDto(ClusterSummaryDto clusterSummaryDto) {
		this.clusterSummaryDto = clusterSummaryDto;
		isLoaded = false;
		// Example: the tab is opened before the summary arrives. The update sets loadPending and
		// isLoaded. This call has just cleared isLoaded, so the update below really loads.
		if (loadPending) {
			loadPending = false;
			updateReplicationView();
		}
	}

	/**
	 * Loads the replication data if it is not loaded yet
	 */
	public void updateReplicationView() {
		if (!isLoaded) {
			loadReplicationData();
			// Set even when the load was only deferred, so repeated calls wait for
			// setClusterSummaryDto instead of deferring again.
			isLoaded = true;
		}
	}

	public void loadReplicationData() {
		if (clusterSummaryDto == null) {
			loadPending = true;
		} else {
			mcReplicationView.showMcReplicationView(clusterSummaryDto.getMccDrPartnerCluster() != null,
					clusterSummaryDto.getIsMcRelationshipFound());
			// Both conditions must hold; otherwise the view shows only the notice and no request
			// is made.
			if (clusterSummaryDto.getMccDrPartnerCluster() != null && clusterSummaryDto.getIsMcRelationshipFound()) {
				metroClusterDataAccessService.loadMCReplicationStatusSummaryDto(clusterSummaryDto.getId(),
						getClusterSummaryCallback(true));
				// The partner's status is requested with the partner cluster's own id, and its
				// reply fills the remote view.
				metroClusterDataAccessService.loadMCReplicationStatusSummaryDto(
						clusterSummaryDto.getMccDrPartnerCluster().getId(), getClusterSummaryCallback(false));
				metroClusterDataAccessService.loadMCReplicationConnectivitySummaryDto(clusterSummaryDto.getId(),
						getConnectivitySummaryCallback());
			}
		}
	}

	/**
	 * Call back for the local or partner cluster replication status
	 */
	public AsyncCallback<MCReplicationStatusSummaryDto> getClusterSummaryCallback(final boolean isLocal) {
		McReplicationClusterView clusterView = isLocal ? mcReplicationView.getLocalClusterView()
				: mcReplicationView.getRemoteClusterView();
		return new NwfAsyncCallback<MCReplicationStatusSummaryDto>(clusterView, clusterView) {

			@Override
			public void onSuccess(MCReplicationStatusSummaryDto result) {
				if (isLocal) {
					mcReplicationView.updateLocalClusterView(result);
				} else {
					mcReplicationView.updateRemoteClusterView(result);
				}
			}
		};
	}

	/**
	 * Call back for the replication connectivity summary
	 */
	public AsyncCallback<MCReplicationConnectivitySummaryDto> getConnectivitySummaryCallback() {
		MCReplicationConnectivityView connectivityView = mcReplicationView.getConnectivityView();
		return new NwfAsyncCallback<MCReplicationConnectivitySummaryDto>(connectivityView, connectivityView) {
			@Override
			public void onSuccess(MCReplicationConnectivitySummaryDto result) {
				// Reads the summary field when the reply arrives, not necessarily the one the
				// request was made for.
				mcReplicationView.updateReplicationServicesView(result, clusterSummaryDto);
			}
		};
	}
}
