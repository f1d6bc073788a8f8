/*
 * Loads the possible causes for a cluster-lacks-spare-disks event and passes them to the injected
 * causes view. load sends the event source to the asynchronous cluster service, and the callback
 * built for that call captures the event. On success, the callback gives both the event and the
 * result to updateCauses. getView returns the same view, so the caller shows the panel that the
 * callback fills.
 */
package com.soltevo.dfm.webui.client.events.storage.cluster;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.gwt.user.client.ui.IsWidget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.callback.OnCommandAsyncCallback;
import com.soltevo.dfm.webui.client.events.details.EventCausePresenter;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.storage.ClusterLacksSparePossibleCausesDto;
import com.soltevo.dfm.webui.shared.service.fas.cluster.ClusterDataAccessServiceAsync;

@Singleton
public class ClusterLacksSpareDisksEventCausesPresenter implements EventCausePresenter {

   
    private ClusterCausesPanelView clusterCausesPanelView;
    private ClusterDataAccessServiceAsync clusterDataAccessService;

    @Inject
    public ClusterLacksSpareDisksEventCausesPresenter(ClusterDataAccessServiceAsync clusterDataAccessService,
                                                        ClusterCausesPanelView clusterCausesPanelView) {

        this.clusterCausesPanelView = clusterCausesPanelView;
        this.clusterDataAccessService = clusterDataAccessService;
    }

    /**
     * This method make a call to service to get possible causes for cluster.
     * such as disks and aggregates.
     * 
     */

    @Override
    public void load(final EventDto eventDto) {
        // Each load builds a new callback bound to this eventDto, so the reply is drawn together
        // with the event it was requested for.
        clusterDataAccessService.getClusterLacksSpareEventPossibleCauses(eventDto.getSource(), getClusterServiceCallback(eventDto));
    }

    protected AsyncCallback<ClusterLacksSparePossibleCausesDto> getClusterServiceCallback(final EventDto eventDto) {

        // The view fills both constructor arguments of OnCommandAsyncCallback.
        return new OnCommandAsyncCallback<ClusterLacksSparePossibleCausesDto>(clusterCausesPanelView, clusterCausesPanelView) {

            @Override
            public void onSuccess(ClusterLacksSparePossibleCausesDto result) {
                // Only success is overridden here; a successful result rebuilds the panel contents
                // in full.
                clusterCausesPanelView.updateCauses(eventDto, result);
            }

        };
    }

    @Override
    public IsWidget getView() {
        return clusterCausesPanelView;
    }
}
