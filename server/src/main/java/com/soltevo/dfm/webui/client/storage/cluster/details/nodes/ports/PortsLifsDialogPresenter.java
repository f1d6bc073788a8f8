/*
 * Opens the LIF dialog for one port. Guice supplies the dialog view and the LIF grid view through
 * the injected setter, which wires the grid into the dialog. setPortSummaryDto must be called
 * before displayAssociatedLifs.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details.nodes.ports;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.network.PortSummaryDto;
import com.soltevo.nwf.client.log.UiEventLogger;

import java.util.ArrayList;

public class PortsLifsDialogPresenter {
    private PortsLifsSummaryView portsLifsSummaryView;
    private PortSummaryDto portSummaryDto;

    @Inject
    public void setPortsLifsSummaryView(PortsLifsSummaryView portsLifsSummaryView,
            PortPopupLifsView portLabelPopupLifsView) {
        this.portsLifsSummaryView = portsLifsSummaryView;
        portsLifsSummaryView.setPortsLifsGridDialog(portLabelPopupLifsView);
    }

    /**
     * Initiate display of the associated lifs popup window.
     * @param clusterMoRef Node/cluster associated with the port
     */
    public void displayAssociatedLifs(ManagedObjectReferenceDto clusterMoRef) {
        UiEventLogger
                .logWidgetInvoked("portslifsgridview", UiEventLogger.getId(portsLifsSummaryView.asWidget()));
        portsLifsSummaryView.show();
        // Passes an empty LIF list, because PortsLifsSummaryDialog fills its grid from a filter on
        // the port. The stored port must already be set, since the dialog reads its name and
        // status.
        portsLifsSummaryView.updateDialog(portSummaryDto, new ArrayList<>(),clusterMoRef);
    }

    public void setPortSummaryDto(PortSummaryDto data) {
        this.portSummaryDto = data;
    }
}
