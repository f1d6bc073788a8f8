/*
 * Defines the contract for the aggregate RAID mirror degraded impact view, an event details view
 * that also exposes busy state. Its update method takes position-keyed hierarchy objects together
 * with the triggering event.
 */
package com.soltevo.dfm.webui.client.events.details.metrocluster;

import com.soltevo.dfm.webui.client.events.details.EventRelatedDetailsView;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.event.MetroClusterImpactHierarchyDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

import java.util.Map;

public interface AggregateRaidMirrorDegradedImpactedHeirarchyView extends EventRelatedDetailsView,
    BusyPresenter {

    void update(Map<Integer, MetroClusterImpactHierarchyDto> userOwnedObjectHashMap,
        EventDto eventDto);

}
