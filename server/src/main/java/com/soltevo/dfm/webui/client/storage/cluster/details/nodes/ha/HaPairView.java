package com.soltevo.dfm.webui.client.storage.cluster.details.nodes.ha;

import com.soltevo.dfm.webui.shared.dto.fas.NodePairDto;
import com.soltevo.dfm.webui.shared.dto.fas.SfoPairDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.view.View;

/**
 * Interface for sfo view
 *
 */
public interface HaPairView extends View, BusyPresenter
{
    /**
     * Updates the sfo pair and node pair dto
     *
     * @param sfoPairDto
     * @param nodePair
     */
    public abstract void updateHaDetailsPairs(SfoPairDto sfoPairDto, NodePairDto nodePair);

}
