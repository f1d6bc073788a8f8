/*
 * Formats an event's condition message for the event types it reports as handled.
 */
package com.soltevo.dfm.entity.platform.event;

public interface EventConditionMessageFormatter {
    String[] getHandledEventTypes();
    String formatConditionMessage(Event event);
}
