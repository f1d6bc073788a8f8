package com.soltevo.dfm.webui.client.storage.cluster.details.nodes.ports;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.network.LifDto;
import com.soltevo.dfm.webui.shared.dto.network.PortSummaryDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.view.View;

import java.util.List;

/**
 * This is the dialog for summary view for a port and its LIFs.
 *
 */

public interface PortsLifsSummaryView extends IsWidget, View, BusyPresenter {

    /**
     * Updates the dialog with the given port and its owner.
     */
    void updateDialog(PortSummaryDto PortSummaryDto, List<LifDto> lifDtoList, ManagedObjectReferenceDto clusterMoRef);
    /**
     * Show the dialog.
     */
    void show();

    void setPortsLifsGridDialog(PortPopupLifsView popuplifsView);
}
