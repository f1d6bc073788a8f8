/*
 * Supplies the four parts of the aggregate degraded details view: cause text, pictorial hierarchy,
 * impacted objects and recommendation. Each part is setter-injected, and each getter only unwraps
 * it with asWidget, so all four setters must run before any getter is called. The impacted-object
 * panel is a singleton, so it is the same instance that AggregateDegradedRelatedDetailsPresenter
 * loads.
 */
package com.soltevo.dfm.webui.client.events.details.aggregatedegraded;

import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.events.details.AbstractEventRelatedDetailsPanel;
import com.soltevo.dfm.webui.client.events.details.EventRecommendationView;

/**
 * This file has the aggregate Degraded details view panel that contains update cause and impact objects
 *
 */
@Singleton
public class AggregateDegradedRelatedDetailsPanel extends AbstractEventRelatedDetailsPanel implements
        AggregateDegradedRelatedDetailsView {

    /**
     * Each of these fields stays null until its setter is injected.
     */
    private EventRecommendationView recommendationView;
    private DiskAggregateVolumePictorialView aggrDegradedEventImpactedObjectPictorialView;
    private AggregateDegradedEventCauseView aggregateDegradedEventCauseView;

    private AggregateDegradedImpactedObjectPanel aggregateDegradedImpactedObjectPanel;

    @Inject
    public void setRecommendationView(EventRecommendationView recommendationView) {
        this.recommendationView = recommendationView;
    }

    /**
     * Package-private, unlike the other setters; injection still calls it.
     */
    @Inject
    void
            setDiskAggregateVolumePictorialView(DiskAggregateVolumePictorialView aggrDegradedEventImpactedObjectPictorialView) {
        this.aggrDegradedEventImpactedObjectPictorialView = aggrDegradedEventImpactedObjectPictorialView;
    }

    @Inject
    public void setAggregateDegradedEventCauseView(AggregateDegradedEventCauseView aggregateDegradedEventCauseView) {
        this.aggregateDegradedEventCauseView = aggregateDegradedEventCauseView;
    }

    @Inject
    public void setAggregateDegradedImpactedObjectPanel(AggregateDegradedImpactedObjectPanel aggregateDegradedImpactedObjectPanel) {
        this.aggregateDegradedImpactedObjectPanel = aggregateDegradedImpactedObjectPanel;
    }

    /**
     * None of these getters builds or loads anything; loading is left to the presenters that share
     * these instances.
     */
    @Override
    public Widget getImpactedPictorialView() {
        return aggrDegradedEventImpactedObjectPictorialView.asWidget();
    }

    @Override
    public Widget getCauseView() {
        return aggregateDegradedEventCauseView.asWidget();
    }

    @Override
    public Widget getImpactedResourceView() {
        // Returns the widget of the singleton panel whose load fills it.
        return aggregateDegradedImpactedObjectPanel.asWidget();
    }

    @Override
    public Widget getEventRecommendationView() {
        return recommendationView.asWidget();
    }
}
