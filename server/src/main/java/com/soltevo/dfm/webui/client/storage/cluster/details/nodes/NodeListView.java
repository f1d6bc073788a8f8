/*
 * Contract for the node pair list panel: a view that can report a busy state and rebuild its list
 * of node pairs, then select the given pair.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details.nodes;

import com.soltevo.dfm.webui.shared.dto.fas.NodeDetailsForNavigationPanelDto;
import com.soltevo.dfm.webui.shared.dto.fas.NodePairDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.view.View;

import java.util.List;

public interface NodeListView extends View, BusyPresenter
{
    public void updateAndSelectNodePair(List<NodeDetailsForNavigationPanelDto> nodePairList, NodePairDto nodePair);
}
