package com.soltevo.dfm.webui.client.storage.cluster.details.mcc;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.fas.MCReplicationConnectivitySummaryDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

/**
 * Widget used to represent MetroCluster replication link state.
 * 
 */
public interface MCReplicationConnectivityView extends IsWidget, BusyPresenter {

    /**
     * Sets the connectivity summary to the MCConnectivity widget.
     * 
     * @param replicationConnectivitySummaryDto
     *            MC connectivity summary DTO.
     * @param peerClusterId
     *            The corresponding peerclusterId.
     */
    void setReplicationConnectivitySummaryDto(
            MCReplicationConnectivitySummaryDto replicationConnectivitySummaryDto, long peerClusterId);

    /**
     * Initializes the UI.
     */
    void initUi();
}
