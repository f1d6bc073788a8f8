package com.soltevo.dfm.webui.client.events.storage.aggregate;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

import java.util.List;

/**
 * View listing the aggregate events behind a thin-provisioned volume risk; it also exposes the
 * busy state to async callbacks.
 */
public interface AggregateCausesPanelView extends IsWidget, BusyPresenter {

    /**
     * Updates the panel to reflect the given events.
     * 
     * @param eventDtos list of aggregate events
     */
    void updateAggregateEvents(List<EventDto> eventDtos);

}
