/*
 * Holds the header values of an incident details view: incident name, cluster name, tooltip text
 * and a last-updated time kept as a long. All four are set once in the constructor and only
 * getters are exposed, so a header cannot be changed afterwards.
 */
package com.soltevo.ipc.ui.shared.details.incident;

public class IncidentDetailsHeader {

    private String incidentName;
    private String clusterName;
    private String tooltip;
    private long lastUpdatedTime;

    public IncidentDetailsHeader(final String incidentName, final String clusterName, final String tooltip, final long
            lastUpdatedTime) {
        this.incidentName = incidentName;
        this.clusterName = clusterName;
        this.tooltip = tooltip;
        this.lastUpdatedTime = lastUpdatedTime;
    }

    public String getIncidentName() {
        return incidentName;
    }

    public String getClusterName() {
        return clusterName;
    }

    public String getTooltip() {
        return tooltip;
    }

    public long getLastUpdatedTime() {
        return lastUpdatedTime;
    }
}
