/*
 * Defines the contract for a MetroCluster impact view that also exposes busy state. Unlike the
 * aggregate view, its update method receives an ordered list of hierarchy DTOs together with the
 * event.
 */
package com.soltevo.dfm.webui.client.events.details.metrocluster;

import com.soltevo.dfm.webui.client.events.details.EventRelatedDetailsView;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.event.ImpactHierarchyDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

import java.util.List;

public interface MCCImpactedHeirarchyView extends EventRelatedDetailsView, BusyPresenter {

    void update(List<? extends ImpactHierarchyDto> userOwnedObjectArrayList, EventDto eventDto);

}
