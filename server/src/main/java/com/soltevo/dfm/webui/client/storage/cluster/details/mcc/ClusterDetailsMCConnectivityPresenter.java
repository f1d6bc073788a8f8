/*
 * Loads MetroCluster connectivity data for one cluster on demand and pushes it into the
 * connectivity view. setClusterSummaryDto stores the cluster and marks the data as unloaded.
 * updateConnectivityView then loads it at most once per stored summary. If no summary is present
 * yet, the request is recorded in loadPending and carried out when a summary arrives. A load first
 * chooses which panel the view shows. Only when a DR partner exists and the relationship was found
 * does it request both clusters' status and the connectivity summary. Its callbacks then write the
 * results into the view.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details.mcc;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.entity.inventory.ontap.fas.MetroClusterConfigurationType;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterSummaryDto;
import com.soltevo.dfm.webui.shared.dto.fas.MCClusterStatusSummaryDto;
import com.soltevo.dfm.webui.shared.dto.fas.MCConnectivitySummaryDto;
import com.soltevo.dfm.webui.shared.service.fas.cluster.MetroClusterDataAccessServiceAsync;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;

@Singleton
public class ClusterDetailsMCConnectivityPresenter {
	/**
	 * Starting as true makes updateConnectivityView do nothing until a reset or a new summary
	 * clears it.
	 */
	private boolean isLoaded = true;
	/**
	 * Set when a load was asked for while no summary was present, so that setClusterSummaryDto can
	 * replay it.
	 */
	private boolean loadPending;
	private ClusterDetailsMCConnectivityView mcConnectivityView;
	private MetroClusterDataAccessServiceAsync metroClusterDataAccessService;
	private ClusterSummaryDto clusterSummaryDto;
	
	/**
	 * constructor
	 * @param view
	 */
	@Inject
	public ClusterDetailsMCConnectivityPresenter(final ClusterDetailsMCConnectivityView view,
			final MetroClusterDataAccessServiceAsync metroClusterDataAccessService) {
		mcConnectivityView = view;
		this.metroClusterDataAccessService = metroClusterDataAccessService;
	}
	
	/**
	 * After a reset, the next updateConnectivityView only sets loadPending. Any connectivity reply
	 * still in flight is dropped, because the stored summary no longer matches.
	 */
	public void resetMCConnectivityTab() {
		isLoaded =false;
		clusterSummaryDto = null;
	}
	
	public void setClusterSummaryDto(ClusterSummaryDto clusterSummaryDto) {
		this.clusterSummaryDto = clusterSummaryDto;
		isLoaded =false;
		// Example sequence: reset, then updateConnectivityView (no summary, so loadPending becomes
		// true), then setClusterSummaryDto. That last call clears loadPending and runs the load
		// immediately.
		if(loadPending) {
			loadPending=false;
			updateConnectivityView();
		}
	}
	
	/**
	 * Loads the connectivity data if it is not loaded yet
	 */
	public void updateConnectivityView() {
		//load only if the data is not loaded yet
		if(!isLoaded) {
			loadConnectivityData();
			// Set even when the load only deferred itself, so repeated calls stay no-ops until
			// setClusterSummaryDto clears the flag.
			isLoaded=true;
		}
	}
	
	public void loadConnectivityData() {
		if(clusterSummaryDto==null) {
			loadPending =true;
		} else {
			// Visibility is decided before any request is sent. The three requests below go out
			// only in the both-found case.
			mcConnectivityView.showMcConnectivityView(clusterSummaryDto.getMccDrPartnerCluster()!=null, clusterSummaryDto.getIsMcRelationshipFound());
			if(clusterSummaryDto.getMccDrPartnerCluster()!=null && clusterSummaryDto.getIsMcRelationshipFound() ) {
				populateClusterPanels();
				metroClusterDataAccessService.loadMCConnectivitySummary(clusterSummaryDto.getId(), getConnectivitySummaryCallback());
			}
			
		}
	}
	
	private void populateClusterPanels() {
		// Only STRETCH takes the glowworm or campus loaders; every other configuration type uses
		// the fabric loaders.
		MetroClusterConfigurationType mccConfigurationType = MetroClusterConfigurationType.fromValue(clusterSummaryDto.getMccConfigurationType());
		if(mccConfigurationType==MetroClusterConfigurationType.STRETCH) {
			if(clusterSummaryDto.isGlowWorm()) {
				// Each branch sends two independent requests, the local cluster id with isLocal
				// true and the partner id with false, and their replies may arrive in either
				// order.
				metroClusterDataAccessService.loadSummaryForGlowwormConfiguration(clusterSummaryDto.getId(), getClusterSummaryCallback(true));
				metroClusterDataAccessService.loadSummaryForGlowwormConfiguration(clusterSummaryDto.getMccDrPartnerCluster().getId(), getClusterSummaryCallback(false));
			} else {
				metroClusterDataAccessService.loadSummaryForCampusConfiguration(clusterSummaryDto.getId(), getClusterSummaryCallback(true));
				metroClusterDataAccessService.loadSummaryForCampusConfiguration(clusterSummaryDto.getMccDrPartnerCluster().getId(), getClusterSummaryCallback(false));
			}
			
		} else {
			metroClusterDataAccessService.loadSummaryForFabricConfiguration(clusterSummaryDto.getId(), getClusterSummaryCallback(true));
			metroClusterDataAccessService.loadSummaryForFabricConfiguration(clusterSummaryDto.getMccDrPartnerCluster().getId(), getClusterSummaryCallback(false));
		}
		
	}
	
	/**
	 * Call back for the local or partner cluster details
	 * @return
	 */
	public AsyncCallback<MCClusterStatusSummaryDto> getClusterSummaryCallback(final boolean isLocal) {
		// The target sub-view is fixed when the callback is created and is passed to the
		// NwfAsyncCallback constructor.
		MCConnectivityClusterView clusterView = isLocal? mcConnectivityView.getLocalClusterView() : mcConnectivityView.getRemoteClusterView();
		return new NwfAsyncCallback<MCClusterStatusSummaryDto>(clusterView,clusterView) {
			
			@Override
			public void onSuccess(MCClusterStatusSummaryDto result) {
				if(isLocal) {
					mcConnectivityView.updateLocalClusterView(result);
				} else {
					mcConnectivityView.updateRemoteClusterView(result);
				}
				// Runs after each of the two status replies, so the connector width follows
				// whichever reply arrived last.
				mcConnectivityView.updateConnectorWidth(result);
			}
		};
	}
	
	/**
	 * Call back for the connectivity summary dto
	 * @return
	 */
	public AsyncCallback<MCConnectivitySummaryDto> getConnectivitySummaryCallback() {
		MCConnectivityView connectivityPanel = mcConnectivityView.getConnectivityView();
		// The stale check compares references. A new summary object counts as different even if it
		// describes the same cluster, and a reset (null) also fails the check.
		final ClusterSummaryDto requestSummaryDto = clusterSummaryDto;
		return new NwfAsyncCallback<MCConnectivitySummaryDto>(connectivityPanel,connectivityPanel) {
			@Override
			public void onSuccess(MCConnectivitySummaryDto result) {
				// Uses the summary from when the request was sent; a reply outdated by a reset or a
				// new summary is ignored.
				if(requestSummaryDto != clusterSummaryDto) {
					return;
				}
				// The partner id comes from the captured summary, which is the same object as the
				// current one at this point.
				mcConnectivityView.updateConnectivityView(result, requestSummaryDto.getMccDrPartnerCluster().getId());
			}
		};
	}
}
