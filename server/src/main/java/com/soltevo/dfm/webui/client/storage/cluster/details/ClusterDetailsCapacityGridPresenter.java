/*
 * Loads the aggregate capacity issues for one cluster and shows them in the capacity grid of the
 * injected view. updateCapacityView logs the grid as invoked and hands the cluster summary to the
 * view, then requests the issues asynchronously. The callback built by
 * getCapacityHealthListCallback writes the returned list into the grid, so the grid fills only
 * after the server answers.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details;

import com.google.common.annotations.VisibleForTesting;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.shared.dto.event.CapacityHealthDto;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterSummaryDto;
import com.soltevo.dfm.webui.shared.service.fas.cluster.ClusterDataAccessServiceAsync;
import com.soltevo.nwf.client.log.UiEventLogger;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;

import java.util.List;

/**
 * Presenter for Cluster details capacity grid showing the aggregate capacity
 * issues of the cluster
 */
public class ClusterDetailsCapacityGridPresenter {

    ClusterDetailsCapacityView capacityView;

    ClusterDataAccessServiceAsync clusterDataAccessService;

    @Inject
    public ClusterDetailsCapacityGridPresenter(ClusterDetailsCapacityView capacityView,
        ClusterDataAccessServiceAsync clusterDataAccessService) {
        this.capacityView = capacityView;
        this.clusterDataAccessService = clusterDataAccessService;
    }

    public void updateCapacityView(ClusterSummaryDto clusterSummaryDto) {
        UiEventLogger.logWidgetInvoked("clusterDetailsCapacityGridPanel",
            UiEventLogger.getId(capacityView.getCapacityGrid()));
        // setDto runs before the request so the grid's scope reference (set by
        // ClusterDetailsCapacityTab.setDto) already names this cluster when the asynchronous
        // result arrives.
        capacityView.setDto(clusterSummaryDto);
        // clusterSummaryDto must be non-null; it is dereferenced both here and inside setDto.
        clusterDataAccessService.getAggregateCapacityIssuesDetails(clusterSummaryDto.asReference(),
            getCapacityHealthListCallback());
    }

    @VisibleForTesting
    AsyncCallback<List<CapacityHealthDto>> getCapacityHealthListCallback() {
        // Only onSuccess is overridden; failure handling comes from NwfAsyncCallback, which is
        // built here around the capacity grid.
        return new NwfAsyncCallback<List<CapacityHealthDto>>(capacityView.getCapacityGrid(),
            capacityView.getCapacityGrid()) {

            @Override
            public void onSuccess(List<CapacityHealthDto> result) {
                capacityView.updateObjectCapacityGrid(result);
            }
        };
    }
}
