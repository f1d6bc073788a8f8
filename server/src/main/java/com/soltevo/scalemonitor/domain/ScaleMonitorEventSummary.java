package com.soltevo.scalemonitor.domain;

/**
 * An unresolved scale monitor event as the REST API shows it: the object it is about, the event's name
 * and its severity.
 */
public class ScaleMonitorEventSummary {

    private final long id;
    private final String name;
    private final String severity;

    public ScaleMonitorEventSummary(long id, String name, String severity) {
        this.id = id;
        this.name = name;
        this.severity = severity;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSeverity() {
        return severity;
    }
}
