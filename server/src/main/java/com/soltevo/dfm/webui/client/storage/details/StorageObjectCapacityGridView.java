package com.soltevo.dfm.webui.client.storage.details;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.event.CapacityHealthDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

import java.util.List;

/**
 * Interface for the Capacity grid panel view.
 */
public interface StorageObjectCapacityGridView extends BusyPresenter, IsWidget {

    /**
     * Update the grid list with new elements list.
     * 
     * @param capacityList
     *            - the list of {@link CapacityHealthDto} to set in the list grid.
     */
    void updateCapacityList(List<CapacityHealthDto> capacityList);

    /**
     * Clear the grid view.
     */
    void clearView();
}
