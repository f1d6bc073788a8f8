/*
 * Contract between the connectivity presenter and its panel. It exposes update methods for each
 * DTO, accessors for the three sub-views so the presenter can bind its callbacks to them, the
 * three-way visibility choice and connector sizing.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details.mcc;

import com.soltevo.dfm.webui.shared.dto.fas.MCClusterStatusSummaryDto;
import com.soltevo.dfm.webui.shared.dto.fas.MCConnectivitySummaryDto;
import com.soltevo.nwf.client.userinterface.view.View;

public interface ClusterDetailsMCConnectivityView extends View{

	public void updateLocalClusterView(MCClusterStatusSummaryDto mcClusterStatusSummaryDto);
	public void updateRemoteClusterView(MCClusterStatusSummaryDto mcClusterStatusSummaryDto);
	public void updateConnectivityView(MCConnectivitySummaryDto mcConnectivitySummaryDto, long peerClusterId);
	public MCConnectivityClusterView getLocalClusterView();
	public MCConnectivityClusterView  getRemoteClusterView();
	public MCConnectivityView getConnectivityView();
	public void showMcConnectivityView(boolean partnerClusterFound, boolean mcRelationshipFound);
	public void updateConnectorWidth(MCClusterStatusSummaryDto result);
}
