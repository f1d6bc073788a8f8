package com.soltevo.dfm.webui.client.storage.cluster.details.nodes.diskshelves;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.fas.NodePairDto;
import com.soltevo.dfm.webui.shared.dto.fas.StorageShelvesNodePairDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.view.View;

/**
 * View showing the disk shelves of a node pair.
 */
public interface DiskShelvesView extends View, BusyPresenter, IsWidget
{
    /**
     * update data to view
     * 
     * @param isMetroCluster
     * @param diskPairDto
     * @param nodePair
     * @param isShowDiskShelvesClearFilter
     */
    void updateData(Boolean isMetroCluster, StorageShelvesNodePairDto diskPairDto,
        NodePairDto nodePair, boolean isShowDiskShelvesClearFilter);

    /**
     * Calls layout to display screen properly.
     */
    void layout();

    /**
     * Calls layout to display screen properly.
     */
    void layout(boolean isShowDiskShelvesClearFilter);
}
