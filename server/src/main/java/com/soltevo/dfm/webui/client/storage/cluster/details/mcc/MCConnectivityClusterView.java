package com.soltevo.dfm.webui.client.storage.cluster.details.mcc;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.fas.MCClusterStatusSummaryDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

/**
 * Inter cluster label view, to be used wherever the inter cluster link (local cluster to peer cluster)
 * is located.
 * 
 */
public interface MCConnectivityClusterView extends BusyPresenter, IsWidget {

    /**
     * Set the MCClusterStatusSummaryDto relevant to this view.
     * 
     * @param mcClusterStatusSummaryDto
     *            MCClusterStatusSummary.
     */
    void setMCClusterStatusSummary(MCClusterStatusSummaryDto mcClusterStatusSummaryDto);

    /**
     * 
     * Sets if this is the local cluster of the peer cluster. The UI will show different info based on this criteria.
     * 
     * @param isLocalCluster
     *            true if local cluster.
     */
    void setIsLocalCluster(boolean isLocalCluster);

}
