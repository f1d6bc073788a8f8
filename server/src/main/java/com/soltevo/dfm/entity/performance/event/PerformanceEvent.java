package com.soltevo.dfm.entity.performance.event;

import com.soltevo.dfm.entity.platform.core.EventSource;
import com.soltevo.dfm.entity.platform.event.EventTypeValue;

/**
 * Class encapsulating both client event and its source.
 */
public class PerformanceEvent {

    private PerformanceEventInfo clientEventInfo;

    private EventSource clientEventSource;
    
    /**
     * Wildcard type lets one holder carry an event type value of any value type; callers must cast
     * or inspect it to use the value.
     */
    private EventTypeValue<?> eventTypeValue;
    
    /**
     * Holds the three references as given, with no null checks, so any of them may be null; each
     * setter replaces one independently of the others.
     */
    public PerformanceEvent(PerformanceEventInfo clientEventInfo,
    		EventSource clientEventSource, EventTypeValue<?> eventTypeValue) {
        this.clientEventInfo = clientEventInfo;
        this.clientEventSource = clientEventSource;
        this.eventTypeValue = eventTypeValue;
    }
    
    /**
     * @return the clientEventInfo
     */
    public PerformanceEventInfo getClientEventInfo() {
        return clientEventInfo;
    }

    /**
     * @param clientEventInfo the clientEventInfo to set
     */
    public void setClientEventInfo(PerformanceEventInfo clientEventInfo) {
        this.clientEventInfo = clientEventInfo;
    }

    /**
     * @return the clientEventSource
     */
    public EventSource getClientEventSource() {
        return clientEventSource;
    }

    /**
     * @param clientEventSource the clientEventSource to set
     */
    public void setClientEventSource(EventSource clientEventSource) {
        this.clientEventSource = clientEventSource;
    }

	/**
	 * @return the eventTypeValue
	 */
	public EventTypeValue<?> getEventTypeValue() {
		return eventTypeValue;
	}

	/**
	 * @param eventTypeValue
	 *            the eventTypeValue to set
	 */
	public void setEventTypeValue(EventTypeValue<?> eventTypeValue) {
		this.eventTypeValue = eventTypeValue;
	}

}
