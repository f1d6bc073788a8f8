/*
 * Stand-in for com.soltevo.oci.netapp.performance.extcacheobj.interfaces.data.ExtCacheObjMeasurements of the acquisition engine: the measurements of one
 * sample (or summary) of the object type, as the performance database holds them (a column of the
 * sample or summary row per field; MIN_VALUE: no value).
 */
package com.soltevo.oci.netapp.performance.extcacheobj.interfaces.data;

public class ExtCacheObjMeasurements {

    private float accesses = Float.MIN_VALUE;
    private float cacheReadThroughput = Float.MIN_VALUE;
    private float diskReadsReplaced = Float.MIN_VALUE;
    private float hitPercent = Float.MIN_VALUE;

    public float getAccesses() {
        return accesses;
    }

    public float getCacheReadThroughput() {
        return cacheReadThroughput;
    }

    public float getDiskReadsReplaced() {
        return diskReadsReplaced;
    }

    public float getHitPercent() {
        return hitPercent;
    }
}
