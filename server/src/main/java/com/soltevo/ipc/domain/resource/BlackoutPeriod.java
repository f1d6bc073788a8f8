package com.soltevo.ipc.domain.resource;

/**
 * A blackout period: a time during which an object's performance is not judged, declared by an
 * event (for example a hardware failure or maintenance) on the object or one it depends on. An
 * open period has no end time. The setters return this so a period can be built in one chain.
 */
public class BlackoutPeriod {

    /**
     * What declared the period.
     */
    public enum BpType {
        UM_EVENT;

        /**
         * The constant of that name; null for no name.
         */
        public static BpType getByName(String name) {
            return name == null ? null : valueOf(name);
        }
    }

    /**
     * The kind of event that declared the period.
     */
    public enum BpEventCategory {
        HARDWARE_FAILURE, BACKGROUND, MAINTENANCE;

        /**
         * The constant of that name; null for no name.
         */
        public static BpEventCategory getByName(String name) {
            return name == null ? null : valueOf(name);
        }
    }

    private Long id;
    private Long resourceObjId;
    private ElementType resourceType;
    private long startTime;
    private Long endTime;
    private BpType type;
    private BpEventCategory eventCategory;
    private Long sourceEventId;
    private String description;

    public BlackoutPeriod() {
    }

    public BlackoutPeriod(Long id, Long resourceObjId, ElementType resourceType, long startTime, Long endTime, BpType type, BpEventCategory eventCategory, Long sourceEventId, String description) {
        this.id = id;
        this.resourceObjId = resourceObjId;
        this.resourceType = resourceType;
        this.startTime = startTime;
        this.endTime = endTime;
        this.type = type;
        this.eventCategory = eventCategory;
        this.sourceEventId = sourceEventId;
        this.description = description;
    }

    public Long getId() {
        return id;
    }

    public BlackoutPeriod setId(Long id) {
        this.id = id;
        return this;
    }

    public Long getResourceObjId() {
        return resourceObjId;
    }

    public BlackoutPeriod setResourceObjId(Long resourceObjId) {
        this.resourceObjId = resourceObjId;
        return this;
    }

    public ElementType getResourceType() {
        return resourceType;
    }

    public BlackoutPeriod setResourceType(ElementType resourceType) {
        this.resourceType = resourceType;
        return this;
    }

    public long getStartTime() {
        return startTime;
    }

    public BlackoutPeriod setStartTime(long startTime) {
        this.startTime = startTime;
        return this;
    }

    public Long getEndTime() {
        return endTime;
    }

    public BlackoutPeriod setEndTime(Long endTime) {
        this.endTime = endTime;
        return this;
    }

    public BpType getType() {
        return type;
    }

    public BlackoutPeriod setType(BpType type) {
        this.type = type;
        return this;
    }

    public BpEventCategory getEventCategory() {
        return eventCategory;
    }

    public BlackoutPeriod setEventCategory(BpEventCategory eventCategory) {
        this.eventCategory = eventCategory;
        return this;
    }

    public Long getSourceEventId() {
        return sourceEventId;
    }

    public BlackoutPeriod setSourceEventId(Long sourceEventId) {
        this.sourceEventId = sourceEventId;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public BlackoutPeriod setDescription(String description) {
        this.description = description;
        return this;
    }

    @Override
    public String toString() {
        return "BlackoutPeriod [id=" + id + ", resource=" + resourceType + ":" + resourceObjId + ", startTime=" + startTime
                + ", endTime=" + endTime + ", type=" + type + ", eventCategory=" + eventCategory + ", sourceEventId="
                + sourceEventId + "]";
    }
}
