/*
 * Holds the string names that CreateBuiltInEventTypesStep uses: the source resource type, the
 * event type name, and an internal and a unique name for each of the three values. The private
 * constructor keeps the class from being instantiated.
 */
package com.soltevo.dfm.migrations.versions.version12.minor113;

/**
 * Constants for the built-in event types created by this migration.
 */
public class VersionEventConstants {

    public static final String RESOURCE_TYPE_NVMF_FC_LIF = "nvmf_fc_lif";

    public static final String NVMF_FC_LIF_MBPS_TYPE = "nvmf.fc.lif.mbps";

    /**
     * Internal names are short labels that differ only within this type. Unique names carry the
     * full type-specific name.
     */
    public static final String NVMF_FC_LIF_MBPS_INCIDENT_INTERNAL = "incident";

    public static final String NVMF_FC_LIF_MBPS_INCIDENT_UNIQUE =
            "nvmf-fc-lif-mbps-critical-threshold-breached";

    public static final String NVMF_FC_LIF_MBPS_WARNING_INTERNAL = "warning";

    public static final String NVMF_FC_LIF_MBPS_WARNING_UNIQUE =
            "nvmf-fc-lif-mbps-warning-threshold-breached";

    public static final String NVMF_FC_LIF_MBPS_CLEARED_INTERNAL = "incident-cleared";

    public static final String NVMF_FC_LIF_MBPS_CLEARED_UNIQUE =
            "nvmf-fc-lif-mbps-cleared";

    private VersionEventConstants() {
        // Not callable
    }

}
