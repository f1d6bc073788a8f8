/*
 * Names one value of one event type, and toString gives e.g. env.fan:normal. The constructor is
 * package-private, so only code in this package creates values.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

public class EventTypeValueSpec {

	private String eventTypeValueName;

	private String eventTypeName;

	EventTypeValueSpec(String eventTypeName, String eventTypeValueName) {
        this.eventTypeName = eventTypeName;
        this.eventTypeValueName = eventTypeValueName;
    }

    public String getEventTypeName() {
        return eventTypeName;
    }

    public String getName() {
        return eventTypeValueName;
    }

    @Override
     public String toString() {
	    return eventTypeName + ":" + eventTypeValueName;
	}
}
