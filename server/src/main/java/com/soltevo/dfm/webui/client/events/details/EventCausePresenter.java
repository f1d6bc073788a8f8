package com.soltevo.dfm.webui.client.events.details;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;

/** This interface defines method for every event specific cause panel to do the following
 *  1) Extract the information from EventDto
 *  2) Return the widget for rendering.
 */
public interface EventCausePresenter {

    /**
     * Fills the view from the event; called only after getView returned a non-null widget.
     */
    public void load(EventDto dto);
    
    /**
     * May return null when there is no cause view; callers must check.
     */
    public IsWidget getView();
    
}
