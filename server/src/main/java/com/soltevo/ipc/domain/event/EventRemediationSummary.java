package com.soltevo.ipc.domain.event;

/**
 * Count of the open remediations of one event type, with the event type's description and whether
 * the remediation is an action of the support group.
 */
public class EventRemediationSummary {

    private final String description;
    private final String eventType;
    private final long count;
    private final boolean supportGroupAction;

    public EventRemediationSummary(String description, String eventType, long count, boolean supportGroupAction) {
        this.description = description;
        this.eventType = eventType;
        this.count = count;
        this.supportGroupAction = supportGroupAction;
    }

    public String getDescription() {
        return description;
    }

    public String getEventType() {
        return eventType;
    }

    public long getCount() {
        return count;
    }

    public boolean getSupportGroupAction() {
        return supportGroupAction;
    }
}
