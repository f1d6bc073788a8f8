/*
 * Contract for the LIF grid view: it works as a widget, has busy state, and can be refreshed.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details.nodes.ports;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.network.LifDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.view.View;

import java.util.List;

public interface PortsLifsSummaryGridView extends View, BusyPresenter, IsWidget{

    /**
     * Replaces the grid's rows; isDataPort decides whether the vserver column is shown.
     */
    void refresh(List<LifDto> lifsList, boolean isDataPort);
}
