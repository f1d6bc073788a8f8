/*
 * Combines the recommendation presenter and the impacted-object presenter into one related-details
 * presenter for the object-store-unreachable event. The constructor takes the widgets from both
 * child presenters and places them into the shared details view, so the view is filled once, at
 * construction. load then forwards the same event to both children. Each child fetches and renders
 * its own part independently.
 */
package com.soltevo.dfm.webui.client.events.details.externalcapacitytierunreachable;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.events.details.EventRecommendationPresenter;
import com.soltevo.dfm.webui.client.events.details.EventRelatedDetailsPresenter;
import com.soltevo.dfm.webui.client.events.details.EventRelatedDetailsView;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;

/**
 * Event related details presenter for Object store unavailable event
 */
@Singleton
public class ExternalCapacityTierUnreachableEventRelatedDetailsPresenter implements
    EventRelatedDetailsPresenter {

  private EventRecommendationPresenter eventRecommendationPresenter;
  private ExternalCapacityTierUnreachableEventRelatedDetailsView eventRelatedDetailsView;
  private ExternalCapacityTierUnreachableEventImpactedObjectPresenter externalCapacityTierUnreachableEventImpactedObjectPresenter;

  @Inject
  public ExternalCapacityTierUnreachableEventRelatedDetailsPresenter(
      EventRecommendationPresenter eventRecommendationPresenter,
      ExternalCapacityTierUnreachableEventRelatedDetailsView eventRelatedDetailsView,
      ExternalCapacityTierUnreachableEventImpactedObjectPresenter externalCapacityTierUnreachableEventImpactedObjectPresenter) {
    this.eventRecommendationPresenter = eventRecommendationPresenter;
    this.eventRelatedDetailsView = eventRelatedDetailsView;
    this.externalCapacityTierUnreachableEventImpactedObjectPresenter = externalCapacityTierUnreachableEventImpactedObjectPresenter;
    // Wiring happens after all fields are assigned, so getView returns a view that already holds
    // both child widgets.
    this.eventRelatedDetailsView.setRecommendationView(this.eventRecommendationPresenter
        .getRecommendationView().asWidget());
    this.eventRelatedDetailsView
        .setImpactedObjectsView(this.externalCapacityTierUnreachableEventImpactedObjectPresenter
            .getView());
  }

  @Override
  public EventRelatedDetailsView getView() {
    return eventRelatedDetailsView;
  }

  @Override
  public void load(EventDto eventDto) {
    // Each child receives the same event, and neither call depends on the other.
    eventRecommendationPresenter.load(eventDto);
    externalCapacityTierUnreachableEventImpactedObjectPresenter.load(eventDto);
  }

}
