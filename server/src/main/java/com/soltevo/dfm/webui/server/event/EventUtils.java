package com.soltevo.dfm.webui.server.event;

import com.soltevo.dfm.entity.platform.core.EventSource;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventParameter;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

/**
 * <code>EventUtils</code> class contains methods to retrieve values for Events.
 */
@Named
@RequestScoped
public class EventUtils {

    @Inject
    private EventEntityManager eventEntityManager;

    /**
     * This method is used to retrieve EMS param values for a given event.
     *
     * @param eventSource - Event source
     * @param eventPrettyName - event type name
     * @param eventParamName - name of param.
     * @return value of event param for the event, or an empty string if no such event exists.
     */
    public String getParamValueForEvent(EventSource eventSource, final String eventPrettyName, final EventParameter<String> eventParamName) {

        // The lookup is by display name and source. The caller must therefore pass the same
        // localized pretty name under which the event was stored.
        Event event = eventEntityManager.findEventByPrettyName(eventPrettyName, eventSource);
        if ( ( event != null) ) {
            return event.getArgumentValue(eventParamName);
        } else {
            // When no event matches, callers get an empty string instead of null, so they can put
            // the result straight into a DTO.
            return "";
        }
    }
}
