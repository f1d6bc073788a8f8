/*
 * Holds the string names that the sibling migration step for this version uses. There is one
 * source type name and, for each of five NVMe namespace event types, the type name plus an
 * internal and a unique name for each of its three values. The step pulls these in by static
 * import, so changing a value here changes the names of the records it builds.
 */
package com.soltevo.dfm.migrations.versions.version12.minor107;

/**
 * A class containing this version's event related constants like source types and events.
 */
public class VersionEventConstants {

    /**
     * Private and empty so the class only holds constants and is never instantiated.
     */
    private VersionEventConstants() {
    }

    /* Source Types Related Constants */
    //
    // NOTE: Add a RESOURCE_TYPE_<source-type-name> here for every new source type that you add
    //
    public static final String RESOURCE_TYPE_NVME_NAMESPACE = "namespace";

    /* Event Types Related Constants */
    public static final String NVME_NAMESPACE_LATENCY_TYPE = "nvme.namespace.latency";
    /**
     * Internal names repeat across types: "incident", "warning" and "incident-cleared" appear in
     * each of the five. They tell values apart only within one event type, while the unique names
     * differ across all fifteen values.
     */
    public static final String NVME_NAMESPACE_LATENCY_INCIDENT_INTERNAL = "incident";
    /**
     * Unique names follow the pattern nvme-namespace-<metric>-critical-threshold-breached,
     * -warning-threshold-breached and -cleared. <metric> is latency, iops, mbps, latency-iops or
     * latency-mbps; here it is latency.
     */
    public static final String NVME_NAMESPACE_LATENCY_INCIDENT_UNIQUE = "nvme-namespace-latency-critical-threshold-breached";  
    public static final String NVME_NAMESPACE_LATENCY_WARNING_INTERNAL = "warning";
    public static final String NVME_NAMESPACE_LATENCY_WARNING_UNIQUE = "nvme-namespace-latency-warning-threshold-breached";    
    public static final String NVME_NAMESPACE_LATENCY_CLEARED_INTERNAL = "incident-cleared";
    public static final String NVME_NAMESPACE_LATENCY_CLEARED_UNIQUE = "nvme-namespace-latency-cleared";    
    /**
     * Type names are dotted paths of the same metrics, such as nvme.namespace.iops, while the
     * unique names for the same type use hyphens.
     */
    public static final String NVME_NAMESPACE_IOPS_TYPE = "nvme.namespace.iops";
    public static final String NVME_NAMESPACE_IOPS_INCIDENT_INTERNAL = "incident";
    public static final String NVME_NAMESPACE_IOPS_INCIDENT_UNIQUE = "nvme-namespace-iops-critical-threshold-breached";  
    public static final String NVME_NAMESPACE_IOPS_WARNING_INTERNAL = "warning";
    public static final String NVME_NAMESPACE_IOPS_WARNING_UNIQUE = "nvme-namespace-iops-warning-threshold-breached";
    public static final String NVME_NAMESPACE_IOPS_CLEARED_INTERNAL = "incident-cleared";
    public static final String NVME_NAMESPACE_IOPS_CLEARED_UNIQUE = "nvme-namespace-iops-cleared";      
    public static final String NVME_NAMESPACE_MBPS_TYPE = "nvme.namespace.mbps";
    public static final String NVME_NAMESPACE_MBPS_INCIDENT_INTERNAL = "incident";
    public static final String NVME_NAMESPACE_MBPS_INCIDENT_UNIQUE = "nvme-namespace-mbps-critical-threshold-breached";  
    public static final String NVME_NAMESPACE_MBPS_WARNING_INTERNAL = "warning";
    public static final String NVME_NAMESPACE_MBPS_WARNING_UNIQUE = "nvme-namespace-mbps-warning-threshold-breached";    
    public static final String NVME_NAMESPACE_MBPS_CLEARED_INTERNAL = "incident-cleared";
    public static final String NVME_NAMESPACE_MBPS_CLEARED_UNIQUE = "nvme-namespace-mbps-cleared";      
    /**
     * Combined types join two metrics. The dotted type name lists both,
     * nvme.namespace.latency.iops, and the unique names drop the AND that appears in the constant
     * name, giving nvme-namespace-latency-iops-critical-threshold-breached.
     */
    public static final String NVME_NAMESPACE_LATENCY_AND_IOPS_TYPE = "nvme.namespace.latency.iops";
    public static final String NVME_NAMESPACE_LATENCY_AND_IOPS_INCIDENT_INTERNAL = "incident";
    public static final String NVME_NAMESPACE_LATENCY_AND_IOPS_INCIDENT_UNIQUE = "nvme-namespace-latency-iops-critical-threshold-breached";  
    public static final String NVME_NAMESPACE_LATENCY_AND_IOPS_WARNING_INTERNAL = "warning";
    public static final String NVME_NAMESPACE_LATENCY_AND_IOPS_WARNING_UNIQUE = "nvme-namespace-latency-iops-warning-threshold-breached";
    public static final String NVME_NAMESPACE_LATENCY_AND_IOPS_CLEARED_INTERNAL = "incident-cleared";
    public static final String NVME_NAMESPACE_LATENCY_AND_IOPS_CLEARED_UNIQUE = "nvme-namespace-latency-iops-cleared";     
    /**
     * Same layout as the latency and IOPS group above, with mbps as the second metric in both the
     * dotted type name and the hyphenated unique names.
     */
    public static final String NVME_NAMESPACE_LATENCY_AND_MBPS_TYPE = "nvme.namespace.latency.mbps";
    public static final String NVME_NAMESPACE_LATENCY_AND_MBPS_INCIDENT_INTERNAL = "incident";
    public static final String NVME_NAMESPACE_LATENCY_AND_MBPS_INCIDENT_UNIQUE = "nvme-namespace-latency-mbps-critical-threshold-breached";  
    public static final String NVME_NAMESPACE_LATENCY_AND_MBPS_WARNING_INTERNAL = "warning";
    public static final String NVME_NAMESPACE_LATENCY_AND_MBPS_WARNING_UNIQUE = "nvme-namespace-latency-mbps-warning-threshold-breached";    
    public static final String NVME_NAMESPACE_LATENCY_AND_MBPS_CLEARED_INTERNAL = "incident-cleared";
    public static final String NVME_NAMESPACE_LATENCY_AND_MBPS_CLEARED_UNIQUE = "nvme-namespace-latency-mbps-cleared";      
}
