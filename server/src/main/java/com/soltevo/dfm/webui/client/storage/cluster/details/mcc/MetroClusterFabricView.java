package com.soltevo.dfm.webui.client.storage.cluster.details.mcc;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.fas.MCClusterFabricStatusSummaryDto;

/**
 * View for the fabric topology of one metro cluster; the caller sets the base debug id before the
 * view is rendered, because the ids are built from it during rendering.
 */
public interface MetroClusterFabricView extends IsWidget {

    /**
     * Sets the debug id for the cluster. {@code debugId} has to be the base debug id of the cluster.
     * 
     * @param debugId base id of the cluster
     */
    void setBaseDebugId(String debugId);

    /**
     * Sets the status summary of MC cluster.
     * 
     * @param mcClusterStatusSummaryDto status summary of MC cluster
     */
    void setMCClusterStatusSummary(MCClusterFabricStatusSummaryDto mcClusterStatusSummaryDto);
}
