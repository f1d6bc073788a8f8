/*
 * Details panel that shows a pictorial hierarchy for MetroCluster events by delegating to an
 * injected hierarchy view. The constructor initialises that view's UI. update forwards the
 * hierarchy list and the event. Busy state and the displayed widget both come from the same view.
 */
package com.soltevo.dfm.webui.client.events.details.mcc;

import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.events.details.metrocluster.MCCImpactedHeirarchyView;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.event.MetroClusterImpactHierarchyDto;

import java.util.List;

@Singleton
public class MCCEventRelatedDetailsPanelWithPictorialPanel
    extends MccEventRelatedDetailsPanel
    implements MCCEventRelatedDetailsPanelWithPictorialView {

  MCCImpactedHeirarchyView impactedHeirarchyView;

  @Inject
  public MCCEventRelatedDetailsPanelWithPictorialPanel(
      MCCImpactedHeirarchyView mcConnectionImpactedHeirarchyView) {
    impactedHeirarchyView = mcConnectionImpactedHeirarchyView;
    impactedHeirarchyView.initUI();
  }

  @Override
  public void update(List<MetroClusterImpactHierarchyDto> impactHierarcyDtoList, EventDto eventDto) {
    // The list is passed as a raw List, so its element type is not checked at this call.
    this.impactedHeirarchyView.update((List) impactHierarcyDtoList, eventDto);
  }

  @Override
  public Widget getImpactedPictorialView() {
    return this.impactedHeirarchyView.asWidget();
  }

  @Override
  public void setBusy(boolean busy) {
    impactedHeirarchyView.setBusy(busy);
  }

  @Override
  public boolean isBusy() {
    return impactedHeirarchyView.isBusy();
  }
}
