/*
 * Holds the string names of the AIQUM cluster monitoring status event type and of its two values,
 * stuck and normal, each as an internal name and a unique name, for use by the v2.2 event-type
 * migration.
 */
package com.soltevo.dfm.migrations.versions.version22;

/**
 * v2.2 related constants
 * 
 * 
 */
public abstract class Version22EventConstants {

    public static final String AIQUM_CLUSTER_MONITORING_STATUS = "aiqum.cluster.monitoring.status";
    public static final String AIQUM_CLUSTER_MONITORING_STUCK = "stuck";
    public static final String AIQUM_CLUSTER_MONITORING_STUCK_UNIQUE = "aiqum-cluster-monitoring-stuck";
    public static final String AIQUM_CLUSTER_MONITORING_NORMAL = "normal";
    public static final String AIQUM_CLUSTER_MONITORING_NORMAL_UNIQUE = "aiqum-cluster-monitoring-normal";

    /**
     * Private and combined with abstract, so the class holds only constants.
     */
    private Version22EventConstants() {
        // no instance
    }

}
