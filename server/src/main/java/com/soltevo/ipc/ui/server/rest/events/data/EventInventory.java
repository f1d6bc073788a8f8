/*
 * Holds one event row for a REST response: an id, name, cluster, severity level, start and
 * last-seen times, state, duration, type, affected-object count and type, and a description, all
 * set through the constructor. Several getters reshape stored values on read instead of returning
 * them as stored. The cluster and the affected objects come back as newly built response objects,
 * and the level is translated to a severity state on each call. The id and name are read through
 * an event ResourceObject built from the same constructor arguments, while equals and hashCode
 * read the raw id and eventName fields.
 */
package com.soltevo.ipc.ui.server.rest.events.data;

import com.soltevo.ipc.domain.notification.Notification;
import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.ui.server.rest.resource.AssociatedObjects;
import com.soltevo.ipc.ui.server.rest.resource.ResourceObject;
import com.soltevo.ocf.rest.resource.ResourceSeverityState;

import java.util.Objects;

public class EventInventory {
    private long id;
    private String eventName;
    private Cluster cluster;
    private String startTime;
    /**
     * Built by the constructor from id and eventName, and read by getId and getName; replacing it
     * through setEvent changes what those two return, while equals and hashCode keep using the id
     * and eventName fields.
     */
    private ResourceObject event;
    private String eventState;
    private long duration;
    /**
     * Has a getter but no setter, and takes no part in equals or hashCode, so two rows that differ
     * only here compare equal.
     */
    private String lastObservedTime;
    private String type;
    private String affectedObjectsType;
    private int affectedObjectsCount;
    private String description;
    private Notification.Level notificationLevel;

    public EventInventory(long id, String eventName, Cluster cluster,
                    Notification.Level notificationLevel, String startTime, String lastObservedTime,
                    String eventState, long duration, String type, int affectedObjectsCount,
                    String affectedObjectsType, String description) {
        this.id = id;
        this.eventName = eventName;
        this.cluster = cluster;
        this.notificationLevel = notificationLevel;
        this.startTime = startTime;
        this.lastObservedTime = lastObservedTime;
        this.eventState = eventState;
        this.duration = duration;
        this.type = type;
        this.affectedObjectsType = affectedObjectsType;
        this.affectedObjectsCount = affectedObjectsCount;
        this.description = description;
        // getId and getName dereference this object, so a later setEvent(null) makes both throw
        // NullPointerException.
        this.setEvent(new ResourceObject(id, eventName));
    }

    public long getId() {
        return event.getId();
    }

    public String getLastObservedTime() {
        return lastObservedTime;
    }

    /**
     * Builds a new ResourceObject on every call from the cluster's object id and name, so callers
     * never get the stored Cluster itself; a null cluster makes this throw NullPointerException.
     */
    public ResourceObject getCluster() {
        return new ResourceObject(cluster.getObjId(), cluster.getName());
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEventState() {
        return eventState;
    }

    public void setEventState(String eventState) {
        this.eventState = eventState;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns an AssociatedObjects built on each call, with the stored type string passed as both
     * of its first two arguments and the affected count as the third.
     */
    public AssociatedObjects getAffectedObjectsType() {
        return new AssociatedObjects(this.affectedObjectsType, this.affectedObjectsType,
                        affectedObjectsCount);
    }

    public int getAffectedObjectsCount() {
        return affectedObjectsCount;
    }

    public void setAffectedObjectsCount(int affectedObjectsCount) {
        this.affectedObjectsCount = affectedObjectsCount;
    }

    /**
     * Translates the stored Notification.Level on every call; the raw level has no getter of its
     * own.
     */
    public ResourceSeverityState getNotificationLevel() {
        return ResourceSeverityState.translateEventNotificationLevel(notificationLevel);
    }

    public ResourceObject getEvent() {
        return event;
    }

    public void setEvent(ResourceObject event) {
        this.event = event;
    }

    public String getName() {
        return event.getLabel();
    }

    @Override
    public int hashCode() {
        // Starts at 1 and folds each field in as result = 31 * result + fieldHash, with a null
        // field adding 0. The id and lastObservedTime are not hashed. Leaving out id keeps the
        // hash contract, because equal rows also match on every hashed field; rows that differ
        // only in id simply share a hash code.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((eventName == null) ? 0 : eventName.hashCode());
        result = prime * result + ((cluster == null) ? 0 : cluster.hashCode());
        result = prime * result + ((notificationLevel == null) ? 0 : notificationLevel.hashCode());
        // Long.valueOf(duration).hashCode() mixes the upper and lower 32 bits of the duration into
        // one int.
        result = prime * result + Long.valueOf(duration).hashCode();
        result = prime * result + Integer.valueOf(affectedObjectsCount).hashCode();
        result = prime * result + ((startTime == null) ? 0 : startTime.hashCode());
        result = prime * result + ((eventState == null) ? 0 : eventState.hashCode());
        result = prime * result + ((type == null) ? 0 : type.hashCode());
        result = prime * result + ((affectedObjectsType == null) ? 0 : affectedObjectsType.hashCode());
        result = prime * result + ((description == null) ? 0 : description.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        EventInventory other = (EventInventory) obj;
        // id is checked here although it is not hashed, so two rows with the same content but
        // different ids are unequal yet hash alike.
        if (id != other.id)
            return false;
        // String fields are compared with null handling, so a null name, start time, state, type,
        // affected type or description equals only another null.
        if (!Objects.equals(eventName, other.eventName))
            return false;
        // The cluster is compared by reference, so two different Cluster instances describing the
        // same cluster make the rows unequal; this stays consistent with hashCode because one
        // instance always gives one hash.
        if (this.cluster != other.cluster)
            return false;
        // Compared by reference like the cluster.
        if (this.notificationLevel != other.notificationLevel)
            return false;
        if (!Objects.equals(this.startTime, other.startTime))
            return false;
        if (!Objects.equals(this.eventState, other.eventState))
            return false;
        if (this.duration != other.duration)
            return false;
        if (!Objects.equals(this.type, other.type))
            return false;
        if (this.affectedObjectsCount != other.affectedObjectsCount)
            return false;
        if (!Objects.equals(this.affectedObjectsType, other.affectedObjectsType))
            return false;
        if (!Objects.equals(this.description, other.description))
            return false;
        return true;
    }

}
