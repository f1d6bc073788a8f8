package com.soltevo.dfm.webui.client.storage.cluster.details.mcc;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.fas.MCClusterGlowwormStatusSummaryDto;

/**
 * View for the glow worm topology of one metro cluster; setBaseDebugId must be called before
 * rendering so the child debug ids get the right prefix.
 */
public interface MetroClusterGlowwormView extends IsWidget {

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
    void setMCClusterStatusSummary(MCClusterGlowwormStatusSummaryDto mcClusterStatusSummaryDto);
}
