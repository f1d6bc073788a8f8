package com.soltevo.dfm.webui.client.storage.vserver.details;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.shared.dto.event.CapacityHealthDto;
import com.soltevo.dfm.webui.shared.dto.fas.VserverSummaryDto;
import com.soltevo.dfm.webui.shared.service.fas.cluster.VserverDataAccessServiceAsync;
import com.soltevo.nwf.client.log.UiEventLogger;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;

import java.util.List;

/**
 * The Class VserverVolumeCapacityGridPresenter.
 */
public class VserverVolumeCapacityGridPresenter {

    /** The vserver details capacity view. */
    private VserverDetailsCapacityView vserverDetailsCapacityView;

    /** The vserver data access service. */
    private VserverDataAccessServiceAsync vserverDataAccessService;

    /**
     * Instantiates a new vserver volume capacity grid presenter.
     * 
     * @param vserverDetailsCapacityView the vserver details capacity view
     * @param vserverDataAccessServiceAsync the vserver data access service
     *            async
     */
    @Inject
    public VserverVolumeCapacityGridPresenter(VserverDetailsCapacityView vserverDetailsCapacityView,
            VserverDataAccessServiceAsync vserverDataAccessServiceAsync) {
        this.vserverDetailsCapacityView = vserverDetailsCapacityView;
        this.vserverDataAccessService = vserverDataAccessServiceAsync;
    }

    /**
     * Updates the Volume capacity tab grid data for the given dto.
     * 
     * @param vServerSummaryDto the updated VserverSummaryDto
     */
    public void updateCapacityView(VserverSummaryDto vServerSummaryDto) {
        // update model
        vserverDetailsCapacityView.setDto(vServerSummaryDto);
        // Logs that the grid view was invoked, using its widget id, before the data request is
        // sent.
        UiEventLogger.logWidgetInvoked("vserverDetailsCapacityGridPanel", UiEventLogger.getId(vserverDetailsCapacityView.getVolumeCapacityGridView()));

        // The grid view is passed to the callback twice, as its two constructor arguments. The
        // view's dto is set before the call, so it is updated even if the request fails.
        vserverDataAccessService.getVolumesCapacityIssuesDetails(vServerSummaryDto.asReference(), new NwfAsyncCallback<List<CapacityHealthDto>>(
                vserverDetailsCapacityView.getVolumeCapacityGridView(), vserverDetailsCapacityView.getVolumeCapacityGridView()) {

            @Override
            public void onSuccess(List<CapacityHealthDto> capacityIssuesData) {

                // The grid is updated only on success; failures are left to the NwfAsyncCallback
                // base class.
                vserverDetailsCapacityView.updateObjectCapacityGrid(capacityIssuesData);

            }
        });
    }
}
