/*
 * Shows the aggregate events behind a volume event in the aggregate causes panel, as a two-step
 * asynchronous lookup. load asks the volume service for the summary of the event's source object.
 * The volume callback then asks the event service for events on that volume's aggregate, limited
 * to three categories, and the event callback hands the returned list to the view to rebuild. Each
 * callback is built with the view passed as both constructor arguments.
 */
package com.soltevo.dfm.webui.client.events.storage.aggregate;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.gwt.user.client.ui.IsWidget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.callback.OnCommandAsyncCallback;
import com.soltevo.dfm.webui.client.events.details.EventCausePresenter;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeSummaryDto;
import com.soltevo.dfm.webui.shared.service.event.EventDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.service.storage.volume.VolumeDataAccessServiceAsync;
import com.soltevo.nwf.client.log.UiEventLogger;

import java.util.ArrayList;
import java.util.List;

@Singleton
public class ThinProvisionedVolAtRiskEventCauses implements EventCausePresenter {

    private AggregateCausesPanelView aggregateCausesPanelView;
    private EventDataAccessServiceAsync eventDataAccessService;
    private VolumeDataAccessServiceAsync volumeDataAccessService;

    /**
     * Category identifiers sent with the aggregate query to limit which events come back.
     */
    private static final String AGGREGATE_OVERCOMMITTED = "aggregate-overcommitted";
    private static final String AGGREGATE_SPACE_NEARLY_FULL = "aggregate-space-nearly-full";
    private static final String AGGREGATE_SPACE_FULL = "aggregate-space-full";

    @Inject
    public ThinProvisionedVolAtRiskEventCauses(AggregateCausesPanelView aggregateCausesPanelView,
            EventDataAccessServiceAsync eventDataAccessService, VolumeDataAccessServiceAsync volumeDataAccessService) {
        this.aggregateCausesPanelView = aggregateCausesPanelView;
        this.eventDataAccessService = eventDataAccessService;
        this.volumeDataAccessService = volumeDataAccessService;
    }

    @Override
    public IsWidget getView() {
        return aggregateCausesPanelView;
    }

    @Override
    public void load(final EventDto eventDto) {
        // Logs that the panel was invoked before the data load starts.
        UiEventLogger.logWidgetInvoked("aggregateCausesPanelView", UiEventLogger.getId(aggregateCausesPanelView));
        // The event's source object id is used as the volume id; the event lookup starts only
        // after this summary returns.
        volumeDataAccessService.loadSummary(eventDto.getSource().getObjectId(), getVolumeServiceCallback());
    }

    /**
     * Protected and building a new callback on each call, so a subclass can replace the step that
     * follows the volume lookup.
     */
    protected AsyncCallback<VolumeSummaryDto> getVolumeServiceCallback() {
        return new OnCommandAsyncCallback<VolumeSummaryDto>(aggregateCausesPanelView,
                aggregateCausesPanelView) {

            @Override
            public void onSuccess(VolumeSummaryDto result) {
                // A new list is built for each response, holding all three categories in a fixed
                // order.
                List<String> categoryList = new ArrayList<String>();
                categoryList.add(AGGREGATE_OVERCOMMITTED);
                categoryList.add(AGGREGATE_SPACE_NEARLY_FULL);
                categoryList.add(AGGREGATE_SPACE_FULL);
                // The query targets the aggregate found in the volume summary, not the volume
                // itself.
                eventDataAccessService.findEventsOnSourceObject(result.getAggregate().asReference(), categoryList,
                        getEventServiceCallback());
            }
        };
    }

    protected AsyncCallback<List<EventDto>> getEventServiceCallback() {
        return new OnCommandAsyncCallback<List<EventDto>>(aggregateCausesPanelView,
                aggregateCausesPanelView) {

            @Override
            public void onSuccess(List<EventDto> result) {
                // Passing the list to the view replaces everything it showed before.
                aggregateCausesPanelView.updateAggregateEvents(result);
            }
        };
    }

}
