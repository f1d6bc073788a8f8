package com.soltevo.dfm.webui.client.storage.cluster.details.nodes.ports;

import com.soltevo.dfm.webui.shared.dto.fas.PortsNodePairDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.view.View;

/**
 * View for the ports of one node pair, which also reports and sets its own busy state.
 */
public interface PortsView extends View, BusyPresenter {

    /**
     * Update the contents of the table which holds all ports of a node pair
     * 
     * @param portsPairDto
     */
    void updateData(PortsNodePairDto portsPairDto);
    
    /**
     * Asks the view to lay out its contents again.
     */
    void layout();
}
