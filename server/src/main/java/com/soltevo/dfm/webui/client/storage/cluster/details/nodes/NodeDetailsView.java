/*
 * Contract between the node details presenter and this view, covering navigation, busy state, the
 * current pair, the HA-not-configured state, re-layout and sub-tab selection; NodeDetailsTabPanel
 * implements it.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details.nodes;

import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.client.storage.cluster.details.nodes.ha.NodePairDetailsPanel.ViewTypes;
import com.soltevo.dfm.webui.shared.dto.fas.NodeDetailsForNavigationPanelDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.view.View;

/**
 * View interface for the node pair view
 * 
 */
public interface NodeDetailsView extends View, BusyPresenter, IsWidget {

    /**
     * Navigates with the given controller to the node details place for clusterId and nodeId, with
     * selectedTab preselected.
     */
    void goToClusterNodeDetailsPlace(Long clusterId, Long nodeId, ViewTypes selectedTab, PlaceController placeController);

    void setPlaceController(PlaceController placeController);

    void setCurrentNodePair(NodeDetailsForNavigationPanelDto nodePair);

    void showHaNotConfigured();

    void layout(boolean force);

    void selectSubTab(ViewTypes subTabView);

}
