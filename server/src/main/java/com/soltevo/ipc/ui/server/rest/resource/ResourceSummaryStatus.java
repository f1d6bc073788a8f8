package com.soltevo.ipc.ui.server.rest.resource;

import com.soltevo.ocf.rest.resource.ResourceSeverityState;

/**
 * One figure of a resource's summary (a cluster's latency, IOPS, MB/s, utilization, used headroom, or the nodes',
 * SVMs', volumes' part of it): its severity, its value (null where the figure is only a severity), its label and
 * its units, and whether the resource supports it (true unless a subclass clears it).
 */
public class ResourceSummaryStatus {

    private ResourceSeverityState severityState;
    private Float value;
    private String label;
    private String units;
    protected boolean supported = true;

    public ResourceSummaryStatus(ResourceSeverityState severityState, Float value, String label, String units) {
        this.severityState = severityState;
        this.value = value;
        this.label = label;
        this.units = units;
    }

    public ResourceSeverityState getSeverityState() {
        return severityState;
    }

    public Float getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    public String getUnits() {
        return units;
    }

    public boolean isSupported() {
        return supported;
    }
}
