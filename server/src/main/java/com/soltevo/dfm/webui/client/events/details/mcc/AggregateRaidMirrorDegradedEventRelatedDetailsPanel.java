/*
 * Details panel for the aggregate mirror degraded event that delegates its pictorial content,
 * updates and busy state to an injected hierarchy view. The constructor calls initUI on that view
 * before any update can reach it. update forwards the integer-keyed hierarchy map and the event
 * unchanged. getImpactedPictorialView returns the same view's widget, so the content shown and the
 * busy flag both belong to that one view.
 */
package com.soltevo.dfm.webui.client.events.details.mcc;

import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.events.details.metrocluster.AggregateRaidMirrorDegradedImpactedHeirarchyView;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.event.MetroClusterImpactHierarchyDto;

import java.util.Map;

@Singleton
public class AggregateRaidMirrorDegradedEventRelatedDetailsPanel
    extends MccEventRelatedDetailsPanel
    implements AggregateRaidMirrorDegradedEventRelatedDetailsView {

  AggregateRaidMirrorDegradedImpactedHeirarchyView aggregateMirrorDegradedImpactedHeirarchyView;

  @Inject
  public AggregateRaidMirrorDegradedEventRelatedDetailsPanel(
      AggregateRaidMirrorDegradedImpactedHeirarchyView aggregateRaidMirrorDegradedImpactedHeirarchyView) {
    super();
    this.aggregateMirrorDegradedImpactedHeirarchyView = aggregateRaidMirrorDegradedImpactedHeirarchyView;
    this.aggregateMirrorDegradedImpactedHeirarchyView.initUI();
  }

  @Override
  public void update(Map<Integer, MetroClusterImpactHierarchyDto> impactHierarcyDtoMap,
                     EventDto eventDto) {
    this.aggregateMirrorDegradedImpactedHeirarchyView.update(impactHierarcyDtoMap, eventDto);

  }

  @Override
  public Widget getImpactedPictorialView() {
    return this.aggregateMirrorDegradedImpactedHeirarchyView.asWidget();
  }

  /**
   * Busy state is not kept in this panel. Both setting and reading go to the hierarchy view, so
   * isBusy reflects whatever that view reports.
   */
  @Override
  public void setBusy(boolean busy) {
    this.aggregateMirrorDegradedImpactedHeirarchyView.setBusy(busy);
  }

  @Override
  public boolean isBusy() {
    return this.aggregateMirrorDegradedImpactedHeirarchyView.isBusy();
  }
}
