package com.soltevo.dfm.webui.client.storage.cluster.details.mcc;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.fas.MCReplicationStatusSummaryDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

/**
 * View for one cluster side of the MetroCluster replication panel.
 */
public interface McReplicationClusterView extends BusyPresenter, IsWidget {

    /**
     * @param isLocalCluster
     *            Set as true for setting data for local cluster else false for
     *            remote cluster
     */
    void setIsLocalCluster(boolean isLocalCluster);

    /**
     * Replaces all displayed data for this cluster side with the given summary.
     */
    void setMCClusterReplicationStatusSummaryDto(MCReplicationStatusSummaryDto statusSummaryDto);

}
