/*
 * Fetches the remediation details and the impact hierarchy of a metro cluster relationship event,
 * and shows both on one pictorial view. Load runs the parent's request first, which also reaches
 * this view because getView is overridden. It then makes a single hierarchy request keyed by the
 * cluster id and the event id, whatever the event type.
 */
package com.soltevo.dfm.webui.client.events.details.mcc;

import com.google.common.annotations.VisibleForTesting;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.events.details.EventRelatedDetailsView;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.event.MetroClusterImpactHierarchyDto;
import com.soltevo.dfm.webui.shared.service.fas.cluster.MetroClusterDataAccessServiceAsync;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;

import java.util.List;

@Singleton
public class MetroClusterRelationshipRelatedDetailsPresenter extends MccEventRelatedDetailsPresenter {

    @Inject
    MetroClusterDataAccessServiceAsync metroClusterDataAccessService;

    @Inject
    private MCCEventRelatedDetailsPanelWithPictorialView interClusterRelationShipView;

    public MetroClusterRelationshipRelatedDetailsPresenter() {

    }

    @Override
    public EventRelatedDetailsView getView() {
        return interClusterRelationShipView;
    }

    @Override
    public void load(EventDto eventDto) {
        super.load(eventDto);
        // Unlike the per-type lookups elsewhere, this uses the event's own id together with the
        // cluster id, not the source object id.
        metroClusterDataAccessService.getImpactedHierarchyForMetroClusterRelationship(eventDto.getClusterId(),
                eventDto.getId(), getImpactedHeirarchyAsyncCallBack(eventDto));
    }

    @VisibleForTesting
    AsyncCallback<List<MetroClusterImpactHierarchyDto>> getImpactedHeirarchyAsyncCallBack(final EventDto eventDto) {
        return new NwfAsyncCallback<List<MetroClusterImpactHierarchyDto>>(interClusterRelationShipView,
                interClusterRelationShipView) {

            @Override
            public void onSuccess(List<MetroClusterImpactHierarchyDto> result) {
                interClusterRelationShipView.update(result, eventDto);
            }
        };
    }

    @VisibleForTesting
    void setInterClusterRelationShipView(MCCEventRelatedDetailsPanelWithPictorialView nodeSwitchLinkDownView) {
        this.interClusterRelationShipView = nodeSwitchLinkDownView;
    }

    @VisibleForTesting
    void setMetroClusterDataAccessService(MetroClusterDataAccessServiceAsync metroClusterDataAccessService) {
        this.metroClusterDataAccessService = metroClusterDataAccessService;
    }
}
