package com.soltevo.dfm.webui.client.events.details.externalcapacitytierunreachable;

import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.events.details.EventRelatedDetailsView;

/**
 * Event related details view interface for Object store unavailable event.
 */
public interface ExternalCapacityTierUnreachableEventRelatedDetailsView extends
    EventRelatedDetailsView {

  /**
   * Sets the impacted objects view.
   *
   * @param impactedObjectsView impacted objects view.
   */
  void setImpactedObjectsView(Widget impactedObjectsView);

  /**
   * Sets the recommendation view.
   *
   * @param recommendationView recommendation view.
   */
  void setRecommendationView(Widget recommendationView);

}
