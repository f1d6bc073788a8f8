/*
 * Loads the impact hierarchy of an aggregate degraded event into the disk, aggregate and volume
 * pictorial view. The view arrives by setter injection, and that setter also stamps the view's
 * debug id from the event type string. load logs the invocation and requests the hierarchy for the
 * event source. The success callback then forwards both the returned list and the original event
 * to the view's update.
 */
package com.soltevo.dfm.webui.client.events.details.aggregatedegraded;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.callback.OnCommandAsyncCallback;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.event.EventTypeEnum;
import com.soltevo.dfm.webui.shared.dto.event.ImpactHierarchyDto;
import com.soltevo.dfm.webui.shared.service.storage.AggregateDataAccessServiceAsync;
import com.soltevo.nwf.client.log.UiEventLogger;

import java.util.List;

/**
 * This file is the presenter for the Aggregate degraded pictorial view
 *
 */
public class AggregateDegradedEventImpactedObjectPictorialPresenter {

    private AggregateDataAccessServiceAsync aggregateDataAccessService;
    /**
     * Set only by the injected setter; load and the callback both depend on it.
     */
    private DiskAggregateVolumePictorialView diskAggregateVolumePictorialView;

    @Inject
    public AggregateDegradedEventImpactedObjectPictorialPresenter(AggregateDataAccessServiceAsync aggregateDataAccessService) {
        this.aggregateDataAccessService = aggregateDataAccessService;
    }

    @Inject
    public void setDiskAggregateVolumePictorialView(DiskAggregateVolumePictorialView aggregateDegradedEventImpactedObjectPictoriaView) {
        this.diskAggregateVolumePictorialView = aggregateDegradedEventImpactedObjectPictoriaView;
        // The debug id depends only on the event type, so it is set once at injection and not on
        // every load.
        this.diskAggregateVolumePictorialView.ensureDebugId(EventTypeEnum.AGGREGATE_DEGRADED.getType());

    }

    /**
     * Fetches the aggregate degraded impact hierarchy from the server and passes infomration to view for loading.
     */
    public void load(final EventDto eventDto) {
        // Logs the invocation before the request goes out, using the view's id.
        UiEventLogger.logWidgetInvoked("aggregateDegradedEventImpactedObjectPictoriaView",
                                       UiEventLogger.getId(diskAggregateVolumePictorialView));
        // The same view is passed to the callback for both of its constructor arguments.
        aggregateDataAccessService.getImpactedHierarchy(eventDto.getSource(),
                                                        new OnCommandAsyncCallback<List<ImpactHierarchyDto>>(diskAggregateVolumePictorialView,
                                                                                                             diskAggregateVolumePictorialView) {

                                                            @Override
                                                            public void onSuccess(List<ImpactHierarchyDto> result) {
                                                                // eventDto is final so the anonymous callback can
                                                                // capture it; update receives the event together
                                                                // with the hierarchy.
                                                                diskAggregateVolumePictorialView.update(result,
                                                                                                        eventDto);
                                                            }
                                                        });
    }

}
