/*
 * Defines what callers need from the node-pair panel: pushing node data with the tab to show,
 * reaching its busy-indicator container, and reapplying layout.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details.nodes.ha;

import com.soltevo.dfm.webui.client.common.BusyLayoutContainer;
import com.soltevo.dfm.webui.shared.dto.fas.NodeDetailsForNavigationPanelDto;

public interface NodePairDetailsView {
    public void updateData(NodeDetailsForNavigationPanelDto pairDto, NodePairDetailsPanel.ViewTypes viewType);

    BusyLayoutContainer getBusyPanelView();

    void layout();
}
