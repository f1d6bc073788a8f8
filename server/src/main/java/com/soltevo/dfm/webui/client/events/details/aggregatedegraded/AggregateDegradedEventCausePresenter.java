/*
 * Fetches the failed disks of the aggregate that raised an event and hands them to the cause view.
 * The view arrives by setter injection after construction and must be set before load or getView
 * is used. load logs the widget invocation and sends the asynchronous request with the event
 * source. The callback's onSuccess then passes the list unchanged to update. The same view object
 * is given to the callback for both of its constructor arguments.
 */
package com.soltevo.dfm.webui.client.events.details.aggregatedegraded;

import com.google.gwt.user.client.ui.IsWidget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.callback.OnCommandAsyncCallback;
import com.soltevo.dfm.webui.client.events.details.EventCausePresenter;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.storage.DiskSummaryDto;
import com.soltevo.dfm.webui.shared.service.storage.AggregateDataAccessServiceAsync;
import com.soltevo.nwf.client.log.UiEventLogger;

import java.util.List;

/**
 *  This file acts as Presenter for Aggregate Degraded Event cause View
 *
 */
@Singleton
public class AggregateDegradedEventCausePresenter implements EventCausePresenter {

    private AggregateDataAccessServiceAsync aggregateDataAccessService;
    /**
     * Set by the injected setter, not the constructor, so it is null until injection finishes.
     */
    private AggregateDegradedEventCauseView aggregateDegradedEventCauseView;

    @Inject
    public AggregateDegradedEventCausePresenter(AggregateDataAccessServiceAsync aggregateDataAccessService) {
        this.aggregateDataAccessService = aggregateDataAccessService;
    }

    @Inject
    public void setAggregateDegradedEventCauseView(AggregateDegradedEventCauseView aggregateDegradedEventCauseView) {
        this.aggregateDegradedEventCauseView = aggregateDegradedEventCauseView;
    }

    @Override
    public void load(EventDto eventDto) {
        UiEventLogger.logWidgetInvoked("aggregateDegradedEventCauseView", UiEventLogger.getId(aggregateDegradedEventCauseView));
        // The request is keyed by the event's source object, and the view stays as it was until
        // the answer comes back.
        aggregateDataAccessService.getFailedDisksSummaryForAggregate(eventDto.getSource(),
                                                                     new OnCommandAsyncCallback<List<DiskSummaryDto>>(aggregateDegradedEventCauseView,
                                                                                                                      aggregateDegradedEventCauseView) {

                                                                         @Override
                                                                         public void onSuccess(List<DiskSummaryDto> result) {
                                                                             // The result goes straight to update; an empty list
                                                                             // leads to the view's data-not-available text.
                                                                             aggregateDegradedEventCauseView.update(result);
                                                                         }

                                                                     });
    }

    @Override
    public IsWidget getView() {
        return aggregateDegradedEventCauseView;
    }

}
