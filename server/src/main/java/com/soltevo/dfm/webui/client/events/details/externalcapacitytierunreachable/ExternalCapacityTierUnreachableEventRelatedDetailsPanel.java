/*
 * Holds the impacted-objects widget and the recommendation widget that the related-details
 * presenter sets in its constructor. It returns them through the getters required by the abstract
 * panel's contract.
 */
package com.soltevo.dfm.webui.client.events.details.externalcapacitytierunreachable;

import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.events.details.AbstractEventRelatedDetailsPanel;

/**
 * Event related details panel for external capacity tier unreachable event.
 */
@Singleton
public class ExternalCapacityTierUnreachableEventRelatedDetailsPanel extends
    AbstractEventRelatedDetailsPanel implements ExternalCapacityTierUnreachableEventRelatedDetailsView {

  /**
   * Both fields stay null until their setters run. The getters return them as set.
   */
  private Widget impactedObjectsView;
  private Widget recommendationView;

  @Override
  public void setImpactedObjectsView(Widget impactedObjectsView) {
    this.impactedObjectsView = impactedObjectsView;
  }

  @Override
  public void setRecommendationView(Widget recommendationView) {
    this.recommendationView = recommendationView;
  }

  @Override
  public Widget getImpactedResourceView() {
    return impactedObjectsView;
  }

  @Override
  public Widget getEventRecommendationView() {
    // Calls asWidget on the stored widget, so setRecommendationView must have run before this
    // getter.
    return recommendationView.asWidget();
  }

}
