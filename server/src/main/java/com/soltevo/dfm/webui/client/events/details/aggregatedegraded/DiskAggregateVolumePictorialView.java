package com.soltevo.dfm.webui.client.events.details.aggregatedegraded;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.event.ImpactHierarchyDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

import java.util.List;

/**
 * This file acts as view for the Aggregate pictorial view
 *
 */
public interface DiskAggregateVolumePictorialView extends IsWidget, BusyPresenter {

    /**
     * Update the view with aggregate hierarchy details
     */
    void update(List<ImpactHierarchyDto> impactHierarchyDtos, EventDto eventDto);

    /**
     * Lets the presenter give the view its id at injection time, as
     * AggregateDegradedEventImpactedObjectPictorialPresenter does with the event type.
     */
    void ensureDebugId(String baseID);

}
