/*
 * Adds an impact-hierarchy diagram to the MCC details presenter. Load first runs the parent's
 * remediation request, then chooses the metro cluster service call that matches the event type and
 * sends the returned hierarchy to the pictorial view. Because getView is overridden, the parent's
 * request and callback also target the pictorial view. So two async requests are in flight, and
 * the view gets each result through a separate update call.
 */
package com.soltevo.dfm.webui.client.events.details.mcc;

import com.google.common.annotations.VisibleForTesting;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.events.details.EventRelatedDetailsView;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.event.EventTypeEnum;
import com.soltevo.dfm.webui.shared.dto.event.MetroClusterImpactHierarchyDto;
import com.soltevo.dfm.webui.shared.service.fas.cluster.MetroClusterDataAccessServiceAsync;
import com.soltevo.nwf.client.log.UiEventLogger;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;

import java.util.List;

public class MccEventRelatedDetailsWithPictorialPresenter extends MccEventRelatedDetailsPresenter {

    @Inject
    MetroClusterDataAccessServiceAsync metroClusterDataAccessService;

    @Inject
    private MCCEventRelatedDetailsPanelWithPictorialView pictorialView;

    public MccEventRelatedDetailsWithPictorialPresenter() {

    }

    @Override
    public EventRelatedDetailsView getView() {
        return pictorialView;
    }

    @Override
    public void load(EventDto eventDto) {
        super.load(eventDto);
        // The event type comes from the unique name of the event's value, and the switch below
        // uses it to choose the lookup.
        EventTypeEnum eventType = EventTypeEnum.fromString(eventDto.getValue().getUniqueName());
        UiEventLogger.logWidgetInvoked("scopeOfImpactPanel", UiEventLogger.getId(pictorialView));
        // The cases differ in the identifiers they send. Most send only the source object id, the
        // spare-disk case sends only the cluster id, and the aggregate, SAS port and node stack
        // cases send both. For example, MCC_AGGREGATE_LEFT_BEHIND sends the source object id and
        // the cluster id.
        switch (eventType) {
            case MCC_INTERSWITCH_ALL_LINKS_STATUS_DOWN:
                metroClusterDataAccessService.getImpactedHierarchyForInterSwitchConnection(eventDto.getSource()
                        .getObjectId(), getImpactedHierarchyAsyncCallBack(eventDto));
                break;
            case MCC_SWITCH_BRIDGE_FC_LINK_DOWN:
                metroClusterDataAccessService.getImpactedHierarchyForSwitchBridgeConnection(eventDto.getSource()
                        .getObjectId(), getImpactedHierarchyAsyncCallBack(eventDto));
                break;
            case MCC_AGGREGATE_LEFT_BEHIND:
                metroClusterDataAccessService.getImpactedHierarchyForAggregateRaidLeftBehind(eventDto.getSource()
                        .getObjectId(), eventDto.getClusterId(), getImpactedHierarchyAsyncCallBack(eventDto));
                break;
            case MCC_SPARE_DISK_LEFT_BEHIND:
                metroClusterDataAccessService.getImpactedHierarchyForSpareDiskLeftBehind(eventDto.getClusterId(),
                        getImpactedHierarchyAsyncCallBack(eventDto));
                break;
            case MCC_SAS_PORT_DOWN:
                metroClusterDataAccessService.getImpactedHierarchyForSasPortDown(eventDto.getSource().getObjectId(),
                        eventDto.getClusterId(), getImpactedHierarchyAsyncCallBack(eventDto));
                break;
            // The all-links and one-or-more-links variants share the same inter-node lookup.
            case MCC_INTER_NODE_ALL_LINKS_DOWN:
            case MCC_INTER_NODE_ONE_OR_MORE_LINKS_DOWN:
                metroClusterDataAccessService.getImpactedHierarchyForInterNodeConnection(eventDto.getSource()
                        .getObjectId(), getImpactedHierarchyAsyncCallBack(eventDto));
                break;
            case MCC_NODE_BRIDGE_LINK_DOWN:
                metroClusterDataAccessService.getImpactedHierarchyForNodeBridgeConnection(eventDto.getSource()
                        .getObjectId(), getImpactedHierarchyAsyncCallBack(eventDto));
                break;
            // Both node stack link variants use one lookup keyed by the source object id and the
            // cluster id.
            case MCC_NODE_STACK_ONE_OR_MORE_LINKS_DOWN:
            case MCC_NODE_STACK_ALL_LINKS_DOWN:
                metroClusterDataAccessService.getImpactedHierarchyForNodeStackConnection(eventDto.getSource()
                        .getObjectId(), eventDto.getClusterId(), getImpactedHierarchyAsyncCallBack(eventDto));
                break;
            // Any event type not listed above falls back to the node-to-switch connection lookup.
            default:
                metroClusterDataAccessService.getImpactedHierarchyForNodeSwitchConnection(eventDto.getSource()
                        .getObjectId(), getImpactedHierarchyAsyncCallBack(eventDto));
                break;
        }
    }

    @VisibleForTesting
    AsyncCallback<List<MetroClusterImpactHierarchyDto>> getImpactedHierarchyAsyncCallBack(final EventDto eventDto) {
        return new NwfAsyncCallback<List<MetroClusterImpactHierarchyDto>>(pictorialView, pictorialView) {

            @Override
            public void onSuccess(List<MetroClusterImpactHierarchyDto> result) {
                pictorialView.update(result, eventDto);
            }
        };
    }

    @VisibleForTesting
    void setNodeSwitchLinkDownView(MCCEventRelatedDetailsPanelWithPictorialView pictorialView) {
        this.pictorialView = pictorialView;
    }

    @VisibleForTesting
    void setMetroClusterDataAccessService(MetroClusterDataAccessServiceAsync metroClusterDataAccessService) {
        this.metroClusterDataAccessService = metroClusterDataAccessService;
    }

}
