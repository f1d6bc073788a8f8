/*
 * Maps an EventModel to the snake_case JSON of the events API. The DTO is built once in the
 * constructor and is then read-only through its getters. The constructor turns enum values into
 * their names, collapses the cluster, node and SVM references into NestedObjectDTOs, and fills the
 * obsolete block only when there is a cause or a timestamp. Because of NON_NULL, any field left
 * null is dropped from the JSON instead of being written as null.
 */
package com.soltevo.manage.v2.api.dtos;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.soltevo.analytic.model.ReferenceModel;
import com.soltevo.manage.v2.model.EventModel;
import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;

/**
 * An event in the events API: its key (the event's uuid), name and message, severity, state and impact, the
 * object it was raised on, its cluster, node and SVM, and who assigned, acknowledged or resolved it, with the
 * obsolete details once it is obsolete.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class EventDto {

    private String key;
    private String name;
    private String message;
    private String severity;
    private String state;
    private String impactArea;
    private String impactLevel;
    /**
     * This and the other timestamp fields are copied as the model's strings, with no parsing or
     * reformatting.
     */
    private String time;
    private Source source;
    private NestedObjectDTO cluster;
    private NestedObjectDTO node;
    private NestedObjectDTO svm;
    private String assignedTo;
    private String assignedTimestamp;
    private String acknowledgedBy;
    private String acknowledgedTimestamp;
    private String resolvedBy;
    private String resolvedTimestamp;
    private EventObsoleteCauseDetails obsolete;
    private Integer notesCount;

    /**
     * Leaves every field null, and the class has no setters, so a DTO built this way serializes to
     * an empty object.
     */
    public EventDto() {
    }

    public EventDto(EventModel event) {
        this.key = event.getUUID();
        // The display name wins when it is present. Otherwise getName is used, and if that is also
        // null the name is left out of the JSON.
        this.name = event.getEventDisplayName() != null ? event.getEventDisplayName() : event.getName();
        this.message = event.getConditionMessage();
        // Severity keeps the enum constant's own case, while state, impact area, impact level and
        // source resource type are lower-cased.
        this.severity = event.getSeverity() != null ? event.getSeverity().name() : null;
        this.state = event.getState() != null ? event.getState().name().toLowerCase() : null;
        this.impactArea = event.getImpactArea() != null ? event.getImpactArea().name().toLowerCase() : null;
        this.impactLevel = event.getImpactLevel() != null ? event.getImpactLevel().name().toLowerCase() : null;
        this.time = event.getTimestamp();
        // Source is always created, even when its name, uuid and type are all null. Its own
        // NON_NULL then makes it serialize as an empty object rather than disappear.
        this.source = new Source(event.getSourceFullName(), event.getSourceResourceUuid(),
                event.getSourceResourceType() != null ? event.getSourceResourceType().name().toLowerCase() : null);
        // A reference without a resource key becomes null even if it has a uuid or name, so the
        // whole cluster, node or SVM entry is omitted.
        this.cluster = reference(event.getCluster());
        this.node = reference(event.getNode());
        this.svm = reference(event.getSvm());
        this.assignedTo = event.getAssignedUser();
        this.assignedTimestamp = event.getAssignedTimestamp();
        this.acknowledgedBy = event.getAcknowledgedBy();
        this.acknowledgedTimestamp = event.getAcknowledgedTimestamp();
        this.resolvedBy = event.getResolvedBy();
        this.resolvedTimestamp = event.getResolvedTimestamp();
        // Either value alone is enough to build the block. obsoleteDuration is copied but does not
        // decide whether the block exists, so a duration with no cause or timestamp is dropped.
        if (event.getObsoleteCause() != null || event.getObsoleteTimestamp() != null) {
            this.obsolete = new EventObsoleteCauseDetails().obsoleteTimestamp(event.getObsoleteTimestamp())
                    .obsoleteDuration(event.getObsoleteDuration())
                    .obsoleteCause(event.getObsoleteCause() != null ? event.getObsoleteCause().name() : null);
        }
        // The field is an Integer, so a null count from the model is omitted rather than written
        // as 0.
        this.notesCount = event.getNotesCount();
    }

    /** The reference's key, uuid and name; null when the event has no such object. */
    private static NestedObjectDTO reference(ReferenceModel reference) {
        // Only the resource key is checked, so uuid and name are passed on as given and may be
        // null.
        return reference != null && reference.getResourceKey() != null
                ? new NestedObjectDTO(reference.getResourceKey(), reference.getUuid(), reference.getName()) : null;
    }

    /** The object the event was raised on. */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
    public static class Source {
        /**
         * The fields are final and set once by the constructor, so a Source cannot change after
         * EventDto builds it.
         */
        private final String name;
        private final String uuid;
        private final String resourceType;

        public Source(String name, String uuid, String resourceType) {
            this.name = name;
            this.uuid = uuid;
            this.resourceType = resourceType;
        }

        public String getName() {
            return name;
        }

        public String getUuid() {
            return uuid;
        }

        public String getResourceType() {
            return resourceType;
        }
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getMessage() {
        return message;
    }

    public String getSeverity() {
        return severity;
    }

    public String getState() {
        return state;
    }

    public String getImpactArea() {
        return impactArea;
    }

    public String getImpactLevel() {
        return impactLevel;
    }

    public String getTime() {
        return time;
    }

    public Source getSource() {
        return source;
    }

    public NestedObjectDTO getCluster() {
        return cluster;
    }

    public NestedObjectDTO getNode() {
        return node;
    }

    public NestedObjectDTO getSvm() {
        return svm;
    }

    public String getAssignedTo() {
        return assignedTo;
    }

    public String getAssignedTimestamp() {
        return assignedTimestamp;
    }

    public String getAcknowledgedBy() {
        return acknowledgedBy;
    }

    public String getAcknowledgedTimestamp() {
        return acknowledgedTimestamp;
    }

    public String getResolvedBy() {
        return resolvedBy;
    }

    public String getResolvedTimestamp() {
        return resolvedTimestamp;
    }

    /**
     * Null unless the constructor found an obsolete cause or an obsolete timestamp on the model.
     */
    public EventObsoleteCauseDetails getObsolete() {
        return obsolete;
    }

    public Integer getNotesCount() {
        return notesCount;
    }
}
