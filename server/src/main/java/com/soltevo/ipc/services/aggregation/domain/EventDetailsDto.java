/*
 * Holds one event: a Long id, a unique name, a description, a free-text severity and the Long id
 * of its cluster, all set by the constructor and each readable or replaceable through its own
 * getter and setter.
 */
package com.soltevo.ipc.services.aggregation.domain;

public class EventDetailsDto {
    /**
     * The accessors keep this lowercase spelling, as getEventid and setEventid.
     */
    private Long eventid;
    private String uniqueName;
    private String eventDesc;
    private String eventSeverity;
    private Long clusterId;

    /**
     * Nothing is checked, so any argument may be null, and severity is kept exactly as passed.
     */
    public EventDetailsDto(Long eventid, String uniqueName, String eventDesc, String eventSeverity, Long clusterId) {
        this.eventid = eventid;
        this.uniqueName = uniqueName;
        this.eventDesc = eventDesc;
        this.eventSeverity = eventSeverity;
        this.clusterId = clusterId;
    }

    public Long getEventid() {
        return eventid;
    }

    public void setEventid(Long eventid) {
        this.eventid = eventid;
    }

    public String getUniqueName() {
        return uniqueName;
    }

    public void setUniqueName(String uniqueName) {
        this.uniqueName = uniqueName;
    }

    public String getEventDesc() {
        return eventDesc;
    }

    public void setEventDesc(String eventDesc) {
        this.eventDesc = eventDesc;
    }

    public String getEventSeverity() {
        return eventSeverity;
    }

    public void setEventSeverity(String eventSeverity) {
        this.eventSeverity = eventSeverity;
    }

    public Long getClusterId() {
        return clusterId;
    }

    public void setClusterId(Long clusterId) {
        this.clusterId = clusterId;
    }
}
