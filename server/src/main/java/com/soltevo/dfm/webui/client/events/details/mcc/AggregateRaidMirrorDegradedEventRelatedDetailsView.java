/*
 * View contract for the aggregate mirror degraded panel. It adds busy handling and an update that
 * takes integer-keyed hierarchy entries plus the event.
 */
package com.soltevo.dfm.webui.client.events.details.mcc;

import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.event.MetroClusterImpactHierarchyDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

import java.util.Map;

public interface AggregateRaidMirrorDegradedEventRelatedDetailsView extends MccEventRelatedDetailsView, BusyPresenter {

  public void update(Map<Integer, MetroClusterImpactHierarchyDto> impactHeirarchyMap,
                     EventDto eventDto);

}
