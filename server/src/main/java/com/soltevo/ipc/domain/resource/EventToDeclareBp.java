package com.soltevo.ipc.domain.resource;

/**
 * An event type that starts or ends blackout periods, with the category of the periods it
 * declares and how a period it started is ended.
 */
public class EventToDeclareBp {

    /**
     * Whether the event starts or ends blackout periods.
     */
    public enum EventPurpose {
        STARTING, ENDING;

        /**
         * The constant of that name; null for no name.
         */
        public static EventPurpose getByName(String name) {
            return name == null ? null : valueOf(name);
        }
    }

    /**
     * How a blackout period is ended: by a new ending event.
     */
    public enum BpEndBy {
        NEW;

        /**
         * The constant of that name; null for no name.
         */
        public static BpEndBy getByName(String name) {
            return name == null ? null : valueOf(name);
        }
    }

    private final Long id;
    private final String uniqueName;
    private final String eventType;
    private final EventPurpose purpose;
    private final BlackoutPeriod.BpEventCategory category;
    private final BpEndBy endBy;

    public EventToDeclareBp(Long id, String uniqueName, String eventType, EventPurpose purpose, BlackoutPeriod.BpEventCategory category, BpEndBy endBy) {
        this.id = id;
        this.uniqueName = uniqueName;
        this.eventType = eventType;
        this.purpose = purpose;
        this.category = category;
        this.endBy = endBy;
    }

    public Long getId() {
        return id;
    }

    public String getUniqueName() {
        return uniqueName;
    }

    public String getEventType() {
        return eventType;
    }

    public EventPurpose getPurpose() {
        return purpose;
    }

    public BlackoutPeriod.BpEventCategory getCategory() {
        return category;
    }

    public BpEndBy getEndBy() {
        return endBy;
    }
}
