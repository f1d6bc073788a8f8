/*
 * Shows the aggregates that an event impacts as an impacted-object panel, and provides the nested
 * Presenter that fetches them. The Presenter must receive its view through setView before load
 * runs. load asks the aggregate service for the impacted aggregates of the event source, passing
 * the constant 3, and the success callback gives the event and the result to the view's update.
 * The panel side adapts the inherited base with a plural or singular header. It also sets a
 * show-all target that opens the aggregate inventory for the event's aggregate, with the
 * impacted-hierarchy filter switched on.
 */
package com.soltevo.dfm.webui.client.events.details.aggregatedegraded;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.callback.OnCommandAsyncCallback;
import com.soltevo.dfm.webui.client.events.ImpactedObjectBuilderPanel;
import com.soltevo.dfm.webui.client.events.details.volumeoffline.ImpactedObjectPanel;
import com.soltevo.dfm.webui.client.events.details.volumeoffline.ImpactedObjectPresenter;
import com.soltevo.dfm.webui.client.events.details.volumeoffline.ImpactedObjectView;
import com.soltevo.dfm.webui.client.navigation.places.storage.AggregateInventoryPlace;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.storage.ImpactedObjectsDto;
import com.soltevo.dfm.webui.shared.service.storage.AggregateDataAccessServiceAsync;
import com.soltevo.nwf.client.log.UiEventLogger;
import com.soltevo.nwf.client.userinterface.application.ApplicationPlace;

/**
 * This file acts as view for Aggregate Impacted Objects
 *
 */
public class AggregateImpactedObjectPanel extends ImpactedObjectPanel {

    /**
     * One injected place object is reused: getShowAllPlace changes and returns it on each call, so
     * it always holds the latest event's values.
     */
    private AggregateInventoryPlace aggrPlace;

    @Inject
    public AggregateImpactedObjectPanel(ImpactedObjectBuilderPanel impactedObjPanel,
                                        Presenter presenter, AggregateInventoryPlace aggrPlace) {
        // The debug id is fixed per panel and passed to the base constructor with the builder and
        // presenter.
        super(impactedObjPanel, presenter, AggregateDegradedDebugIds.OC_EVENT_DETAILS_AGGR_DEGRADED_IMPACTED_OBJECT_PANEL.toString());
        this.aggrPlace = aggrPlace;
    }

    @Override
    protected ApplicationPlace getShowAllPlace(EventDto eventDto, ImpactedObjectsDto impactedObjectsDto) {
        // The aggregate id comes from the event source, so show-all points at the aggregate that
        // raised the event.
        aggrPlace.setAggregateId(eventDto.getSource().getObjectId());
        aggrPlace.setImpactedHierarchyFilter(true);
        return aggrPlace;
    }

    @Override
    protected String getHeader(ImpactedObjectsDto impactedObjectsDto) {
        // For example, a total count of 5 gives the plural message with 5, while a count of 1, 0
        // or less gives the singular message with no number.
        return impactedObjectsDto.getTotalCount() > 1 ? storageDetailsMessage.imactedAggregates(impactedObjectsDto.getTotalCount())
                : storageDetailsMessage.imactedAggregate();
    }

    /**
     * This file is presenter for Aggregate Impacted Objects
     *
     */
    public static class Presenter implements ImpactedObjectPresenter {

        /**
         * Supplied by setView; load and its callback both use it, so setView must come first.
         */
        private ImpactedObjectView impactedObjectPanel;
        private AggregateDataAccessServiceAsync aggregateDataAccessService;

        @Inject
        public Presenter(AggregateDataAccessServiceAsync aggregateDataAccessService) {
            this.aggregateDataAccessService = aggregateDataAccessService;
        }

        @Override
        public void load(final EventDto eventDto) {
            UiEventLogger.logWidgetInvoked("impactedObjectPanel", UiEventLogger.getId(impactedObjectPanel));
            // eventDto is final so onSuccess can give update the same event that started the
            // request.
            aggregateDataAccessService.getImpactedAggregateObjects(eventDto.getSource(),
                                                                   3,
                                                                   new OnCommandAsyncCallback<ImpactedObjectsDto>(impactedObjectPanel,
                                                                                                                  impactedObjectPanel) {

                                                                       @Override
                                                                       public void onSuccess(ImpactedObjectsDto result) {
                                                                           impactedObjectPanel.update(eventDto,
                                                                                                      result);
                                                                       }
                                                                   });
        }

        /**
         * Stores the view that load logs, reports through and updates.
         */
        @Override
        public void setView(ImpactedObjectView impactedObjectPanel) {
            this.impactedObjectPanel = impactedObjectPanel;
        }

    }
}
