/*
 * Live-list handler that loads VserverSummaryDto rows through the injected async vserver list
 * service. It forwards selection changes to its VserverSelectionGridView.
 */
package com.soltevo.dfm.webui.client.storage.vserverassociation.createwizard;

import com.soltevo.dfm.webui.shared.dto.fas.VserverSummaryDto;
import com.soltevo.dfm.webui.shared.service.fas.cluster.vserver.inventory.VserverLiveListServiceAsync;
import com.soltevo.nwf.client.userinterface.list.live.handler.ServiceLiveListHandler;

import javax.inject.Inject;

public class VserverSelectionGridHandler
        extends
        ServiceLiveListHandler<VserverSummaryDto, VserverSelectionGridView, VserverLiveListServiceAsync> {

    @Inject
    public VserverSelectionGridHandler(VserverLiveListServiceAsync service) {
        setService(service);
    }

    @Override
    public void onSelectionChanged() {
        // VserverSelectionGridPanel's constructor sets this view through setView, so the event
        // ends at the panel's optional callback.
        view.onSelectionChanged();
    }

}
