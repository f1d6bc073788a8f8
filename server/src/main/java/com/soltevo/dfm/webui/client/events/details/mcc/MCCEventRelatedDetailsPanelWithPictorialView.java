/*
 * View contract for the pictorial MetroCluster details panel, combining busy handling with an
 * update that takes a hierarchy list and the event.
 */
package com.soltevo.dfm.webui.client.events.details.mcc;

import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.event.MetroClusterImpactHierarchyDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

import java.util.List;

public interface MCCEventRelatedDetailsPanelWithPictorialView extends MccEventRelatedDetailsView, BusyPresenter {

  public void update(List<MetroClusterImpactHierarchyDto> impactHierarcyDtoList, EventDto eventDto);
}
