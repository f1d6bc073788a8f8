package com.soltevo.dfm.webui.client.events;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

/**
 * This Interface represents view of EventsPage StatusPanel. Responsible for
 * displaying Widget which is a Print of the event name
 * 
 */
public interface EventStatusView extends IsWidget, BusyPresenter {

    /**
     * responsible for displaying Widget which is a Print of the event name
     */
    void updateHighestSeverityEventStatus(HealthStatus healthStatus,
            EventDto eventDto, boolean isIconRequired);

    /**
     * Hides the status so a result for the previously shown object is not left visible.
     */
    void clear();

    /**
     * Width is in pixels.
     */
    void setWidth(int width);

}
