/*
 * Stand-in for com.soltevo.oci.netapp.performance.cluster.interfaces.data.ClusterMeasurements of the acquisition engine: the measurements of one
 * sample (or summary) of the object type, as the performance database holds them (a column of the
 * sample or summary row per field; MIN_VALUE: no value).
 */
package com.soltevo.oci.netapp.performance.cluster.interfaces.data;

public class ClusterMeasurements {

    private float clusterMaxAggregateUtilization = Float.MIN_VALUE;
    private float clusterMaxNodeUtilization = Float.MIN_VALUE;
    private float clusterOps = Float.MIN_VALUE;
    private float clusterThroughput = Float.MIN_VALUE;
    private float clusterVolumeThroughput = Float.MIN_VALUE;

    public float getClusterMaxAggregateUtilization() {
        return clusterMaxAggregateUtilization;
    }

    public float getClusterMaxNodeUtilization() {
        return clusterMaxNodeUtilization;
    }

    public float getClusterOps() {
        return clusterOps;
    }

    public float getClusterThroughput() {
        return clusterThroughput;
    }

    public float getClusterVolumeThroughput() {
        return clusterVolumeThroughput;
    }
}
